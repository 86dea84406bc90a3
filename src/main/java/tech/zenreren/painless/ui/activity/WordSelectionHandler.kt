/*
 * Connects a drag-selection gesture to the word list's adapter by checking or unchecking the
 * positions the drag covers, and reads the selection back from the adapter.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.databinding.ActivityWordStatBinding
import tech.zenreren.painless.ui.widgets.DragSelectionHandler

import com.drake.brv.utils.bindingAdapter

class WordSelectionHandler(private val binding: ActivityWordStatBinding) :
    DragSelectionHandler.ISelectionHandler {

    override fun changeSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean) {
        // The range is inclusive at both ends, and when start is greater than end it is empty, so
        // nothing changes.
        for (position in start..end) {
            binding.wordRv.bindingAdapter.setChecked(position, isSelected)
        }
    }

    override fun getSelection(): Set<Int> {
        // A new set is built from the adapter's checked positions on every call.
        return binding.wordRv.bindingAdapter.checkedPosition.toSet()
    }
}
