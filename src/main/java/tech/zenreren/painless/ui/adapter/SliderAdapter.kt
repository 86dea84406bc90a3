/*
 * Feeds a RecyclerView that can be scrolled practically without end through a list of words.
 * Whenever the list is non-empty, the item count is Int.MAX_VALUE, and every adapter position is
 * mapped back into the list with position modulo size, both when binding and in getItem. Each view
 * holder inflates the slider item layout through data binding. On bind it fills the word, phonetic
 * and translation views, with colours chosen by CacheUtil's slide night-mode flag. The holder
 * keeps the last translation text it built, so showTranslation can draw it again unhidden; it does
 * nothing until bind has run on that holder.
 */
package tech.zenreren.painless.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logI
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.SliderItemBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class SliderAdapter(
    var data: List<WordBean> = emptyList()
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        logI("SliderAdapter position: $position item size ${data.size}  realPosition size: ${position % data.size}")
        // Maps the virtual position to a list index, e.g. with 5 words position 12 binds index 2.
        holder.bind(data[position % data.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = DataBindingUtil.inflate<SliderItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.slider_item,
            parent,
            false
        )

        // The parent's context is kept for the colour lookups made while binding.
        return SliderViewHolder(binding, parent.context)
    }

    inner class SliderViewHolder(
        private val binding: SliderItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        private val posList = posFullNames.map { "${it.key}." }

        /**
         * Formatted translation or definition text from the last bind; null before any bind or
         * when the item has none.
         */
        private var finalTranslation: String? = null

        fun bind(item: WordBean) {
            with(binding) {

                wordTv.setFontByCache(true, true)

                // Set original word
                wordTv.text = item.word
                wordTv.setTextColor(
                    context.getCompatColor(
                        if (CacheUtil.isSlideNightMode) {
                            R.color.slideForeNight
                        } else {
                            R.color.slideForeLight
                        }
                    )
                )

                // Set phonetic based on voice type
                when (CacheUtil.voiceType) {
                    // Voice types 0 and 1 show item.phonetic, 2 and 3 show phoneticUk; any other
                    // value leaves phoneticTv's text unchanged.
                    0, 1 -> {
                        phoneticTv.text = item.phonetic
                    }

                    2, 3 -> {
                        phoneticTv.text = item.phoneticUk
                    }
                }

                phoneticTv.setTextColor(
                    context.getCompatColor(
                        if (CacheUtil.isSlideNightMode) {
                            R.color.slideFore2Night
                        } else {
                            R.color.slideFore2Light
                        }
                    )
                )

                translationTv.setTextColor(
                    context.getCompatColor(
                        if (CacheUtil.isSlideNightMode) {
                            R.color.slideFore2Night
                        } else {
                            R.color.slideFore2Light
                        }
                    )
                )

                // When wasEnglish() is false the item's translation is formatted, otherwise its
                // definitions are.
                finalTranslation = if (!wasEnglish()) {
                    item.translation?.toTranslationWithType()
                } else {
                    item.definitions?.toDefinitionWithType()
                }

                // For null or empty text translationTv is cleared.
                if (!finalTranslation.isNullOrEmpty()) {
                    val foreColor = context.getCompatColor(
                        if (CacheUtil.isSlideNightMode) {
                            R.color.slideFore3Night
                        } else {
                            R.color.slideFore3Light
                        }
                    )

                    // The hide flag is true only when CacheUtil.isHideChinese is set and
                    // wasEnglish() is false.
                    translationTv.spanTranslation(
                        finalTranslation!!,
                        CacheUtil.isHideChinese && !wasEnglish(),
                        foreColor,
                        30f
                    )
                } else {
                    translationTv.text = ""
                }
            }
        }

        /**
         * Draws the stored text again with the hide flag false and without the fourth argument
         * that bind passes; it does nothing when finalTranslation is null.
         */
        fun showTranslation() {
            finalTranslation?.let {
                binding.run {
                    translationTv.spanTranslation(
                        it,
                        false,
                        context.getCompatColor(
                            if (CacheUtil.isSlideNightMode) {
                                R.color.slideFore3Night
                            } else {
                                R.color.slideFore3Light
                            }
                        )
                    )
                }
            }
        }

    }

    /**
     * Returns null for an empty list, otherwise maps the position like onBindViewHolder; a
     * negative position gives a negative index, e.g. -1 with 5 words, which getOrNull turns into
     * null.
     */
    fun getItem(position: Int): WordBean? {
        if (data.isEmpty()) {
            return null
        }

        return data.getOrNull(position % data.size)
    }

    override fun getItemCount(): Int {
        if (data.isEmpty()) {
            return 0
        }

        // Any non-empty list reports the largest Int, so positions far beyond data.size are
        // requested and wrapped by the modulo.
        return Int.MAX_VALUE
    }
}
