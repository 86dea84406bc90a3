/*
 * Redraws the word chart in a dialog binding for one word, using the given view's context. It
 * passes true as refreshChartDialog's fourth argument, unlike updateWordAndRefreshChart, which
 * passes only three.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import tech.zenreren.painless.databinding.DialogWordChartBinding
import tech.zenreren.painless.vm.MainViewModel

suspend fun refreshWordChartDialog(
    binding: DialogWordChartBinding,
    it: View,
    word: String,
    viewModel: MainViewModel
) {
    binding.refreshChartDialog(
        it.context,
        word,
        viewModel,
        true
    )
}
