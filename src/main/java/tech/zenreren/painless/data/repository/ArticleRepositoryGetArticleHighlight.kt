/*
 * Builds word-highlight data for an article's audio. It downloads a JSON file of paragraph
 * boundary times and word timings from the CDN and turns the boundaries into millisecond ranges.
 * It keeps only English words, groups them by paragraph and marks words that repeat. Any exception
 * yields null.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logError
import tech.zenreren.painless.data.CDN_URL
import tech.zenreren.painless.data.remote.response.WordHighlight
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.secondsToMillis

// Triple<段落序号, 段落时间范围, 段落内的英语单词>
suspend fun ArticleRepository.getArticleHighlightResponse(voiceType: String, articleId: String): List<Triple<Int, LongRange, List<WordHighlight>>>? = try {
    // A null body returns null at once. The URL is built from CDN_URL, the voice type and the
    // article id.
    val res = service.getArticleAudioJson("${CDN_URL}articles/$voiceType/$articleId.json") ?: return null

    // 相邻的分段时间点组成分段时间范围
    val paragraphList = res.paragraph.zipWithNext().map {
        // Boundaries a, b, c give the ranges a until b and b until c. Each range excludes its end,
        // so a word that starts exactly at b falls into the later paragraph only.
        it.first.secondsToMillis() until it.second.secondsToMillis()
    }.toMutableList()

    // 只要英语的单词
    val wordList = res.words.filter { it.word.isEnglishWord() }

    // 增加最后一个范围，直到最后一个英语单词结束
    paragraphList.add(res.paragraph.last().secondsToMillis()..wordList.last().endTime.secondsToMillis())

    logError("分段列表： $paragraphList")

    mutableListOf<Triple<Int, LongRange, List<WordHighlight>>>().apply {
        paragraphList.forEachIndexed { index, range ->
            // 找出此段落范围内的所有单词
            val wordInParagraph = wordList.filter {
                // Only the start time decides membership, so a word that ends past the range still
                // belongs to it.
                it.startTime.secondsToMillis() in range
            }.sortedBy {
                it.startTime.secondsToMillis()
            }

            // 同一单词在段落内多次出现时，记录它是第几次出现
            wordInParagraph.groupBy {
                it.word
            }.forEach {
                if (it.value.size > 1) {
                    // Repeated words get sameIndex 0, 1, 2… in start-time order. Words that occur
                    // once are left untouched.
                    it.value.forEachIndexed { i, word ->
                        wordInParagraph.find { it == word }?.sameIndex = i
                    }
                }
            }

            // The index is the paragraph's position, starting at 0.
            this.add(Triple(index, range, wordInParagraph))
        }
    }.toList()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
