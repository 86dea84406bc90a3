/*
 * Turns a list of WordBean items into ViewPager2 pages, built as a ListAdapter whose diffing goes
 * through WordDiffCallback. onCreateViewHolder picks the layout from the view type: type 0
 * inflates a word page and wires its nested lists, and any other type inflates a footer page. Each
 * nested RecyclerView gets its layout manager and adapter once, at creation, so binding later only
 * has to fill in views and models. FooterViewHolder.bind reads a SubSectionBean to show or hide
 * cards by section type and message code, and it routes the continue button to login, to a word
 * request, or to continueSubSection.
 */
package tech.zenreren.painless.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.loge
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.data.remote.model.SubSectionType
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemFooterBinding
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.addGradientByRes
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.visibleOrInvisible
import tech.zenreren.painless.utils.spannable.spannable

/**
 * The fragment supplies the context for the flexbox layout manager, string lookups, the activity
 * for login and container lookups, and the lifecycle scope for footer coroutines.
 */
@UnstableApi
class WordViewPager2Adapter(
    val fragment: Fragment
) : ListAdapter<WordBean, RecyclerView.ViewHolder>(WordDiffCallback) {
    /**
     * Changed only through updateFooterShow.
     */
    private var isShowFooter = false
    /**
     * Starts empty and is separate from the list ListAdapter holds, which changes only through
     * submitList.
     */
    var data = emptyList<WordBean>()

    companion object


    /**
     * Only view type 0 produces a WordViewHolder, and every other value falls through to the
     * footer branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: ListItemWordBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_word, parent, false
                )
            // The normal-mode definition list gets a linear layout, an empty setup block, and fade
            // views at its top and bottom edges, passed to setupScrollFadeEffect.
            binding.normalModeDefinitionRv.linear().setup {
            }
            setupScrollFadeEffect(
                binding.normalModeDefinitionRv,
                binding.definitionTopFade,
                binding.definitionBottomFade
            )
            binding.spellModeDefinitionRv.linear().setup {
            }
            binding.translationRv.linear().divider {
            }.setup {
            }
            // A fresh FlexboxLayoutManager is created for each holder, because RecyclerView
            // rejects a layout manager that is already attached to another list.
            val flexboxLayoutManager: FlexboxLayoutManager =
                FlexboxLayoutManager(fragment.requireContext())
            binding.flowRv.apply {
                layoutManager = flexboxLayoutManager

                divider {
                }

                divider {
                }

                setup {
                }
            }

            binding.miniTranslationRv.linear().divider {
            }.setup {
            }
            return WordViewHolder(binding)
        } else {
            val binding: ListItemFooterBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_footer, parent, false
                )
            // The weekly grid has seven columns, so weekInfo entries wrap into rows of seven. For
            // example, ten entries fill one row and three cells of the next.
            binding.weeklyRv.grid(7).setup {
            }
            return FooterViewHolder(binding)
        }
    }

    /**
     * Only stores the flag and triggers no rebind by itself.
     */
    fun updateFooterShow(show: Boolean) {
        isShowFooter = show
    }


    /**
     * footer holder
     */
    inner class FooterViewHolder(private val binding: ListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so a null bean leaves every view as it was last bound or inflated.
         */
        @SuppressLint("SetTextI18n")
        fun bind(subSectionBean: SubSectionBean? = null) {
            loge("bind footer: $subSectionBean")
            with(binding) {
                if (subSectionBean != null) {
                    // A null imageResourceId keeps whatever image the recycled view already shows.
                    subSectionBean.imageResourceId?.let {
                        sectionIv.setImageResource(it)
                    }
                    // Both the icon and the text appear only when totalEnergy is non-null and
                    // non-empty. When hidden, the icon keeps its space while the text collapses.
                    sunIv.visibleOrInvisible(subSectionBean.totalEnergy.isNullOrEmpty().not())
                    sunEnergyTv.visibleOrGone(subSectionBean.totalEnergy.isNullOrEmpty().not())
                    subSectionBean.totalEnergy?.let {
                        sunEnergyTv.text = binding.spannable {
                            it.span {
                                strokeSpan(-1, dp2px(2))
                            }
                        }
                    }
                    contentTv.text = subSectionBean.content
                    // The time and count cards follow the same rule and appear only for
                    // LEARNING_INFO, NO_NETWORK and NOT_LOGIN, so a WEEK section hides both.
                    learningTimeCv.visibleOrGone(
                        listOf(
                            SubSectionType.LEARNING_INFO,
                            SubSectionType.NO_NETWORK,
                            SubSectionType.NOT_LOGIN
                        ).contains(subSectionBean.type)
                    )
                    learningCountCv.visibleOrGone(
                        listOf(
                            SubSectionType.LEARNING_INFO,
                            SubSectionType.NO_NETWORK,
                            SubSectionType.NOT_LOGIN
                        ).contains(subSectionBean.type)
                    )
                    // The weekly section appears only for WEEK. The energy and rank cards are
                    // hidden only for NO_NETWORK.
                    weeklySl.visibleOrGone(subSectionBean.type == SubSectionType.WEEK)
                    sunEnergyCv.visibleOrGone(subSectionBean.type != SubSectionType.NO_NETWORK)
                    todayRankCv.visibleOrGone(subSectionBean.type != SubSectionType.NO_NETWORK)
                    // weekInfo is applied only for WEEK, and other types leave the previous models
                    // in a hidden grid.
                    if (subSectionBean.type == SubSectionType.WEEK) {
                        weeklyRv.models = subSectionBean.weekInfo
                    }
                    val energy_up = subSectionBean.energyUp
                    sunEnergyUpTv.text = energy_up
                    val rank_up = subSectionBean.rankUp
                    todayRankTv.text = rank_up
                    val learning_time = subSectionBean.learningTime
                    studyTime.text = learning_time
                    val learning_words_count = subSectionBean.learningWordsCount
                    studyWordCount.text = learning_words_count
                    // Gradients are reapplied on every bind, so each text view always gets the
                    // same colour pair whatever bean was bound before.
                    sunEnergyUpTv.addGradientByRes(R.color.colorThemeEmphasis, R.color.colorThemeBrightFore)
                    todayRankTv.addGradientByRes(R.color.colorTheme, R.color.colorThemeTurquoise)
                    studyTime.addGradientByRes(R.color.colorTheme, R.color.colorThemeTurquoise)
                    studyWordCount.addGradientByRes(R.color.custom_blue, R.color.colorThemeTurquoise)

                    continueBtn.text = subSectionBean.buttonText

                    // The second list is the first without -1. For example, code -1 shows
                    // continueStudy but not the energy tip, and code 1002 shows both.
                    continueStudy.visibleOrGone(subSectionBean.messageCode in intArrayOf(-1, 1002, 9999, Int.MAX_VALUE))
                    energyTipLl.visibleOrGone(subSectionBean.messageCode in intArrayOf(1002, 9999, Int.MAX_VALUE))

                    energyTipTv.text = fragment.getString(R.string.energy_up_tip)
                    continueBtn.doOnClick(1000) {
                        val messageCode = subSectionBean.messageCode
                        // -1 sends the user to login, 1002/9999/Int.MAX_VALUE continue the sub section
                        if (messageCode != -1) {
                            // Any other code, such as 0, requests a new batch of words instead of
                            // continuing the sub section.
                            if (messageCode != 1002 && messageCode != 9999 && messageCode != Int.MAX_VALUE) {
                                mainViewModel.getWordsWithSession(
                                    source = "subsection continue button"
                                )
                            } else {
                                val constraintLayout: ViewGroup? =
                                    fragment.activity?.findViewById(R.id.container)
                                // An empty cached avatar is passed on as null rather than as an
                                // empty string.
                                val avatar = CacheUtil.user.avatar.ifEmpty {
                                    null
                                }
                                // Runs in the fragment's lifecycleScope, so the coroutine is
                                // cancelled when the fragment's lifecycle is destroyed.
                                fragment.lifecycleScope.launch {
                                    continueSubSection(this@WordViewPager2Adapter, subSectionBean, avatar)
                                }
                            }
                        } else {
                            (fragment.activity as? MainActivity)?.toLogin()
                        }
                    }
                    // Unlike continueBtn, this button requests words whatever the message code is.
                    continueStudy.doOnClick(1000) {
                        mainViewModel.getWordsWithSession(
                            source = "subsection continue button"
                        )
                    }
                }
            }
        }

    }

    /**
     * A matching id marks the same item, so a word whose fields changed is updated in place rather
     * than removed and inserted. Content equality uses WordBean's equals and decides whether a
     * rebind is needed.
     */
    object WordDiffCallback : DiffUtil.ItemCallback<WordBean>() {
        override fun areContentsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class WordViewHolder(val binding: ListItemWordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until an animator is assigned to this holder.
         */
        private var cursorAnimator: ObjectAnimator? = null
        private var pagerCallback: ViewPager2.OnPageChangeCallback? = null
        private var sentencePair: Triple<String, String, Int>? = null
        private var spellMatchWord: String? = null
        private val allMatchWords: MutableList<Pair<String, LearnedWordAndQuality>> = ArrayList()
        /**
         * Created on first access and kept for this holder's lifetime.
         */
        private val spellPaint by lazy { Paint() }
    }
}
