/*
 * Turns a drag selection into selection changes. In Simple mode the dragged rows are selected and
 * rows the drag leaves again are deselected; in FirstItemDependent mode the first row flips and
 * every dragged row takes the first row's new state, and rows the drag leaves again go back to
 * what they were before the drag.
 */
package tech.zenreren.painless.ui.widgets

class DragSelectionHandler(
    private val mode: Mode,
    private val selectionHandler: ISelectionHandler,
) : DragSelectTouchListener.OnDragSelectListener {

    enum class Mode { Simple, FirstItemDependent }

    interface ISelectionHandler {
        fun getSelection(): Set<Int>
        fun isSelected(index: Int): Boolean
        fun updateSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean)
    }

    private var original: Set<Int> = emptySet()
    private var target = true

    override fun onSelectionStarted(start: Int) {
        original = selectionHandler.getSelection()
        target = mode == Mode.Simple || !selectionHandler.isSelected(start)
        selectionHandler.updateSelection(start, start, target, true)
    }

    override fun onSelectChange(start: Int, end: Int, isSelected: Boolean) {
        if (isSelected || mode == Mode.Simple) {
            selectionHandler.updateSelection(start, end, isSelected && target, false)
        } else {
            for (i in start..end) selectionHandler.updateSelection(i, i, i in original, false)
        }
    }

    override fun onSelectionFinished(end: Int) {
        original = emptySet()
    }
}
