/*
 * After each drag, renumbers the word-expand items so every position field matches the item's
 * current place in the adapter list. Each new number is logged next to the item's localized label.
 * WordExpandPositionComparator sorts items by these numbers.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import tech.zenreren.painless.data.remote.model.WordExpandBean

class WordExpandItemTouchCallback(
    private val adapter: BindingAdapter,
    private val activity: WordMoreSettingActivity
) : DefaultItemTouchCallback() {
    /**
     * Casts adapter.mutable to a list of WordExpandBean, so every model in the adapter must be a
     * WordExpandBean.
     */
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        // Positions are 1-based: a list of three items is numbered 1, 2, 3 in list order.
        var idx = 0
        (adapter.mutable as MutableList<WordExpandBean>).forEach {
            idx ++
            it.position = idx
            // For example, the second item logs "2 -------> " followed by its label string.
            val message = "${it.position} -------> ${activity.getString(it.wordExpand.stringRes)}"
            // Tag is the simple class name of the first non-ignorable stack frame
            val tag = Thread.currentThread().stackTrace.find { element -> !element.isIgnorable }?.simpleClassName.orEmpty()
            // One log line per item, at ERROR level, with no throwable attached.
            log(LogLevel.ERROR, tag, message, null)
        }
    }
}
