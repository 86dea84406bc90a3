/*
 * Capitalizes an example row's sentence and gives it a span whose styling and clicks come from
 * ExampleMatchSpanBuilder, using the same regexes.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.ExampleItem
import tech.zenreren.painless.databinding.ListItemWordDefinitionExampleBinding
import tech.zenreren.painless.utils.spannable.SpanDsl

class ExampleSpanBuilder(
    private val item: Any,
    private val holder: BindingAdapter.BindingViewHolder,
    private val matchRegexes: List<Regex>,
    private val clickWordList: List<Regex>,
    private val activity: WordDetailActivity,
    private val currentBinding: ListItemWordDefinitionExampleBinding
) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        // The cast throws ClassCastException when item is not an ExampleItem.
        with(spanDsl) {
            (item as ExampleItem).example.capitalizedSentence().span(null,
                ExampleMatchSpanBuilder(holder, matchRegexes, clickWordList, activity, currentBinding))
        }
    }
}
