/*
 * Two dialog kinds whose indices start at 1, not 0.
 */
package tech.zenreren.painless.data

enum class CustomDialogType(val index: Int) {
    ADD(1), DELETE(2),
}
