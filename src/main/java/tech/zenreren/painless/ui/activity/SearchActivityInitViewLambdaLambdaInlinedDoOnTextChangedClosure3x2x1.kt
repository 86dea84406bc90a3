/*
 * Reacts to edits in the search box. When the text is empty, the image view and the result panel
 * are hidden. Otherwise the image view is shown and a coroutine is launched in the activity's
 * lifecycle scope with the current text. Only onTextChanged does any work.
 */
package tech.zenreren.painless.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.loge
import kotlinx.coroutines.launch
import tech.zenreren.painless.databinding.ActivitySearchBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visibleOrGone

class SearchActivityInitViewLambdaLambdaInlinedDoOnTextChangedClosure3x2x1(val binding: ActivitySearchBinding, private val activity: SearchActivity) :
    TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        loge("输入的单词为：$s")
        binding.imageView.run {
            visibleOrGone(!s.isNullOrEmpty())
        }
        if (s.isNullOrEmpty()) binding.relativeLayout.gone()
        else {
            // A new coroutine starts on each change, and it is cancelled when the activity is
            // destroyed.
            activity.lifecycleScope.launch(block = SearchActivityInitViewClosure1x2x1x1(binding, activity, s))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
