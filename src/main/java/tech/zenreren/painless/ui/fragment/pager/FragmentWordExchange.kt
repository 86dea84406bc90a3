/*
 * Shows the inflected forms of one word as a list inside a pager page. The word's id arrives as a
 * fragment argument. Each session result from the activity-scoped MainViewModel is searched for
 * the word with that id. Its exchange list is filtered to a fixed set of inflection types and
 * handed to a BRV adapter that initView builds before any data is set. When the list is null or
 * empty, a placeholder replaces the list. A theme-font bus event redraws every row.
 */
package tech.zenreren.painless.ui.fragment.pager

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.logError
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.repository.WordSessionResult
import tech.zenreren.painless.databinding.ListItemWordInflectionBinding
import tech.zenreren.painless.databinding.PagerItemWordExchangeBinding
import tech.zenreren.painless.ui.base.BaseDBFragment
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

class FragmentWordExchange :BaseDBFragment<PagerItemWordExchangeBinding>() {

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Read under the same key that newInstance writes, and compared against each word's id in
     * onSessionResult.
     */
    private val currentWordID by safeArguments<Long>("current_word_id")

    companion object {
        fun newInstance(id: Long): FragmentWordExchange = FragmentWordExchange().withArguments(
            "current_word_id" to id
        )
    }


    private fun RecyclerView.setupInflectionAdapter(adapter: BindingAdapter) {
        adapter.apply {
            addType<InterpretationBean>(R.layout.list_item_word_inflection)
            onBind {
                val item = getModel<InterpretationBean>()
                // The binding is created once per item view and cached in viewBinding, so later
                // rebinds skip ListItemWordInflectionBinding.bind.
                val itemBinding = (viewBinding ?: ListItemWordInflectionBinding.bind(itemView).also {
                    viewBinding = it
                }) as ListItemWordInflectionBinding

                itemBinding.inflectionDescTv.text = item.type
                // This runs on every bind, so the notifyDataSetChanged on the font event applies
                // it again to every row.
                itemBinding.inflectionTv.setFontByCache()
                itemBinding.inflectionTv.text = item.content
            }

        }
    }

    private fun DefaultDecoration.configureInflectionDivider() {
        setDivider(5,true)
    }

    /**
     * Null and empty input both show the placeholder. If the list is non-empty but every item is
     * filtered out, the container still shows, with no rows.
     */
    fun loadData(inflections: List<InterpretationBean>?) =
        if (inflections.isNullOrEmpty()) {
            binding.emptyPlaceholder.visible()
            binding.container.gone()

        } else {
            binding.emptyPlaceholder.gone()
            val inflectionsList = mutableListOf<InterpretationBean>()
            // Keep only the inflection types that are shown in the list
            inflections.forEach {
                // Matching is exact and case-sensitive. For example, given types "Past" and
                // "Root", only the "Past" item is kept.
                if (listOf("Perfect", "Past", "Progressive", "3rd Present", "Plural", "Comparative", "Superlative")
                    .contains(it.type)
                ) {
                    inflectionsList.add(it)
                }

            }
            // setModels replaces the adapter's whole model list. It depends on the adapter set up
            // in initView.
            binding.inflectionRv.setModels(inflectionsList)
            binding.container.visible()

        }

    private fun onSessionResult(result: WordSessionResult) {
        // If no word has currentWordID, nothing is reloaded and the previous list stays on screen.
        result.words.find { it.id == currentWordID }?.apply {
            logError("词形变换 update data===========")
            lifecycleScope.launch {
                loadData(this@apply.exchange)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.pager_item_word_exchange)

    override fun initView() {
        val inflectionRv = binding.inflectionRv

        inflectionRv.linear().divider {
            configureInflectionDivider()
        }.setup {
            inflectionRv.setupInflectionAdapter(this)
        }
    }

    override fun startObserve() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not touched afterwards.
        viewModel.sessionResult.observe(viewLifecycleOwner) { result ->
            onSessionResult(result)
        }
        FlowBus.with<Boolean>("change-theme-font").register(this) {
            // Rebinds all rows so that onBind runs again for each one.
            binding.inflectionRv.bindingAdapter.notifyDataSetChanged()

        }
    }
}
