/*
 * Each constant holds the column titles for one table layout, copied in order into the titles
 * list.
 */
package tech.zenreren.painless.ui.view

/**
 * 跟是否根据艾宾浩斯复习有关的评分表
 */
enum class TableHeader(vararg titles: String) {
    EBBINGHAUS("WORD", "TRANSLATION", "D1", "D2", "D4", "D7", "D15", "D30"),
    SINGLE("WORD", "TRANSLATION","NOTES"),
    DOUBLE("WORD", "TRANSLATION", "WORD", "TRANSLATION"),
    QUADRANT("WORD", "TRANSLATION", "REVIEW", "REVIEW");

    val titles: List<String> = titles.toList()
}
