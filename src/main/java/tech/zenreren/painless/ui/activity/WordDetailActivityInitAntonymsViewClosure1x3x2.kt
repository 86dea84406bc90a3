/*
 * Handles a click on a synonym row: it gets the row's binding, asks the activity to show the
 * clicked word with index 0 and a fresh IsClickedState, and then paints the row's text view with
 * the selected background colour.
 */
package tech.zenreren.painless.ui.activity

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemSynonymsBinding
import tech.zenreren.painless.utils.spannable.IsClickedState

internal class WordDetailActivityInitAntonymsViewClosure1x3x2(private val layout: WordDetailActivity, private val view: RecyclerView) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // This uses the same lazy binding as the bind step: it is made through reflection with
        // bind(View) on first use and cached in holder.viewBinding.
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

        layout.showWord(0, _binding.synonymsText, holder.getModel<String>(), IsClickedState())
        // The colour is resolved through the RecyclerView, and invalidate asks for a redraw of the
        // text view with its new background.
        val selectedColor = view.getCompatColor(R.color.word_selected_background_color)
        _binding.synonymsText.apply {
            setBackgroundColor(selectedColor)
            invalidate()
        }
    }
}
