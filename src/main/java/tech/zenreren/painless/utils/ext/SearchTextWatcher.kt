/*
 * Runs a dictionary-book search on every edit of the dialog's search box. Blank input resets the
 * search data and clears the result list. Other input sets the state to SEARCHING and logs the
 * trimmed query. It then queries regular and custom books inside the activity's lifecycle scope
 * and shows them together, regular books first.
 */
package tech.zenreren.painless.utils.ext

import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.drake.brv.utils.models
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import tech.zenreren.painless.data.SearchState
import tech.zenreren.painless.databinding.DialogDictTagBinding
import tech.zenreren.painless.vdb.SearchData
import tech.zenreren.painless.vm.UserViewModel

class SearchTextWatcher(
    private val searchData: SearchData,
    private val binding: DialogDictTagBinding,
    private val activity: FragmentActivity,
    private val userViewModel: UserViewModel
) : TextWatcher {
    private var searchJob: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // 当搜索框为空的时候重置状态
        searchJob?.cancel()
        if (s.isNullOrBlank()) {
            searchData.startSearch()
            binding.resultBooksList.models = null
        } else {
            searchData.updateSearchState(SearchState.SEARCHING)
            val searchText = s.toString().trim()
            val message = "searchText: $searchText"
            // 取调用栈中第一个非日志框架的类名作为标签
            val tag = Thread.currentThread().stackTrace
                .firstOrNull { !it.isIgnorable }
                ?.simpleClassName
            log(LogLevel.ERROR, tag ?: "", message, null)
            // Work is tied to the activity's lifecycle, and the list is replaced only after both
            // queries finish.
            searchJob = activity.lifecycleScope.launch {
                val list = mutableListOf<Any>()
                list.addAll(userViewModel.searchDictBooks(searchText))
                list.addAll(userViewModel.searchCustomDictBooks(searchText))
                binding.resultBooksList.models = list
            }
        }
    }
}
