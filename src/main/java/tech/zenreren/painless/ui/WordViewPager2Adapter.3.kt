/*
 * Builds one ViewPager2 page per word, laying out each word's definitions, translations and
 * context tags in nested lists. All nested lists are set up once per page in onCreateViewHolder,
 * and onBindViewHolder only swaps the data they show, so a recycled page keeps its binders and
 * click handlers. English words in definitions and the context tags forward taps to the
 * showWordMiniPopup callback, which anchors a popup on the tapped TextView. The
 * isClickShowTranslation flag belongs to the whole adapter and is shared by every page: a tap on a
 * blurred translation sets it and rebinds that list, and a delayed task clears it and blurs the
 * text again.
 */
package tech.zenreren.painless.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemTranslationBinding
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.databinding.ListItemWordContextTagBinding
import tech.zenreren.painless.databinding.ListItemWordDefinitionBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.formatWordDefinitionLevel2Colors
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showWordLevelDialog
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

/**
 * Items are compared by WordDiffCallback, so submitting a new list updates only the pages whose
 * WordBean changed.
 */
@UnstableApi
class WordViewPager2Adapter(
    private val fragment: Fragment,

    // 点击释义或标签中的单词时弹出单词小窗
    private val showWordMiniPopup: (
        position: Int,
        anchorView: TextView,
        content: String,
        isClickedState: IsClickedState
    ) -> Unit
) : ListAdapter<WordBean, RecyclerView.ViewHolder>(WordDiffCallback) {

    // 是否已点击显示中译
    private var isClickShowTranslation: Boolean = false

    /**
     * Only WordViewHolder is ever created here, whatever the viewType, which is what lets
     * onBindViewHolder cast unconditionally.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.apply {
            // Concise definitions use the same row binding as definitionRv, including clickable
            // words and the level badge.
            conciseDefinitionRv.linear().setup {
                addType<InterpretationBean>(R.layout.list_item_word_definition)
                onBind {
                    val model = getModel<InterpretationBean>()
                    getBinding<ListItemWordDefinitionBinding>().apply {
                        // The part-of-speech label is hidden when type is empty; otherwise it
                        // shows the looked-up full name followed by a trailing space that
                        // separates it from the text.
                        contentType.visibleOrGone(model.type.isNotEmpty())
                        contentType.text = "${posFullNames[model.type]} "
                        // 没有 CEFR 等级时显示 R
                        val cefr = model.cefr?.takeIf { it.isNotEmpty() } ?: "R"
                        // For example, a cefr of "B1" shows "B1" with the gradient returned for
                        // "B1". A null or empty cefr shows "R" and takes that gradient instead.
                        val colors = formatWordDefinitionLevel2Colors(cefr)
                        contentLevel.apply {
                            text = cefr
                            setGradientColors(colors)
                        }
                        contentTv.setFontByCache()
                        // The split keeps only English words, each wrapped in \b so it matches
                        // whole words only. For example, "to run; 跑" splits into "to", "run", "",
                        // "跑"; the empty piece is dropped, and "run" then never matches inside
                        // "running".
                        contentTv.activateClick(false).text = spannable {
                            val content = model.content
                            // 释义中的英文单词可点击
                            val wordRegexes = WORD_BOUNDARY_REGEX.split(content)
                                .filter { it.isNotEmpty() }
                                .filter { it.isEnglishWord() }
                                .map { Regex("\\b$it\\b") }
                            // Each regex match is coloured colorTheme30, and a tap hands the
                            // callback's position and the matched word to showWordMiniPopup,
                            // anchored on this row's contentTv.
                            content.span {
                                clickable(
                                    color = this@onBind.context.getCompatColor(R.color.colorTheme30),
                                    regexes = wordRegexes
                                ) { position, _, word, state ->
                                    showWordMiniPopup(position, contentTv, word, state)
                                }
                            }
                        }
                    }
                }
                // Tapping the level badge opens the word-level dialog from any row.
                onClick(R.id.content_level) {
                    showWordLevelDialog()
                }
            }

            // Its rows bind exactly as in the concise list above; its models are replaced on every
            // page bind.
            definitionRv.linear().setup {
                addType<InterpretationBean>(R.layout.list_item_word_definition)
                onBind {
                    val model = getModel<InterpretationBean>()
                    getBinding<ListItemWordDefinitionBinding>().apply {
                        contentType.visibleOrGone(model.type.isNotEmpty())
                        contentType.text = "${posFullNames[model.type]} "
                        // 没有 CEFR 等级时显示 R
                        val cefr = model.cefr?.takeIf { it.isNotEmpty() } ?: "R"
                        val colors = formatWordDefinitionLevel2Colors(cefr)
                        contentLevel.apply {
                            text = cefr
                            setGradientColors(colors)
                        }
                        contentTv.setFontByCache()
                        contentTv.activateClick(false).text = spannable {
                            val content = model.content
                            // 释义中的英文单词可点击
                            val wordRegexes = WORD_BOUNDARY_REGEX.split(content)
                                .filter { it.isNotEmpty() }
                                .filter { it.isEnglishWord() }
                                .map { Regex("\\b$it\\b") }
                            content.span {
                                clickable(
                                    color = this@onBind.context.getCompatColor(R.color.colorTheme30),
                                    regexes = wordRegexes
                                ) { position, _, word, state ->
                                    showWordMiniPopup(position, contentTv, word, state)
                                }
                            }
                        }
                    }
                }
                onClick(R.id.content_level) {
                    showWordLevelDialog()
                }
            }

            // Translation rows are separated by a 5-unit divider.
            translationRv.linear().divider {
                setDivider(5, true)
            }.setup {
                addType<TranslationBean>(R.layout.list_item_translation)
                onBind {
                    val model = getModel<TranslationBean>()
                    getBinding<ListItemTranslationBinding>().apply {
                        translationTv.spanTranslation(model.content, boldText = model.boldText)
                        // Translations are blurred only when wasEnglish() is false and
                        // CacheUtil.isHideChinese is on; every other case shows plain colorFore
                        // text with the blur removed.
                        val wasEnglish = wasEnglish()
                        translationTv.apply {
                            if (!wasEnglish && CacheUtil.isHideChinese) {
                                // A tapped translation is shown sharp, and a delayed task re-blurs
                                // this row and resets the flag. The task is tied to the page's
                                // header translateTv and to the fragment's view lifecycle owner.
                                if (isClickShowTranslation) {
                                    setTextColor(fragment.getCompatColor(R.color.colorFore))
                                    setBlurEffect(0, false)
                                    // 延时后重新模糊中译
                                    binding.wordHeader.translateTv.delayHideTranslation(fragment.viewLifecycleOwner) {
                                        translationTv.setTextColor(fragment.getCompatColor(R.color.colorFore3))
                                        translationTv.setBlurEffect(15)
                                        isClickShowTranslation = false
                                    }
                                } else {
                                    // While not revealed, the text is dimmed to colorFore3 under
                                    // blur radius 15.
                                    setTextColor(fragment.getCompatColor(R.color.colorFore3))
                                    setBlurEffect(15)
                                }
                            } else {
                                setTextColor(fragment.getCompatColor(R.color.colorFore))
                                setBlurEffect(0, false)
                            }
                        }
                    }
                }
                // The tap only acts while the text is hidden and not yet revealed, so repeated
                // taps during the reveal do not queue more rebinds.
                onClick(R.id.translation_tv) {
                    if (!wasEnglish() && CacheUtil.isHideChinese && !isClickShowTranslation) {
                        isClickShowTranslation = true
                        // Rebinding the whole translation list runs onBind again for every row
                        // with the flag now true, so all of this list's translations are revealed
                        // together.
                        this@setup.notifyDataSetChanged()
                    }
                }
            }

            // Tags get 5-unit dividers in both orientations, which spaces them on both axes.
            contextTagRv.apply {
                divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(5, true)
                }
                divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(5, true)
                }
                setup {
                    addType<LearnedWordAndQuality>(R.layout.list_item_word_context_tag)
                    onBind {
                        val model = getModel<LearnedWordAndQuality>()
                        getBindingOrNull<ListItemWordContextTagBinding>()?.apply {
                            tagTv.setFontByCache(true)
                            tagTv.text = model.word
                            // The tag colour comes from the quality derived from stability, but
                            // only for words whose status is not -1.
                            val quality = getQuality(model.stability)
                            // 按掌握程度给标签着色
                            tagTv.setColor(
                                this@apply.getCompatColor(
                                    if (model.status != -1) {
                                        // Quality 0 or 1 maps to Emphasis, 2 or 3 to Bright, and 4
                                        // to 6 to the plain theme colour. Any value outside 0..6
                                        // falls back to Emphasis; for example, quality 3 gives
                                        // colorLabelThemeBright.
                                        when (quality) {
                                            in 0 until 2 -> R.color.colorLabelThemeEmphasis
                                            in 2 until 4 -> R.color.colorLabelThemeBright
                                            in 4 until 7 -> R.color.colorLabelTheme
                                            else -> R.color.colorLabelThemeEmphasis
                                        }
                                    } else {
                                        // Words with status -1 always get the plain theme colour,
                                        // whatever their stability.
                                        R.color.colorLabelTheme
                                    }
                                )
                            )
                        }
                    }
                    // Tag taps pass the tag's model position and WORD_TAG, so the popup can tell
                    // them apart from words tapped inside definitions.
                    onClick(R.id.tag_tv) {
                        val model = getModel<LearnedWordAndQuality>()
                        val tagTv = getBinding<ListItemWordContextTagBinding>().tagTv
                        showWordMiniPopup(modelPosition, tagTv, model.word, IsClickedState.WORD_TAG)
                    }
                }
            }
        }
        // Every nested adapter above captures this binding, so it stays tied to this holder for as
        // long as the holder is reused.
        return WordViewHolder(binding)
    }

    /**
     * Binding only replaces the definition and translation models. It does not reset
     * isClickShowTranslation, so a page rebound while the flag is set shows its translations
     * revealed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as WordViewHolder).binding
        val bean = getItem(position)
        binding.definitionRv.models = bean.interpretations
        binding.translationRv.models = bean.translations
    }

    /**
     * The holder is inner so that it can be created from the adapter's own scope; it only keeps
     * the page binding.
     */
    inner class WordViewHolder(val binding: ListItemWordBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * WORD_BOUNDARY_REGEX matches a single whitespace or Unicode punctuation character. Adjacent
     * separators such as "; " therefore produce empty pieces, which the definition binders filter
     * out.
     */
    companion object {
        // 按空白和标点切分释义文本
        private val WORD_BOUNDARY_REGEX = Regex("[\\s\\p{P}]")
    }
}
