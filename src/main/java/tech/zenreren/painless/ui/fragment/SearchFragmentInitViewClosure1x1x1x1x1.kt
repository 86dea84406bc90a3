/*
 * Runs as a suspend function with a coroutine scope: after a pause it queries the view model, then
 * either fills and shows the result list or logs the failure.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.utils.models
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tech.zenreren.painless.databinding.FragmentSearchBinding
import tech.zenreren.painless.utils.ext.visibleOrGone

/**
 * Waits briefly after typing, then looks up dictionary entries starting with the input
 * and shows them in the result list; failures are logged.
 */
internal class SearchFragmentInitViewClosure1x1x1x1x1(
    private val fragment: SearchFragment,
    private val inputWord: String,
    private val binding: FragmentSearchBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup starts only after this 500 ms pause.
        delay(500)
        val localResult = runCatching {
            // The appended % turns the input into a prefix pattern, so "app" is queried as "app%".
            fragment.mainViewModel.searchDictByWord("$inputWord%")
        }.onSuccess { list ->
            binding.searchResultRv.run {
                // An empty result hides the list instead of showing it blank.
                visibleOrGone(list.isNotEmpty())
                models = list
            }
        }
        localResult.exceptionOrNull()?.let {
            // The log tag is the simple class name of the first stack frame not marked ignorable,
            // or an empty string if none is found.
            val tag = Thread.currentThread().stackTrace
                .firstOrNull { element -> !element.isIgnorable }
                ?.simpleClassName
            log(LogLevel.ERROR, tag ?: "", "搜索失败${it.message}", it)
        }
    }
}
