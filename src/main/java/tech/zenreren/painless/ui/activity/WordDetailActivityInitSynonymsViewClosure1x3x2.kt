/*
 * Binds one synonym row: it takes the row's ListItemSynonymsBinding and String model from the
 * holder, lets the activity render the word into the text view with a new IsClickedState, then
 * fills the row with the main color and invalidates it so the view redraws.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemSynonymsBinding
import tech.zenreren.painless.utils.spannable.IsClickedState

internal class WordDetailActivityInitSynonymsViewClosure1x3x2(
  private val activity: WordDetailActivity,
  private val view: RecyclerView,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

  override operator fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
      val binding = holder.getBinding<ListItemSynonymsBinding>()
      val synonymsText = binding.synonymsText
      val word = holder.getModel<String>()
      // The leading parameter keeps its default value
      activity.showWord(textView = synonymsText, word = word, isClickedState = IsClickedState())
      // The color is resolved from the RecyclerView given at construction, not from the holder, so
      // every row gets the same color.
      val mainColor = view.getCompatColor(R.color.mainColor)
      synonymsText.setBackgroundColor(mainColor)
      synonymsText.invalidate()
  }

}
