package tech.zenreren.painless.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.loge
import com.dylanc.longan.logi
import com.dylanc.longan.logw
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.data.remote.model.WordStatusBean
import tech.zenreren.painless.data.repository.DictRepository
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

class MainViewModel(
    private val learnedRepository: LearnedRepository,
    private val dictRepository: DictRepository,
    private val json: Json
) : ViewModel() {

    private val _currentWords = MutableLiveData<List<CurrentDictEntity>>(emptyList())
    val currentWords: LiveData<List<CurrentDictEntity>> = _currentWords

    private val _wordStatList = MutableLiveData<List<WordFlowBean>>(emptyList())
    val wordStatList: LiveData<List<WordFlowBean>> = _wordStatList

    private val _minimalist = MutableLiveData<Boolean>()
    val minimalist: LiveData<Boolean> = _minimalist

    private val _translateHide = MutableLiveData<Boolean>()
    val translateHide: LiveData<Boolean> = _translateHide

    private val _wordGroupList = MutableLiveData<List<WordGroupItemBean>>()
    val wordGroupList: LiveData<List<WordGroupItemBean>> = _wordGroupList


    fun changeMinimalistState(minimalist: Boolean) {
        _minimalist.value = minimalist
        CacheUtil.setMinimalist(minimalist)
    }

    fun changeTranslateState(translateHide: Boolean) {
        _translateHide.value = translateHide
        CacheUtil.setTranslateHide(translateHide)
    }

    suspend fun countLearnedFroPro() = learnedRepository.countLearnedWordForPro()



    /**
     * 获取当前【词库信息】
     */
    fun getCurrentWithLearnInfo() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                learnedRepository.getDictWithLearnInfo()
            }
            if (result.isSuccess) {
                val itemList = result.getOrThrow()
                _wordStatList.value = itemList
            }
            result.exceptionOrNull()?.let {
                loge("获取当前词库状态失败！", it)
            }
        }
    }

    suspend fun getDictByWord(word: String): List<DictEntity>? {
        return dictRepository.getDictByWord(word)
    }

    suspend fun getDictByWordElseExchange(word: String): DictEntity? {
        return dictRepository.getDictByWordElseExchange(word)
    }

    suspend fun getFamiliarWordsCount() = learnedRepository.getFamiliarWordsCount()

    suspend fun getLearnedDictByWord(word: String) = learnedRepository.getDictByWord(word)

    suspend fun getNeedReviewWordList() = learnedRepository.getNeedReviewWordList()

    suspend fun getWordEtym(word: String) = dictRepository.getWordEtym(word)

    /**
     * 获取预设数量的词
     */
    fun getWords() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                learnedRepository.getWordsToShow(100)
            }
            if (result.isSuccess) {
                val words = result.getOrThrow()
                _currentWords.value = words
            }
            result.exceptionOrNull()?.let {
                loge("初始化单词列表失败！", it)
            }
        }
    }

    /**
     * 每日0点更新图表数据
     */
    fun midnightUpdateChartData() {
        viewModelScope.launch {
            kotlin.runCatching {
                learnedRepository.updateChartData()
            }
        }
    }

    suspend fun searchDictByWord(word: String) = dictRepository.searchDictByWord(word)

    fun sendAnalyticsData(eventType: EventType) {
        viewModelScope.launch(block = MainViewModelSendAnalyticsDataClosure(eventType))
    }

    fun syncToServer() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                learnedRepository.syncToServer()
            }
            if (result.isSuccess) {
                logi("同步数据到服务器成功")
            }
            result.exceptionOrNull()?.let {
                loge("同步数据到服务器成功失败！", it)
            }
        }
    }

    /**
     * 更新【已学单词】的熟练度
     */
    fun updateWordQuality(word: String, quality: Int) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                learnedRepository.updateLearnedWordQuality(word, quality)
            }
            if (result.isSuccess) {
                logw("更新单词$word 熟练度 成功！")
            }
            result.exceptionOrNull()?.let {
                loge("更新单词$word 熟练度 失败！", it)
            }
        }
    }

    /**
     * 更新【已学单词】状态
     */
    fun updateWordStatus(
        word: String,
        frq: Int,
        translation: String?,
        wordStatus: WordStatus
    ) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                learnedRepository.updateLearnedWordStatus(word, frq, translation, wordStatus)
            }
            if (result.isSuccess) {
                logi("删除或收藏单词$word 成功！")
                FlowBus.with<WordStatusBean>("update-word-status").post(WordStatusBean(word, wordStatus))
            }
            result.exceptionOrNull()?.let {
                loge("删除或收藏单词$word 失败！", it)
            }
        }
    }

    /**
     * 复习，修改单词进度状态
     */
    fun reviewWord(
        word: String,
        timestamp: Long,
        contact: Int = 0,
        frq: Int,
        translation: String?,
        wordStatus: WordStatus = WordStatus.NORMAL,
    ) {
        viewModelScope.launch {
            kotlin.runCatching {
                learnedRepository.reviewWord(word, timestamp, contact, frq, wordStatus, translation)
            }.onSuccess {
                logi("更新单词状态成功！")
            }.onFailure {
                loge("更新单词状态失败！",it)
            }
        }
    }
}
