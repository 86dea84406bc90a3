/*
 * Shows the words similar to one word as a list page. The word id comes in through the arguments
 * set by newInstance, and the fragment watches the activity-scoped session result. From that
 * result it picks the matching word's alikeWords and feeds them to the list. initView sets up the
 * list's layout, divider and adapter so it is ready before startObserve delivers data to
 * setModels. Each row holds a word and its translation; tapping the word hands it to
 * wordShowListener and tints it, and tapping a hidden translation shows it until the
 * delayHideTranslation callback hides it again.
 */
package tech.zenreren.painless.ui.fragment.pager

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import tech.zenreren.painless.R
import tech.zenreren.painless.data.repository.WordSessionResult
import tech.zenreren.painless.databinding.ListItemSimilarBinding
import tech.zenreren.painless.databinding.PagerItemWordSimilarBinding
import tech.zenreren.painless.ui.base.BaseDBFragment
import tech.zenreren.painless.ui.widgets.WordShowListener
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

class FragmentWordSimilar : BaseDBFragment<PagerItemWordSimilarBinding>() {

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Read under the same key that newInstance writes, so the two strings must stay identical.
     */
    private val currentWordID by safeArguments<Long>("current_word_id")
    /**
     * Null until the first session result arrives, and also null when no word in that result has
     * currentWordID.
     */
    private var similarData: List<Pair<String, String>>? = null

    companion object {
        fun newInstance(wordId: Long): FragmentWordSimilar {
            return FragmentWordSimilar().withArguments(
                "current_word_id" to wordId
            )
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.pager_item_word_similar)

    override fun initView() {
        binding.customSimilarView.similarRv
            .linear()
            .divider {
                configureDivider()
            }
            .setup {
                setupAdapter()
            }
    }

    override fun startObserve() {
        // Using viewLifecycleOwner limits updates to the life of the view, so binding is only
        // touched while the view exists.
        viewModel.sessionResult.observe(viewLifecycleOwner) { result ->
            onSessionResult(result)
        }
    }

    private fun DefaultDecoration.configureDivider() {
        setDivider(5, true)
    }

    private fun BindingAdapter.setupAdapter() {
        addType<Pair<String, String>>(R.layout.list_item_similar)

        onBind {
            val data = getModel<Pair<String, String>>()
            val binding = getBinding<ListItemSimilarBinding>()

            binding.wordTv.text = data.first
            binding.wordTv.background = null
            binding.wordTv.setFontByCache()
            // The translation starts hidden only when the hide-Chinese setting is on and
            // wasEnglish() is false; otherwise it is shown.
            binding.translateTv.showTranslation(
                data.second,
                CacheUtil.isHideChinese && !wasEnglish()
            )
        }
        onClick(R.id.word_tv) {
            val data = getModel<Pair<String, String>>()
            val binding = getBinding<ListItemSimilarBinding>()

            wordShowListener?.showWord(
                -1,
                binding.wordTv,
                data.first,
                IsClickedState()
            )
            binding.wordTv.apply {
                // The label this@FragmentWordSimilar is needed because inside apply the receiver
                // is the text view, not the fragment.
                setBackgroundColor(this@FragmentWordSimilar.getCompatColor(R.color.colorTheme30))
                invalidate()
            }
        }

        onClick(R.id.translate_tv) {
            val binding = getBinding<ListItemSimilarBinding>()
            // Uses the same condition as onBind, so taps do nothing on rows whose translation is
            // already shown.
            if (CacheUtil.isHideChinese && !wasEnglish()) {
                binding.translateTv.showTranslation(
                    text = binding.translateTv.text.toString(),
                    isEnable = false
                )
                binding.translateTv.delayHideTranslation(viewLifecycleOwner) {
                    binding.translateTv.showTranslation(
                        text = binding.translateTv.text.toString(),
                        isEnable = true
                    )
                }
            }
        }
    }

    /**
     * Spans the translation text into this view, hidden when [isEnable] is true.
     */
    private fun AppCompatTextView.showTranslation(text: String, isEnable: Boolean) {
        spanTranslation(text, isEnable)
    }

    private fun onSessionResult(result: WordSessionResult) {
        // find returns the first word with a matching id; if none matches, similarData becomes
        // null.
        similarData = result.words.find { it.id == currentWordID }?.alikeWords
        updateUI()
    }

    private fun updateUI() {
        // Null and empty both hide the list container and show the placeholder, so exactly one of
        // the two is visible.
        binding.customSimilarView.card.visibleOrGone(!similarData.isNullOrEmpty())
        binding.emptyPlaceholder.visibleOrGone(similarData.isNullOrEmpty())

        // When the data is null the adapter keeps its previous models; only the container is
        // hidden.
        similarData?.let {
            binding.customSimilarView.similarRv.setModels(
                it
            )
        }
    }
}
