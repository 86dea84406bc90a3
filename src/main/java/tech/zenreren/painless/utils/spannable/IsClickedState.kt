/*
 * The tapped state of one clickable span: set when the span is tapped, so it shows its highlight
 * and ignores further taps, and cleared by the caller (for example when the word popup it opened
 * is dismissed).
 */
package tech.zenreren.painless.utils.spannable

class IsClickedState {
    @JvmField
    var clicked: Boolean = false

    var isClicked: Boolean
        get() = clicked
        set(value) {
            clicked = value
        }

    companion object {
        /** Shared by the word tags, which are views rather than spans. */
        val WORD_TAG = IsClickedState()
    }
}
