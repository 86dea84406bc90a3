/*
 * Applies a word status update to the home fragment's pager: if the bean's word matches the item
 * at lastItem, it stores the status value on that item and swaps the star and delete icons to
 * match, and for a delete it smoothly scrolls to the next page after 600 ms.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.R
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.remote.model.WordStatusBean

internal class HomeFragmentStartObserveClosure12(
    private val fragment: HomeFragment,
) : (WordStatusBean) -> Unit {
    override fun invoke(bean: WordStatusBean): Unit = with(fragment) {
        if (bean.word == vpAdapter.getItem(lastItem)
                ?.word
        ) {
            vpAdapter.getItem(lastItem)?.wordStatus = bean.status.value
            binding.starIv.setImageResource(
                if (bean.status == WordStatus.FAVORITE) R.drawable.ic_collected
                else R.drawable.ic_collect
            )
            binding.delIv.setImageResource(
                if (bean.status == WordStatus.DELETE) R.drawable.ic_deleted
                else R.drawable.ic_delete
            )
            if (bean.status == WordStatus.DELETE) {
                // move on to the next word once the delete mark has been shown
                binding.delIv.postDelayed({
                    // lastItem is read when the delayed action runs, not when it was posted.
                    binding.wordVp2.setCurrentItem(lastItem + 1, true)
                }, 600L)
            }
        }
    }
}
