/*
 * Saves a word's new stability and difficulty through the view model, then redraws that word's
 * chart in the dialog binding using the view's context.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import kotlinx.coroutines.delay
import tech.zenreren.painless.databinding.DialogWordChartBinding
import tech.zenreren.painless.vm.MainViewModel

/**
 * 更新单词熟悉度并刷新曲线图
 */
suspend fun updateWordAndRefreshChart(
    viewModel: MainViewModel,
    word: String,
    stability: Double,
    difficulty: Int,
    binding: DialogWordChartBinding,
    it: View
) {
    viewModel.updateWordFamiliarity(word, stability, difficulty)
    // The redraw waits 100 ms after updateWordFamiliarity returns, suspending rather than blocking
    // the caller's thread.
    delay(100)
    binding.refreshChartDialog(it.context, word, viewModel)
}
