/*
 * Maps a stored theme index to an optional background drawable. DEFAULT carries no image, and
 * fromIndex falls back to DEFAULT for unknown indices.
 */
package tech.zenreren.painless.data

import tech.zenreren.painless.R

enum class BgOfTheme(val index: Int) {
    DEFAULT(0) {
        override val bgRes: Int?
            get() = null
    },
    BG_1(1) {
        override val bgRes: Int?
            get() = R.drawable.bg_theme01
    },
    BG_2(2) {
        override val bgRes: Int?
            get() = R.drawable.bg_theme02
    },
    BG_3(3) {
        override val bgRes: Int?
            get() = R.drawable.bg_theme03
    },
    BG_4(4) {
        override val bgRes: Int?
            get() = R.drawable.bg_theme04
    },
    BG_5(5) {
        override val bgRes: Int?
            get() = R.drawable.bg_theme05
    },
    BG_6(6) {
        override val bgRes: Int?
            get() = R.drawable.bg_theme06
    };

    /**
     * Null means no background image. Only DEFAULT returns null, so callers must handle that case.
     */
    abstract val bgRes: Int?

    companion object {
        fun fromIndex(index: Int): BgOfTheme {
            // Indices are unique from 0 to 6, so at most one entry matches. For example, 4 gives
            // BG_4 and 9 gives DEFAULT.
            return entries.firstOrNull { it.index == index } ?: DEFAULT
        }
    }
}
