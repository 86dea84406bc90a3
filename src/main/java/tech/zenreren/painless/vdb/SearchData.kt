/*
 * Keeps the search box text and a before-or-started search state as observables. Starting a search
 * empties the input before switching the state.
 */
package tech.zenreren.painless.vdb

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import tech.zenreren.painless.data.SearchState

/**
 * Description: 搜索状态的数据
 */
class SearchData {

    val isStartSearch: ObservableInt = ObservableInt()
    val inputText: ObservableField<String> = ObservableField("")

    init {
        updateSearchState(SearchState.BEFORE_SEARCH)
    }

    fun clearSearch() {
        if (!inputText.get().isNullOrBlank()) {
            inputText.set("")
        }
    }

    fun endSearch() {
        updateSearchState(SearchState.BEFORE_SEARCH)
    }

    fun startSearch() {
        // Clearing comes before the state change, so observers of the started state already see
        // empty input.
        clearSearch()
        updateSearchState(SearchState.START_SEARCH)
    }

    fun updateSearchState(state: SearchState) {
        // Returning early leaves the stored value untouched when the state already matches.
        if (isStartSearch.get() == state.value) return
        isStartSearch.set(state.value)
    }
}
