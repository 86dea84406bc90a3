/*
 * Nothing happens before or during an edit; all work runs in afterTextChanged, which hands the
 * current text and binding to SearchFragmentInitViewClosure1x1x1x1x1 as a coroutine in the
 * fragment's lifecycle scope.
 */
package tech.zenreren.painless.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.logError
import kotlinx.coroutines.launch
import tech.zenreren.painless.databinding.FragmentSearchBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visibleOrGone

/**
 * Watches the search input: shows the clear icon and starts a search while text is present,
 * otherwise hides the result list.
 */
class SearchFragmentInitViewLambdaLambdaInlinedDoAfterTextChangedClosure4x3x1(
    private val binding: FragmentSearchBinding,
    private val fragment: SearchFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable does nothing, and the text is turned into a String so the coroutine
        // receives a snapshot rather than the live, still-changing Editable.
        s?.run {
            val str = s.toString()
            logError("输入的单词为：${str}")
            if (str.isNotEmpty()) {
                binding.clearIv.visibleOrGone(true)
                // Every non-empty edit starts another coroutine and none is cancelled here; the
                // lifecycle scope cancels them all when the fragment is destroyed.
                fragment.lifecycleScope.launch(
                    block = SearchFragmentInitViewClosure1x1x1x1x1(fragment, str, binding)
                )
            } else {
                // An empty field hides the list but starts no search.
                binding.clearIv.visibleOrGone(false)
                binding.searchResultRv.gone()
            }
        }
    }
}
