/*
 * Binds a synonym row by showing its String model in synonymsText with the default typeface. It
 * then launches a coroutine on the activity's lifecycle scope that looks up the dictionary for
 * that word. When that dictionary's tags contain the current dictionary tag, the row switches to
 * the bold Courier Prime font.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemSynonymsBinding
import tech.zenreren.painless.utils.CacheUtil

internal class WordDetailActivityInitSynonymsViewClosure1x3x1(
    private val activity: WordDetailActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<String>()
        val binding = holder.getBinding<ListItemSynonymsBinding>()
        val target = binding.synonymsText
        target.text = model
        // Rows are recycled, so resetting to DEFAULT first keeps a row from carrying the bold font
        // over from an earlier word.
        target.typeface = Typeface.DEFAULT
        activity.lifecycleScope.launch {
            // Use the special font when the word belongs to the current dictionary
            val dict = runCatching { activity.mainViewModel.getDictByWord(model) }.getOrNull()
            // The text check skips the change if the row was rebound to another word during the
            // lookup; a failed lookup yields null and keeps the default typeface.
            if (target.text.toString() == model && dict?.tags?.contains(CacheUtil.currentDictTagNew) == true) {
                target.typeface = Typeface.create(target.getCompatFont(R.font.courier_prime_bold), Typeface.NORMAL)
            }
        }
    }
}
