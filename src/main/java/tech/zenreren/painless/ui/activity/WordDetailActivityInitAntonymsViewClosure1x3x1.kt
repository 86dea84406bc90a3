/*
 * Binds one synonym string into a row: the text view shows the string and gets back the typeface
 * it first had. A coroutine tied to the activity lifecycle then looks up the word's dictionary
 * entry, and a failed lookup counts as not being in the current dictionary.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont

import kotlinx.coroutines.launch

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemSynonymsBinding
import tech.zenreren.painless.utils.CacheUtil

internal class WordDetailActivityInitAntonymsViewClosure1x3x1(private val activity: WordDetailActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<String>()
        val _binding = if (holder.viewBinding == null) {
            ((ListItemSynonymsBinding::class.java.getMethod(
                "bind", *arrayOf(View::class.java)
            ).invoke(null, holder.itemView) ?: throw NullPointerException("null cannot be cast to non-null type tech.zenreren.painless.databinding.ListItemSynonymsBinding")) as ListItemSynonymsBinding).also {
                holder.viewBinding = it
            }
        } else {
            (holder.viewBinding ?: throw NullPointerException(
                "null cannot be cast to non-null type tech.zenreren.painless.databinding.ListItemSynonymsBinding"
            )) as ListItemSynonymsBinding
        }

        _binding.synonymsText.run {
            text = model
            // The tag keeps the view's original typeface. The first bind stores it and each later
            // bind of the recycled view restores it, so a special font set for an earlier word
            // does not carry over to a new one.
            typeface = (tag as? Typeface) ?: typeface.also { tag = it }
            activity.lifecycleScope.launch {
                // Words whose tag contains the current dictionary tag get a special font
                val isInCurrentDict = runCatching { activity.mainViewModel.getDictByWord(model) }.getOrNull()
                    ?.tags
                    ?.let { CacheUtil.currentDictTagNew in it }
                    ?: false

                // While the lookup ran, the recycled view may have been bound to another word, so
                // the font is applied only when the view still shows this model.
                if (isInCurrentDict && this@run.text.toString() == model) {
                    val typeface = Typeface.create(this@run.getCompatFont(R.font.sntr), Typeface.NORMAL)
                    this@run.setTypeface(typeface)
                }
            }
        }
    }
}
