/*
 * Lists the stages of a search, each paired with an integer value, starting at -1 before any
 * search begins.
 */
package tech.zenreren.painless.data

enum class SearchState(val value: Int) {
    BEFORE_SEARCH(-1),
    START_SEARCH(0),
    SEARCHING(1),
    SEARCH_SUCCESS(2),
    SEARCH_FAIL(3)
}
