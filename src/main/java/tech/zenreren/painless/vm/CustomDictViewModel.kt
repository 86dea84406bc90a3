/*
 * Wraps a CustomDictRepository for the dictionary screens. Observed lists are exposed as LiveData
 * tied to viewModelScope. One-off actions either launch in viewModelScope or are suspend functions
 * that the caller must run in its own coroutine. Only adding a dictionary reports its outcome,
 * through opStatus.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.repository.CustomDictRepository

class CustomDictViewModel(private val customDictRepository: CustomDictRepository) : ViewModel() {

    // 词典列表流（供 UI 观察自定义词典）
    val customDictListFlow: LiveData<List<CustomDictEntity>> =
        customDictRepository.observeDictList()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * With no replay and no buffer, a result emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    private val _opStatus = MutableSharedFlow<Boolean>()

    // 公开的状态流
    // 使用 asSharedFlow() 使其成为一个只读的接口
    val opStatus: SharedFlow<Boolean> = _opStatus.asSharedFlow()

    fun addCustomDict(bookName: String, failTip: String){
        // Blank names return before launching, so nothing is emitted on opStatus.
        if (bookName.isBlank()) return

        viewModelScope.launch {
            // Any Exception from the repository becomes a false emission instead of propagating to
            // the caller.
            try {
                customDictRepository.addCustomDict(bookName, failTip)
                // 成功
                _opStatus.emit(true)
            } catch (_: Exception) {
                // 失败
                _opStatus.emit(false)
            }
        }
    }

    // 添加单词到词典
    suspend fun addCustomWord(word: String, tag: String) {
        customDictRepository.addWordsToCustomDict(tag, word)
    }

    // 删除词典
    suspend fun deleteCustomDict(tag: String, failTip: String) {
        customDictRepository.deleteDict(tag, failTip)
    }

    // 获取全部自定义词典
    suspend fun getAllCustomDict() = customDictRepository.getCustomDictList(false)

    // 查询包含该单词的词典名
    suspend fun getAllDictNamesByWord(word: String) = customDictRepository.getAllDictNamesByWord(word)

    /**
     * Each call wraps a new repository flow in a new LiveData, which collects only while it has
     * active observers.
     */
    fun getCustomDictFlowByTag(tag: String): LiveData<List<WordFlowBean>> {
        return customDictRepository.observeDictFlowByTag(tag)
            .asLiveData(viewModelScope.coroutineContext)
    }

    suspend fun removeCustomWord(word: String, tag: String, failTip: String) {
        customDictRepository.deleteCustomWord(word,tag, failTip)
    }

    // 单个词典刷新
    fun updateDictAndWords(tag: String) {
        // The caller gets no result or error, and the work is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            customDictRepository.updateDictAndWords(tag)
        }
    }

    // 刷新词典列表
    fun updateDictList() {
        viewModelScope.launch {
            customDictRepository.updateDictList()
        }
    }

    // 重命名词典
    suspend fun updateDictName(tag: String, name: String) {
        customDictRepository.updateCustomDictName(tag, name)
    }
}
