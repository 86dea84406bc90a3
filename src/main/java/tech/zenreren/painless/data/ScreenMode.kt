/*
 * Lists the layout modes and looks them up by exact, case-sensitive entry name; an unmatched name
 * gives STANDARD.
 */
package tech.zenreren.painless.data

enum class ScreenMode {
    STANDARD, COMPACT, MINI_WINDOW, TABLET;

    companion object {
        fun fromName(name: String): ScreenMode {
            return entries.firstOrNull { it.name == name } ?: STANDARD
        }
    }
}
