/*
 * Suspend block that looks up dictionary matches for the given text through the activity's view
 * model, then updates the screen. It shows the results container only when there are matches,
 * lists at most ten of them and hides the single word item.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.utils.setModels
import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.databinding.ActivitySearchBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visibleOrGone

internal class SearchActivityInitViewClosure1x2x1x1(
    private val binding: ActivitySearchBinding,
    private val activity: SearchActivity,
    private val text: CharSequence?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recyclerView = binding.recyclerView
        val dicts = activity.mainViewModel.searchDict(text.toString(), null)
        // An empty result hides the container; one or more matches shows it.
        binding.relativeLayout.visibleOrGone(dicts.isNotEmpty())
        // Only the first 10 matches are listed
        recyclerView.setModels(if (dicts.size > 10) dicts.take(10) else dicts)
        // Runs after every lookup, so the word item is hidden whenever the list is refreshed.
        binding.wordItem.root.gone()
    }
}
