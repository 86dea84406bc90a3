/*
 * fromIndex maps a stored integer to a channel and returns WORD_MORE_POPUP for any index outside 0
 * to 2.
 */
package tech.zenreren.painless.data

enum class AutoSpeakChannel(val index: Int) {
    WORD_MORE_POPUP(0),
    WORD_MORE_SETTING(1),
    WORD_SLIDE_PAGE(2),
    ;

    companion object {
        fun fromIndex(index: Int): AutoSpeakChannel {
            return values().find { it.index == index } ?: WORD_MORE_POPUP
        }
    }
}
