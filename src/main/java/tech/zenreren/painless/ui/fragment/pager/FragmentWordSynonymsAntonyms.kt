/*
 * Shows either the synonyms or the antonyms of one word on a pager page, picked by the show_type
 * argument. newInstance stores the word id and the type as arguments. startObserve watches the
 * activity-scoped MainViewModel's sessionResult, finds the word with that id and runs loadData in
 * a coroutine. loadData builds beans for both lists, then switches between the empty placeholder
 * and the one synonymsView, which serves both cases.
 */
package tech.zenreren.painless.ui.fragment.pager

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.loge
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.PagerItemWordSynonymsAntonymsBinding
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.createBeansForSynonymsAntonymsBean
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

@AndroidEntryPoint
class FragmentWordSynonymsAntonyms() :
    Hilt_FragmentWordSynonymsAntonyms<PagerItemWordSynonymsAntonymsBinding>() {

    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Read lazily from the arguments written by newInstance, so the key strings must match.
     */
    private val currentWordID: Long by safeArguments("current_word_id")

    /**
     * 1 selects synonyms and 2 antonyms; the default 0 matches neither branch in loadData, so the
     * views stay as laid out.
     */
    private val visibleType: Int by safeArguments("show_type")

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.pager_item_word_synonyms_antonyms)

    override fun initView() {
        try {
            // With no wordShowListener set, the safe call makes a tap do nothing.
            binding.synonymsView.setOnShowWordCallback { position, textView, word, isClickedState ->
                wordShowListener?.showWord(position, textView, word, isClickedState)
            }
        } catch (e: Exception) {
            // The exception is only logged, so the fragment goes on without the tap callback.
            loge(e.message, e)
        }
    }

    override fun startObserve() {
        with(viewModel) {
            // Fires on every new result while the view lives; if no word has currentWordID,
            // nothing is updated.
            sessionResult.observe(viewLifecycleOwner) { res ->

                res.words.find { it.id == currentWordID }?.let {
                    loge("进反义 update data===========")
                    // loadData is a suspend function, so it needs a coroutine.
                    lifecycleScope.launch {
                        loadData(it)
                    }

                }

            }
        }

        // When the theme font changes, the list redraws its text with the new font.
        FlowBus.with<Boolean>("change-theme-font").register(this) {
            binding.synonymsView.refreshFont()
        }
    }

    companion object {
        fun newInstance(wid: Long, showType: Int = 0): FragmentWordSynonymsAntonyms {
            return FragmentWordSynonymsAntonyms().withArguments(
                "current_word_id" to wid,
                "show_type" to showType
            )
        }
    }

     suspend fun loadData(wBean: WordBean) {
        // the binding is taken once, before the beans are loaded
        val binding = binding

        // Both lists are built on every call, though only the one chosen by visibleType is shown.
        val synonymsBeans =
            createBeansForSynonymsAntonymsBean(wBean.synonyms, viewModel)

        val antonymsBeans =
            createBeansForSynonymsAntonymsBean(wBean.antonyms, viewModel)

        when (visibleType) {
            1 -> {
                // For example, type 1 with a word that has no synonyms shows the placeholder and
                // hides the list.
                if (synonymsBeans.isEmpty()) {
                    binding.run {
                        emptyPlaceholder.visible()
                        emptyText.visible()

                        synonymsView.gone()
                    }

                } else {
                    binding.run {
                        emptyPlaceholder.gone()
                        emptyText.gone()

                        synonymsView.apply {
                            // The view gets its data before it is made visible.
                            setupView(synonymsBeans)
                            visible()
                        }

                    }
                }
            }
            2 -> {
                // ant
                if (antonymsBeans.isEmpty()) {
                    binding.run {
                        emptyPlaceholder.visible()
                        emptyText.visible()

                        synonymsView.gone()
                    }
                } else {
                    binding.run {
                        emptyPlaceholder.gone()
                        emptyText.gone()

                        synonymsView.run {
                            setupView(antonymsBeans)
                            visible()
                        }

                    }
                }
            }
        }
    }

}
