/*
 * Sets up a nested BindingAdapter for LearnedDictEntity rows, where each word is drawn in regular
 * or bold Courier Prime depending on its quality. Tapping a row looks the word up through the
 * activity's view model and opens a word info dialog only when an entry is found.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.databinding.ListItemWordFrequencyBinding
import tech.zenreren.painless.utils.ext.showWordInfoDialog

/**
 * Sets up the nested list of learned words shown inside a word group item.
 */
internal class FrequencyActivityInitViewClosure1x2x1x1x2x1(
    private val recyclerView: RecyclerView,
    private val activity: FrequencyActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    /**
     * Fonts are loaded through the constructor's recyclerView, not through the rv argument.
     */
    override fun invoke(
        adapter: BindingAdapter,
        rv: RecyclerView
    ) {
        adapter.addType<LearnedDictEntity>(R.layout.list_item_word_frequency)
        adapter.onBind {
            val model = getModel<LearnedDictEntity>()
            val binding = getBinding<ListItemWordFrequencyBinding>()
            binding.apply {
                textView.text = model.word
                // Quality below 0 or at least 4 uses the regular font, and 0 to 3 uses bold; for
                // example quality 2 is bold and quality 5 is regular.
                val isNasalWord = model.quality < 0 || model.quality >= 4
                val typeface = if (isNasalWord) R.font.courier_prime else R.font.courier_prime_bold
                // Passing Typeface.NORMAL keeps the weight that comes from the chosen font file.
                textView.typeface = Typeface.create(recyclerView.getCompatFont(typeface), Typeface.NORMAL)
            }
        }
        adapter.onClick(R.id.list_item) {
            val model = getModel<LearnedDictEntity>()
            // The lookup runs in the activity's lifecycleScope, so it is cancelled with the
            // activity, and a null result skips the dialog.
            activity.lifecycleScope.launch {
                activity.mainViewModel.getDictEntity(model.word)
                    ?.run {
                        showWordInfoDialog(activity.json, activity.listenWordAudio())
                    }
            }
        }
    }
}
