/*
 * Handles a word shown to the user. A null word does nothing. Otherwise the word is spoken if
 * auto-speak is on, and a popup review is then recorded with zero interaction time.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil

/**
 * Extension function for ArticleDetailActivity to handle word review logic.
 */
suspend fun ArticleDetailActivity.reviewShownWord(wordInfo: WordBean?) {
    //如果单词不为空
    wordInfo?.let {

        // 如果设置了自动朗读单词，则立即朗读
        if (CacheUtil.isAutoSpeakWord) {
            val word = it.word
            // 直接传递单词文本，不传递articleId
            audioPlay(
                word = word
            )
        }
        // 记录复习事件
        mainViewModel.reviewWord(
            word = it.word,
            duration = 0L,
            interaction = Interaction.POPUP
        )
    }
}
