/*
 * Feeds a list of WordBean entries to a paged RecyclerView, with an optional footer page after the
 * last word. Positions inside the data get view type 0 and positions past it get type 1. Binding
 * casts the holder using that same split, so the holder created for each view type must match. For
 * each word, getTabLayoutMediator labels a nested pager's tabs in reverse resource order and hides
 * tabs whose section is empty, using isTabItemEmpty. setupScrollFadeEffect masks a list's edges
 * and keeps the top fade in step with scrolling, data changes and layout.
 */
package tech.zenreren.painless.ui

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tech.zenreren.painless.R
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vm.MainViewModel

@UnstableApi
class WordViewPager2Adapter(
    diffCallback: DiffUtil.ItemCallback<WordBean>,
    private var isShowFooter: Boolean,
    val fragment: Fragment,
    val mainViewModel: MainViewModel,
    var data: List<WordBean>,
    val speakWord: () -> Unit,
    val toDetailPage: (String) -> Unit,
    val collection: () -> Unit,
    val showWordMiniPopup: (Int, TextView, String, IsClickedState) -> Unit,
) :
    ListAdapter<WordBean, RecyclerView.ViewHolder>(diffCallback) {

    fun getTabLayoutMediator(
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        wordBean: WordBean,
    ): TabLayoutMediator {
        // Tabs are mapped in reverse. With five tab names, pager position 0 shows name 4 and
        // position 4 shows name 0, and that same index selects the WordExpand section checked for
        // content.
        return TabLayoutMediator(tabLayout, viewPager2) { tab, pos ->
            val stringResArray =
                fragment.requireContext().resources.getStringArray(R.array.word_detail_tab_name)
            val tabPos = stringResArray.size - pos - 1
            val wordExpand = WordExpand.getWordExpand(tabPos)
            tab.text = stringResArray[tabPos]
            // Only the tab strip entry is hidden. The nested pager's page count is not changed
            // here.
            tab.view.visibility = if (isTabItemEmpty(wordBean, wordExpand))
                View.GONE else View.VISIBLE
        }
    }

    /**
     * The sentence tab is never hidden. Mnemonic, synonyms and antonyms use blank checks, so
     * whitespace-only text also hides them. Derivation hides only on null, so an empty derivatives
     * value still shows its tab.
     */
    fun isTabItemEmpty(wordBean: WordBean, wordExpand: WordExpand) =
        when (wordExpand) {
            WordExpand.SENTENCE -> false
            WordExpand.MNEMONIC -> wordBean.mnemonic.isNullOrBlank()
            WordExpand.ROOT_AFFIX -> wordBean.etym.isNullOrEmpty()
            WordExpand.DERIVATION -> wordBean.derivatives == null
            WordExpand.SIMILAR -> wordBean.alikeWords.isNullOrEmpty()

            WordExpand.EXCHANGE -> wordBean.exchange.isNullOrEmpty()
            WordExpand.SYNONYM -> wordBean.synonyms.isNullOrBlank()
            WordExpand.ANTONYM -> wordBean.antonyms.isNullOrBlank()
            WordExpand.TRANSLATION -> wordBean.translation.isNullOrEmpty()
        }

    /**
     * The footer adds one position. Three words with the footer give a count of 4: positions 0 to
     * 2 are words and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        return data.let {
            if (isShowFooter)
                it.size + 1
            else
                it.size
        }
    }

    override fun getItemId(position: Int): Long {

        // A footer position has no bean, so the current time is returned instead. This value
        // differs on every call.
        return data.getOrNull(position)?.id ?: System.currentTimeMillis()
    }

    override fun getItemViewType(position: Int): Int {

        return if (position < data.size) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This uses the same bound as getItemViewType, so each cast matches the holder created for
        // that view type.
        if (position < data.size)
            (holder as WordViewHolder).bind(data[position])
        else (holder as FooterViewHolder).bind()
    }

    private fun setupScrollFadeEffect(
        recyclerView: RecyclerView,
        topFade: View,
        bottomFade: View
    ) {

        // Shows the top fade only while the list can still scroll upwards
        fun updateFadeVisibility(view: RecyclerView, fade: View) {
            // Posting defers the check until after the current scroll or layout pass, so
            // canScrollVertically sees the updated offset.
            view.post {
                // Direction -1 means upwards. At the very top this is false, and the fade animates
                // to alpha 0 over 200 ms.
                val canScrollUp = view.canScrollVertically(-1)
                fade.animate().alpha(if (canScrollUp) 1.0f else 0.0f).setDuration(200L).start()
            }
        }

        // The list's parent must be a ViewGroup, otherwise nothing is set up. That parent gets a
        // hardware layer so the fades' DST_OUT drawing composites against the list inside that
        // layer.
        val encapsulate = recyclerView.parent as? ViewGroup ?: return
        encapsulate.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // DST_OUT makes the fade views erase the list content beneath them
        val porterDuffPaint = Paint().apply {
            xfermode =
                PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        topFade.setLayerType(View.LAYER_TYPE_HARDWARE, porterDuffPaint)
        bottomFade.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            porterDuffPaint
        )


        // The bottom fade is set fully opaque once. None of the listeners below change it.
        bottomFade.alpha = 1.0f


        val scrollListener = object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                updateFadeVisibility(
                    recyclerView, topFade
                )
            }
        }

        recyclerView.addOnScrollListener(scrollListener)


        recyclerView.addOnAttachStateChangeListener(
            object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {

                    // Detaching the list stops its scroll callbacks from reaching the fade.
                    recyclerView.removeOnScrollListener(
                        scrollListener
                    )
                }
            })


        // The adapter is read at setup time. If none is attached yet, no observer is registered,
        // and only onChanged triggers an update.
        val adapter = recyclerView.adapter
        adapter?.registerAdapterDataObserver(
            object :
                RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    updateFadeVisibility(
                        recyclerView, topFade
                    )
                }
            })


        // Every layout pass re-checks the top fade, which covers size changes that happen without
        // a scroll.
        recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener {
                updateFadeVisibility(
                    recyclerView, topFade
                )
            }


        // Sets the starting top fade state before any scroll or layout event.
        updateFadeVisibility(
            recyclerView, topFade
        )
    }


}
