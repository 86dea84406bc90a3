/*
 * Binds one definition-list row according to its model. A TypeItem shows its type followed by a
 * dot. A DefinitionItem shows its CEFR level with matching gradient colors and a clickable
 * definition. An ExampleItem shows a styled, clickable sentence, its translation and a speak
 * button. Models of any other type leave the row untouched.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.ext.formatWordDefinitionLevel2Colors
import com.drake.brv.BindingAdapter
import com.dylanc.longan.doOnClick
import tech.zenreren.painless.data.remote.model.DefinitionItem
import tech.zenreren.painless.data.remote.model.ExampleItem
import tech.zenreren.painless.data.remote.model.TypeItem
import tech.zenreren.painless.databinding.ListItemWordDefinitionExampleBinding
import tech.zenreren.painless.databinding.ListItemWordDefinitionNewBinding
import tech.zenreren.painless.databinding.ListItemWordDefinitionTypeBinding
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

class WordDetailActivityInitDefinitionViewClosure1x1(private val activity: WordDetailActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (val item = holder.model) {
            is TypeItem -> {
                val currentBinding: ListItemWordDefinitionTypeBinding =
                    holder.getBinding()
                // For example, a type of "adj" is shown as "adj.".
                currentBinding.typeTv.setText("${item.type}.")
            }

            is DefinitionItem -> {
                val currentBinding: ListItemWordDefinitionNewBinding =
                    holder.getBinding()
                currentBinding.contentIndexTv.setText(item.cefr)
                // The label text and its gradient colors both come from the same cefr value, so
                // they always agree.
                currentBinding.contentIndexTv.setGradientColors(formatWordDefinitionLevel2Colors(item.cefr))
                // A failure while building the span is printed and swallowed, so the row keeps its
                // level label and the list keeps binding.
                try {
                    currentBinding.contentTv.activateClick(false).setText(
                        currentBinding.spannable(DefinitionSpanBuilder(item, holder, activity, currentBinding))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is ExampleItem -> {
                val currentBinding: ListItemWordDefinitionExampleBinding =
                    holder.getBinding()
                try {
                    // Exchange forms from the activity match whole words regardless of case, so an
                    // exchange of "ran" also highlights "Ran" at the start of a sentence.
                    val exchangeRegexes =
                        activity.exchanges.map { Regex("\\b$it\\b", RegexOption.IGNORE_CASE) }
                    // one whole-word regex for every English word of the sentence
                    val clickWordList =
                        item.example.capitalizedSentence().split("[\\s\\p{P}]".toRegex())
                            .filter { it.isNotEmpty() }.filter { it.isEnglishWord() }
                            .map { Regex("\\b$it\\b") }

                    (currentBinding.sentenceTv.activateClick(false))
                        .setText(
                            currentBinding.spannable(
                                ExampleSpanBuilder(
                                    item,
                                    holder,
                                    exchangeRegexes,
                                    clickWordList,
                                    activity,
                                    currentBinding
                                )
                            )
                        )
                } catch (e: Exception) {
                    // Errors here are only logged, and the translation and speak button below are
                    // still set because they sit outside the try.
                    e.printStackTrace()
                }

                // The translation is picked from interpretation by the current local language.
                currentBinding.sentenceTranslateTv.setText(item.example.interpretation[currentLocalLanguage()])
                // The speak button reads the example's English text through ExampleSpeakAction.
                currentBinding.sentenceSpeakBt.doOnClick(
                    1000,
                    block = ExampleSpeakAction(activity, item)
                )
            }
        }
    }
}
