/*
 * Refreshes the word detail tags by passing this bean to initTagView.
 */
package tech.zenreren.painless.ui.activity

import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.data.remote.model.WordBean

/**
 * 添加到自定义词典后重新初始化标签视图
 */
class Add2CustomDictTagsAction(private val activity: WordDetailActivity, private val bean: WordBean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.initTagView(bean)
    }
}
