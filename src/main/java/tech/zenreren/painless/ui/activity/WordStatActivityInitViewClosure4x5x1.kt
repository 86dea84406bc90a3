/*
 * Sets up the mini word list on the given adapter. It registers WordFlowBean rows with one fixed
 * layout and binds each row's word text and typeface. A click on the text view opens the
 * definition popup. The bind step and the click step each read the row's own model. The click id
 * is the same view id whose background the popup dismiss listener clears.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont

import kotlinx.coroutines.launch

import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.databinding.ListItemWordStatMiniBinding

/** 迷你列表 Setup：绑定单词文字与字体，点击时弹出释义 */
class WordStatActivityInitViewClosure4x5x1(private val recyclerView: RecyclerView, private val activity: WordStatActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        setup: BindingAdapter,
        view: RecyclerView,
    ) {
        setup.
            let { adapter ->
                adapter.addType<WordFlowBean>(2131493017)
                adapter
                    .onBind {
                        val model = getModel<WordFlowBean>()
                        getBinding<ListItemWordStatMiniBinding>().
                            let {
                                it.
                                    valueText
                                    .text = model.word
                                // The typeface depends on quality and status together. The first
                                // font is chosen only when quality falls outside [0, 2) and status
                                // is not 1. For example, quality 3 with status 0 gives 2131230724,
                                // while quality 1, or any quality with status 1, gives 2131230723.
                                it.
                                    valueText
                                    .typeface =
                                    recyclerView.getCompatFont(
                                        if (!(model.quality >= 0 && model.quality < 2) && model.status != 1) {
                                            2131230724
                                        } else {
                                            2131230723
                                        },
                                    )
                            }
                    }
                // The listener is attached to the text view id alone, so taps elsewhere in the row
                // do not open the popup.
                adapter
                    .onClick(2131297172) {
                        val model = getModel<WordFlowBean>()
                        // Passes 1 as the last argument, where the full-row tap handler passes 0.
                        activity.lifecycleScope.launch {
                            activity
                                .showDefinitionPopup(
                                    itemView,
                                    model.word,
                                    model.status,
                                    1,
                                )
                        }
                    }
            }
    }
}
