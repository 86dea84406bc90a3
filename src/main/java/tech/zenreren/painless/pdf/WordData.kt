package tech.zenreren.painless.pdf

/**
 * 单词数据类 - PDF 打印
 */
data class WordData(
    val word: String = "",
    val translation: String = ""
)
