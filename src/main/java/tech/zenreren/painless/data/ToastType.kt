/*
 * Toast severities; fromName matches exact constant names and falls back to NORMAL.
 */
package tech.zenreren.painless.data

enum class ToastType {
    WARNING,
    ERROR,
    NORMAL;

    companion object {
        fun fromName(name: String): ToastType = entries.firstOrNull { it.name == name } ?: NORMAL
    }
}
