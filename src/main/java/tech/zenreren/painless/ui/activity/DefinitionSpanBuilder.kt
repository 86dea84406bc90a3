/*
 * Builds the styled, clickable text of one definition row: the definition is split into English
 * words, each turned into a whole-word regex, and the rendering is handed to
 * WordDetailActivityInitDefinitionViewClosure1x1x2x1x1 as the block for the definition's span.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.DefinitionItem
import tech.zenreren.painless.databinding.ListItemWordDefinitionNewBinding
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.spannable.SpanDsl

class DefinitionSpanBuilder(
    private val item: Any,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: WordDetailActivity,
    private val currentBinding: ListItemWordDefinitionNewBinding
) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        // The cast throws if item is not a DefinitionItem; the row binder creates this builder
        // only for DefinitionItem models.
        val definitionText = (item as DefinitionItem).definition
        // one whole-word regex for every English word of the definition
        val clickWordList =
            definitionText.split("[\\s\\p{P}]".toRegex())
                .filter { it.isNotEmpty() }.filter { it.isEnglishWord() }
                .map { Regex("\\b$it\\b") }
        WordDetailActivityInitDefinitionViewClosure1x1x2x1x1(holder, clickWordList, activity, currentBinding)
            .also {
                with(spanDsl) {
                    definitionText.span(null, it)
                }
            }
    }
}
