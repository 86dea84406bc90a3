/*
 * Shows a list of SynonymsAntonymsBean words as wrapping chips in a vertical layout that inflates
 * its own content. setupView hands the list to the RecyclerView's BindingAdapter, and each row
 * binding sets the word and picks a font from isInCurrentDict. Tapping a word first calls the
 * callback registered through setOnShowWordCallback, then tints that word's background.
 * refreshFont rebinds every row so fonts are worked out again.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import com.google.android.flexbox.FlexboxLayoutManager

import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SynonymsAntonymsBean
import tech.zenreren.painless.databinding.ListItemSynonymsBinding
import tech.zenreren.painless.databinding.ViewCustomSynonymsAntonymsBinding
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.spannable.IsClickedState

/**
 * 凑词的反义词部分和同义词部分
 */

class SynonymsAntonymsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = ViewCustomSynonymsAntonymsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setOnShowWordCallback is called; a tap before that still tints the word but
     * notifies no one.
     */
    private var onShowWord: ((Int, TextView, String, IsClickedState) -> Unit)? = null

    init {
        orientation = VERTICAL
        val recyclerView: RecyclerView = binding.synonymsRv

        with(recyclerView) {
            // Flexbox lets words flow left to right and wrap onto new lines instead of forming one
            // column.
            layoutManager = FlexboxLayoutManager(context)

            // Two separate decorations are added, one for each orientation, so the row and column
            // gaps can differ.
            divider {
                configureHorizontalDivider(this)
            }
            divider {
                configureVerticalDivider(this)
            }

            setup {
                setupAdapter(this@SynonymsAntonymsView, this@with, this@setup, it)
            }
        }
    }

    // 垂直分割线
    private fun configureVerticalDivider(decoration: DefaultDecoration) {
        decoration.orientation = DividerOrientation.VERTICAL
        // Columns get 10 while rows get 5, so words sit further apart sideways than vertically.
        decoration.setDivider(10, true)
    }

    private fun configureHorizontalDivider(decoration: DefaultDecoration) {
        decoration.orientation = DividerOrientation.HORIZONTAL
        decoration.setDivider(5, true)
    }

    // 设置 adapter
    private fun BindingAdapter.setupAdapter(view: SynonymsAntonymsView, view2: RecyclerView, adapter: BindingAdapter, it: RecyclerView) {
        adapter.addType<SynonymsAntonymsBean>(R.layout.list_item_synonyms);

        adapter.onBind {
            val model = getModel<SynonymsAntonymsBean>()
            getBinding<ListItemSynonymsBinding>().also { binding ->
                binding.synonymsText.setFontByCache(model.isInCurrentDict)
                binding.synonymsText.text = model.word
            }
        }

        adapter.onClick(R.id.word_tv) {
            val model = getModel<SynonymsAntonymsBean>()
            val binding = getBinding<ListItemSynonymsBinding>()

            // The first argument is always -1, and every tap sends a new IsClickedState.
            view.onShowWord?.invoke(-1, binding.synonymsText, model.word, IsClickedState())
            binding.synonymsText.setBackgroundColor(view2.getCompatColor(R.color.colorTheme30))
            binding.synonymsText.invalidate()

        }
    }

    fun refreshFont() {
        // Rebinding every row reruns onBind, so setFontByCache runs again for each visible word.
        binding.synonymsRv.bindingAdapter.notifyDataSetChanged()
    }

    // 点击每个单词的事件
    fun setOnShowWordCallback(callback: (Int, TextView, String, IsClickedState) -> Unit) {
        onShowWord = callback
    }

    fun setupView(synonymsAntonymsBeans: List<SynonymsAntonymsBean>) {
        binding.synonymsRv.setModels(synonymsAntonymsBeans)
    }
}
