/*
 * Tracks which article generation state the UI shows, the pending text and whether generation is
 * running. The state is derived from CacheUtil at construction and whenever updateData runs, and
 * updateGenerateStatus can override it.
 */
package tech.zenreren.painless.vdb

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import tech.zenreren.painless.data.GenerateArticleStatus
import tech.zenreren.painless.utils.CacheUtil

/**
 * Description: 生成文章的数据
 */
class GenerateArticleData {

    val generateStatus: ObservableInt = ObservableInt()
    val toBeGenerateStr: ObservableField<String> = ObservableField()
    val isGenerating: ObservableField<Boolean> = ObservableField(false)

    init {
        updateData()
    }

    fun updateData() {
        // Pro status is checked first, so a pro user who also has a trial still gets PRO_TO_BE.
        when {
            CacheUtil.user.isPro() -> updateGenerateStatus(GenerateArticleStatus.PRO_TO_BE)
            CacheUtil.isTrialPrivateArticle -> updateGenerateStatus(GenerateArticleStatus.NO_PRO_TRIAL)
            else -> updateGenerateStatus(GenerateArticleStatus.NO_PRO_NOT_TRIAL)
        }
    }

    fun updateGenerateStatus(status: GenerateArticleStatus) {
        // Stores only the enum's index, so bound views compare against indices.
        generateStatus.set(status.index)
    }

    fun updateIsGenerating(isGenerating: Boolean) {
        this.isGenerating.set(isGenerating)
    }

    fun updateToBeGenerateStr(str: String) {
        toBeGenerateStr.set(str)
    }
}
