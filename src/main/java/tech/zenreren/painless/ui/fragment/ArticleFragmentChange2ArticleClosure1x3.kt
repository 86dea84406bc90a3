/*
 * Supplies a function that maps each learned-dictionary entity to its word text, returned
 * unchanged.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.local.table.LearnedDictEntity

// 提取已学习单词文本
object ArticleFragmentChange2ArticleClosure1x3 : (LearnedDictEntity) -> CharSequence {
    override fun invoke(entity: LearnedDictEntity): CharSequence = entity.word
}
