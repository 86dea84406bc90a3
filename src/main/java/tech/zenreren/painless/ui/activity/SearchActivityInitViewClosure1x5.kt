/*
 * Sets up the search result list and, on a row tap, fills and shows the word detail card held in
 * binding.wordItem. The tap hides the result panel and the keyboard, then writes the word, its
 * phonetic, a nested definitions list, the joined translations and the first part of the example
 * sentence into the card. The translation and sentence views are cleared before they are filled.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.hideKeyboard
import tech.zenreren.painless.R
import kotlin.math.roundToInt
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ActivitySearchBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.spannable.spannable

/**
 * Used as the setup block for the search list's adapter; it keeps the binding and activity so the
 * tap handler can update views and build click actions.
 */
class SearchActivityInitViewClosure1x5(val binding: ActivitySearchBinding, private val activity: SearchActivity) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) = adapter.run {
        addType<WordBean>(R.layout.list_item_word_search)
        onBind(SearchActivityInitViewClosure1x5x1)
        onClick(R.id.list_item) {
            binding.relativeLayout.gone()
            binding.editText.clearFocus()
            binding.editText.hideKeyboard()
            // Inside onClick, getModel returns the WordBean bound to the tapped row.
            val wordBean = getModel<WordBean>()
            binding.wordItem.wordTv.apply {
                text = wordBean.word
                // The click action is built from this word and the activity, so it acts on the
                // word now shown.
                doOnClick(1000, false, SearchActivityInitViewClosure1x5x2x1x1x1(wordBean, activity))
            }
            "[${wordBean.phonetic}]".let {
                binding.wordItem.phoneticTv.apply {
                    text = it
                    doOnClick(1000, false, SearchActivityInitViewClosure1x5x2x1x2x1(wordBean, activity))
                }
            }
            // setup runs on every tap, so the nested list gets a fresh adapter each time a word is
            // picked.
            binding.wordItem.normalModeDefinitionRv.linear().setup {
                addType<InterpretationBean>(R.layout.list_item_word_definition)
                onBind(SearchActivityInitViewClosure1x5x2x1x3x1)
            }
            // Each part of speech with its definitions, one per line.
            binding.wordItem.normalModeDefinitionRv.setModels(wordBean.definitions.orEmpty().map { bean ->
                InterpretationBean(bean.content.joinToString("\n") { it.definition }, bean.type)
            })
            // Cleared first so that a word without translations does not keep the text of the word
            // picked before it.
            binding.wordItem.sentenceTranslateTv.text = null
            if (!wordBean.translation.isNullOrEmpty()) {
                // Translations are joined with a full-width comma, and line breaks become ';', so
                // ["a\nb", "c"] turns into "a;b，c".
                val string = wordBean.translation.joinToString("，") { it.content }
                val spannableString = binding.wordItem.spannable {
                    bullet(
                        string.replace('\n', ';'),
                        "#CC000000",
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).roundToInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt()
                    )
                }
                binding.wordItem.sentenceTranslateTv.text = spannableString
            }
            // Cleared for the same reason as the translation view, so a word with a null sentence
            // shows no old text.
            binding.wordItem.sentenceTv.text = null
            wordBean.sentence?.let { sentenceBean ->
                val sentence = binding.wordItem.spannable {
                    bullet(
                        sentenceBean.first,
                        "#CC000000",
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).roundToInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt()
                    )
                }
                binding.wordItem.sentenceTv.text = sentence
            }
            // The card is made visible only after all of its fields are set.
            binding.wordItem.root.visible()
        }
    }
}
