/*
 * Holds the state for the home screen, its session card and the word-list screens, and passes user
 * actions on to the learned, dictionary and words repositories. Most actions launch a coroutine in
 * viewModelScope, wrap the repository call in runCatching, publish a success to a LiveData or
 * StateFlow, and on failure log it or show a tip, so the error does not reach the caller. The
 * suspend pass-through methods leave errors to their callers instead. getWordsWithSession grows
 * the session word list and queues audio preloading through WorkManager. The paged word lists
 * share the inner PagedList helper, which appends fixed-size pages and tracks whether the end was
 * reached.
 */
package tech.zenreren.painless.vm

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dylanc.longan.application
import com.dylanc.longan.loge
import com.dylanc.longan.logi
import com.dylanc.longan.logw
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.time.LocalDate
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.PRELOAD_WORDS_URL
import tech.zenreren.painless.data.SessionStatus
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.data.remote.model.SubSectionType
import tech.zenreren.painless.data.remote.model.DictBookBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.data.remote.model.WordStatusBean
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.data.repository.DictRepository
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.data.repository.SessionInfo
import tech.zenreren.painless.data.repository.WordSessionResult
import tech.zenreren.painless.data.repository.WordsRepository
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.percent2Stability
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.getWordUri
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.work.AudioDownloadWorker

/**
 * Several methods write persisted settings through CacheUtil next to the LiveData they update, so
 * observers and the stored value stay in step only when those methods are used.
 */
class MainViewModel(
    private val learnedRepository: LearnedRepository,
    private val dictRepository: DictRepository,
    private val json: Json,
    private val wordsRepository: WordsRepository,
) : ViewModel() {

    // 首页当前会话的单词
    private val _sessionResult = MutableLiveData<WordSessionResult>()
    /**
     * Only getWordsWithSession and showPreloadedWords set this. Both replace the whole value on
     * the main thread.
     */
    val sessionResult: LiveData<WordSessionResult> = _sessionResult

    // 轮播的单词
    private val _slideWords = MutableLiveData<List<WordBean>>()
    val slideWords: LiveData<List<WordBean>> = _slideWords

    // 首页内容的底部留白, 跟随底部导航栏显示与否
    private val _bottomPadding = MutableStateFlow(0f)
    /**
     * A StateFlow starts at 0f, so collectors get a value at once. An update equal to the current
     * padding is not emitted again.
     */
    val bottomPadding: StateFlow<Float> = _bottomPadding

    fun updateBottomPadding(padding: Float) {
        _bottomPadding.value = padding
    }

    /**
     * 按当前位置取一个会话的单词; 回顾模式中途取词 (position > 0) 时拼接在当前单词之后
     */
    fun getWordsWithSession(currentPosition: Int = 0, source: String = "") {
        // The current word list is copied before the request. Its words are passed to the
        // repository, and when currentPosition > 0 the fetched words are added after them. For
        // example, 20 shown words, position 15 and 10 fetched words give a session of 30 words
        // that carries the new result's info. With position 0 the old list is dropped and
        // replaced.
        viewModelScope.launch {
            val previous = _sessionResult.value?.words.orEmpty()
            kotlin.runCatching {
                wordsRepository.getWordsToShowWithSession(currentPosition, previous.map { it.word }, false)
            }.onSuccess { result ->
                logi("取词成功($source): ${result.words.size}")
                // the session's word audio is cached ahead, one file after another (CacheController caches through one data source)
                val preload = result.words.mapNotNull { getWordUri(TextType.WORD, it.word) }
                    .map { initOneTimeWorker(AudioDownloadWorker::class.java, workDataOf(PRELOAD_WORDS_URL to it)) }
                // Words whose URI is null are skipped. The remaining workers form one chain: the
                // first starts unique work named PRELOAD_WORDS_URL and each later one is attached
                // with then(), so the downloads run one after another. APPEND_OR_REPLACE adds to a
                // chain already queued under that name, or starts fresh if that chain failed or
                // was cancelled. The isNotEmpty check guards preload[0], which would throw on an
                // empty list.
                if (preload.isNotEmpty()) preload.drop(1).fold(WorkManager.getInstance(application).beginUniqueWork(
                    PRELOAD_WORDS_URL, ExistingWorkPolicy.APPEND_OR_REPLACE, preload[0])) { chain, next -> chain.then(next) }.enqueue()
                // This is set only after the preload chain is queued, and only on success. A
                // failed fetch leaves the previous session untouched.
                _sessionResult.value =
                    if (currentPosition > 0) result.copy(words = previous + result.words) else result
            }.onFailure {
                loge("取词失败($source)！", it)
            }
        }
    }

    /**
     * 闪屏预加载的单词 (连同其学习流程状态与小节结束标记) 作为当前会话
     */
    fun showPreloadedWords(words: List<WordBean>) {
        // The preloaded list becomes one session (index 0 of 1) with totalWords equal to the list
        // size. The study-flow status and the session-end flag are restored from the values cached
        // in CacheUtil.
        _sessionResult.value = WordSessionResult(words, SessionInfo(
            sessionIndex = 0, totalSessions = 1, totalWords = words.size, status = SessionStatus.NORMAL,
            dictBookStatus = DictBookStatus.fromValue(CacheUtil.homePageStudyFlowStatus),
            taskEndSession = CacheUtil.homePageSessionEndStatus
        ))
    }

    // 小节结束时的总结卡片
    private val _subSection = MutableLiveData<SubSectionBean>()
    /**
     * loadSubSection sets this once per call, after any network request in that call has finished.
     */
    val subSection: LiveData<SubSectionBean> = _subSection

    /**
     * 小节结束: 上报能量并生成总结卡片; 未登录或网络不通时给出对应的卡片
     */
    fun loadSubSection(context: Context, learnedCount: Int, learningTime: Long) {
        viewModelScope.launch {
            val count = learnedCount.toString()
            // Milliseconds are split into whole minutes and the leftover seconds, without zero
            // padding. For example, 125_000 gives 2' 5".
            val time = SpannableStringBuilder("${learningTime / 60_000}' ${learningTime / 1000 % 60}\"")
            // There are three possible cards. A user who is not logged in gets messageCode -1 and
            // no request is made. A request that throws or returns null gives the no-network card
            // with messageCode 0. Otherwise the card is built from the response.
            _subSection.value = if (!CacheUtil.user.isLogin()) {
                SubSectionBean(
                    content = context.getString(R.string.section_not_login), learningTime = time,
                    learningWordsCount = count, buttonText = context.getString(R.string.section_login),
                    type = SubSectionType.NOT_LOGIN, messageCode = -1
                )
            } else {
                // getOrNull turns any exception from the request into null, so errors and empty
                // replies both end up on the no-network card.
                val resp = kotlin.runCatching { learnedRepository.getSubsectionInfo() }.getOrNull()
                if (resp == null) SubSectionBean(
                    content = context.getString(R.string.section_no_network), learningTime = time,
                    learningWordsCount = count, buttonText = context.getString(R.string.section_continue),
                    type = SubSectionType.NO_NETWORK, messageCode = 0
                ) else SubSectionBean(
                    totalEnergy = resp.totalEnergy.toString(),
                    content = context.getString(R.string.section_learning_info, resp.continuousDays),
                    energyUp = "+${resp.addedEnergy}", rankUp = "+${resp.addedRank}", learningTime = time,
                    learningWordsCount = count,
                    buttonText = context.getString(
                        if (resp.messageCode in intArrayOf(1002, 9999, Int.MAX_VALUE)) R.string.section_share else R.string.section_continue
                    ),
                    type = SubSectionType.LEARNING_INFO, messageCode = resp.messageCode
                )
            }
        }
    }

    fun setLastLearnedIndex(position: Int) {
        // Writes straight to CacheUtil. No LiveData changes, so observers are not notified.
        CacheUtil.lastLearnedIndex = position
    }

    fun getSlideWords_2() {
        viewModelScope.launch {
            // A failure leaves the earlier slide list in place.
            kotlin.runCatching { wordsRepository.getWordsForSlide() }
                .onSuccess { _slideWords.value = it }
                .onFailure { loge("获取轮播单词失败！", it) }
        }
    }

    /**
     * 提交词库没有的单词, 请求收录
     */
    fun collectWord(context: Context, word: String) {
        viewModelScope.launch {
            // Success here only means the call did not throw. Its return value is not checked.
            val result = kotlin.runCatching { learnedRepository.collectWord(WordReportReq(CacheUtil.user.uid, word)) }
            showTip(context.getString(if (result.isSuccess) R.string.submit_success else R.string.submit_failed))
        }
    }

    /**
     * 单词报错
     */
    fun reportWordError(context: Context, req: WordReportReq) {
        viewModelScope.launch {
            // Unlike collectWord, this needs the call to return true. An exception and a false
            // result both show the failure tip.
            val ok = kotlin.runCatching { learnedRepository.reportWordError(req) }.getOrDefault(false)
            showTip(context.getString(if (ok) R.string.submit_success else R.string.submit_failed))
        }
    }

    suspend fun isWordInCurrentDict(word: String) = learnedRepository.isWordInCurrentDict(word)

    suspend fun getLearnedRecordByWord(word: String) = learnedRepository.getLearnedRecordsByWord(word)

    /**
     * 手动设置熟悉度: 按稳定度重新计算
     */
    suspend fun updateWordFamiliarity(word: String, stability: Double, difficulty: Int, isBatchOperation: Boolean = false) {
        // A direct pass-through: exceptions reach the suspending caller.
        learnedRepository.updateWordStabilityByFamiliarity(word, stability, difficulty, isBatchOperation)
    }

    /**
     * 复习一个单词; qualityValue 为空时按停留时间自动评分 (FSRS)
     */
    fun reviewWord(word: String, duration: Long, interaction: Interaction, qualityValue: Int? = null) {
        // The caller gets no result. Failures are only logged, and qualityValue is passed on
        // unchanged.
        viewModelScope.launch {
            kotlin.runCatching {
                learnedRepository.reviewWord(word, duration, interaction, false, qualityValue, null)
            }.onFailure { loge("复习单词失败！", it) }
        }
    }

    /**
     * 更新【已学单词】状态 (收藏/删除/恢复)
     */
    fun updateWordStatus(word: String, wordStatus: WordStatus, notify: Boolean = true) {
        viewModelScope.launch {
            kotlin.runCatching { learnedRepository.updateLearnedWordStatus(word, wordStatus) }
                .onSuccess {
                    // The "update-word-status" event is posted only after the repository update
                    // succeeds. Passing notify = false skips it.
                    if (notify) FlowBus.with<WordStatusBean>("update-word-status").post(WordStatusBean(word, wordStatus, false))
                }
                .onFailure { loge("更新单词$word 状态失败！", it) }
        }
    }

    private val _currentWords = MutableLiveData<List<CurrentDictEntity>>(emptyList())
    val currentWords: LiveData<List<CurrentDictEntity>> = _currentWords

    /**
     * This starts as an empty list, so observers see an empty list until getCurrentWithLearnInfo
     * succeeds.
     */
    private val _wordStatList = MutableLiveData<List<WordFlowBean>>(emptyList())
    val wordStatList: LiveData<List<WordFlowBean>> = _wordStatList

    private val _minimalist = MutableLiveData<Boolean>()
    val minimalist: LiveData<Boolean> = _minimalist

    private val _translateHide = MutableLiveData<Boolean>()
    val translateHide: LiveData<Boolean> = _translateHide

    private val _wordGroupList = MutableLiveData<List<WordGroupItemBean>>()
    val wordGroupList: LiveData<List<WordGroupItemBean>> = _wordGroupList


    fun changeMinimalistState(minimalist: Boolean) {
        // Updates observers and the persisted CacheUtil flag together. LiveData.value may only be
        // set on the main thread, so call this from there.
        _minimalist.value = minimalist
        CacheUtil.isMinimalist = minimalist
    }

    fun changeTranslateState(translateHide: Boolean) {
        // Same pattern as changeMinimalistState: the LiveData for current observers and CacheUtil
        // for later launches.
        _translateHide.value = translateHide
        CacheUtil.isTranslateHide = translateHide
    }

    suspend fun countLearnedFroPro() = learnedRepository.countLearnedWordForPro()



    /**
     * 获取当前【词库信息】
     */
    fun getCurrentWithLearnInfo() {
        // Reloads the first page of the paged current-dictionary list and, in a separate
        // coroutine, fetches the full list for wordStatList. The two loads run independently.
        currentDictPages.reload()
        viewModelScope.launch {
            val result = kotlin.runCatching {
                learnedRepository.getDictWithLearnInfo()
            }
            // getOrThrow cannot throw here because isSuccess was checked. A failure leaves
            // wordStatList as it was.
            if (result.isSuccess) {
                val itemList = result.getOrThrow()
                _wordStatList.value = itemList
            }
            result.exceptionOrNull()?.let {
                loge("获取当前词库状态失败！", it)
            }
        }
    }

    suspend fun getDictByWord(word: String): WordBean? {
        return dictRepository.getDictByWord(word)
    }

    suspend fun getDictByWordElseExchange(word: String): WordBean? {
        return dictRepository.getDictByWordElseExchange(word)
    }

    suspend fun getFamiliarWordsCount() = learnedRepository.getFamiliarWordsCount()

    suspend fun getLearnedDictByWord(word: String) = learnedRepository.getDictByWord(word)

    suspend fun getNeedReviewWordList() = learnedRepository.getNeedReviewWordList()

    suspend fun getWordEtym(word: String) = dictRepository.getWordEtym(word)

    suspend fun getTranslation(word: String) = dictRepository.getTranslation(word)

    /**
     * 获取预设数量的词
     */
    fun getWords() {
        viewModelScope.launch {
            // 今天的单词按会话取: 与 getWordsWithSession 同一来源
            getWordsWithSession(0, "getWords")
        }
    }

    /**
     * 每日0点更新图表数据
     */
    fun midnightUpdateChartData() {
        viewModelScope.launch {
            // Any failure is discarded without logging, and nothing is published.
            kotlin.runCatching {
                learnedRepository.updateChartData()
            }
        }
    }

    suspend fun searchDictByWord(word: String) = dictRepository.searchDictByWord(word)

    fun sendAnalyticsData(eventType: EventType) {
        // The coroutine body is a MainViewModelSendAnalyticsDataClosure instance built from the
        // event type. It runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = MainViewModelSendAnalyticsDataClosure(eventType))
    }

    fun syncToServer() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                // The returned value is not examined. Success means only that no exception was
                // thrown.
                learnedRepository.syncToServerResult()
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
                // 熟练度 0..5 换算为记忆保持率, 按单词难度重设稳定度
                val difficulty = learnedRepository.getDictByWord(word)?.difficulty?.toInt() ?: 5
                learnedRepository.updateWordStabilityByFamiliarity(
                    word, percent2Stability((5 - quality) / 5.0, difficulty), difficulty, false
                )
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
                // Unlike the three-argument overload, this one always posts the
                // "update-word-status" event after a successful update.
                learnedRepository.updateLearnedWordStatus(word, wordStatus)
            }
            if (result.isSuccess) {
                logi("删除或收藏单词$word 成功！")
                FlowBus.with<WordStatusBean>("update-word-status").post(WordStatusBean(word, wordStatus, false))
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
                // Always uses Interaction.REVIEW with no explicit quality. The fourth argument is
                // true whenever wordStatus is not NORMAL.
                learnedRepository.reviewWord(word, timestamp, Interaction.REVIEW, wordStatus != WordStatus.NORMAL, null, null)
            }.onSuccess {
                logi("更新单词状态成功！")
            }.onFailure {
                loge("更新单词状态失败！",it)
            }
        }
    }

    // ---------------- 搜索、统计与单词列表 (search, statistics, WordStatActivity) ----------------

    /**
     * English input searches by word prefix, anything else by translation.
     */
    suspend fun searchDict(word: String?, translation: String?): List<WordBean> =
        if (word != null) dictRepository.searchDictByWord(word) else dictRepository.searchDictByTranslate(translation.orEmpty())

    private val _dictBookList = MutableLiveData<List<DictBookBean>>()
    val dictBookList: LiveData<List<DictBookBean>> = _dictBookList

    fun getDictBookList(groupId: Long) {
        // A failure keeps the previous book list, so observers get no change.
        viewModelScope.launch {
            kotlin.runCatching { dictRepository.getDictBookListByGroupId(groupId) }
                .onSuccess { _dictBookList.value = it }
                .onFailure { loge("获取词典列表失败！", it) }
        }
    }

    suspend fun countByFamiliarity(familiarity: Int) = learnedRepository.countByFamiliarity(familiarity)

    suspend fun countDailyTrendsWordsByLevel(date: LocalDate, level: StabilityLevel) =
        learnedRepository.countDailyTrendsWordsByLevel(date, level)

    suspend fun countLearned() = learnedRepository.getLearnedTotalCount()

    suspend fun getContinuousInfo(days: Int) = learnedRepository.getContinuousInfo(days)

    suspend fun getWordFlowByWord(word: String) = learnedRepository.getWordFlowByWord(word)

    suspend fun getDictEntity(word: String) = dictRepository.getDictEntity(word)

    /**
     * Reads through the repository's DAO directly. Exceptions reach the caller.
     */
    suspend fun getAllLearned() = learnedRepository.learnedDictDao.getAllDataForInit()

    private val _editMode = MutableLiveData<Boolean>()
    val editMode: LiveData<Boolean> = _editMode

    fun changeEditMode(editMode: Boolean) {
        // A plain in-memory flag. Unlike minimalist and translateHide, it is not written to
        // CacheUtil.
        _editMode.value = editMode
    }

    private val _showPdf = MutableLiveData<Boolean>()
    val showPdf: LiveData<Boolean> = _showPdf

    fun changeShowPdf(showPdf: Boolean) {
        _showPdf.value = showPdf
    }

    private val _exportWordList = MutableLiveData<List<WordFlowBean>>()
    val exportWordList: LiveData<List<WordFlowBean>> = _exportWordList

    fun loadAllFilteredForExport(firstFilter: Int, secondFilter: Int, levels: List<StabilityLevel>) {
        // Loads the whole filtered set in one call, without paging. The filters passed here are
        // separate from those kept for filteredPages.
        viewModelScope.launch {
            kotlin.runCatching { learnedRepository.getAllFilteredForExport(firstFilter, secondFilter, levels) }
                .onSuccess { _exportWordList.value = it }
                .onFailure { loge("导出单词失败！", it) }
        }
    }

    /**
     * One list the word list pages through: each page is appended and the whole list emitted.
     */
    private inner class PagedList(private val load: suspend (offset: Int, limit: Int) -> List<WordFlowBean>) {
        /**
         * Holds every page loaded so far as one list. job is the load in flight, and end becomes
         * true once a page comes back shorter than PAGE_SIZE.
         */
        val data = MutableLiveData<List<WordFlowBean>>()
        private var job: Job? = null
        private var end = false

        fun reload() = page(true)

        fun more() = page(false)

        private fun page(first: Boolean) {
            // more() is ignored while a load runs or after the end was reached. reload() always
            // goes ahead and cancels any running load, so a stale page cannot be appended after
            // the reset.
            if (!first && (job?.isActive == true || end)) return
            job?.cancel()
            job = viewModelScope.launch {
                // The offset is the number of items already held. For example, after two full
                // pages the request is load(200, 100); if 37 items return, end becomes true and
                // the list holds 237. A final page of exactly 100 leaves end false, so one more
                // request returns empty and then sets end.
                val before = if (first) emptyList() else data.value.orEmpty()
                kotlin.runCatching { load(before.size, PAGE_SIZE) }
                    .onSuccess {
                        end = it.size < PAGE_SIZE
                        data.value = before + it
                    }
                    .onFailure { loge("加载单词列表失败！", it) }
            }
        }
    }

    /**
     * Each PagedList keeps its own data, job and end flag, so the four lists page independently of
     * one another.
     */
    private val currentDictPages = PagedList { offset, limit -> learnedRepository.getCurrentDictWithLearnInfoPaged(offset, limit) }
    private val learnedPages = PagedList { offset, limit -> learnedRepository.getLearnedWordFlowsPaged(offset, limit) }
    private val allDictPages = PagedList { offset, limit -> learnedRepository.getDictWithLearnInfoPaged(offset, limit) }
    /**
     * The filteredPages lambda reads this at every page load, so loadMoreFilteredData uses the
     * filters last set by loadFilteredData. Before that call the values are (0, -1, empty).
     */
    private var filters: Triple<Int, Int, List<StabilityLevel>> = Triple(0, -1, emptyList())
    private val filteredPages = PagedList { offset, limit ->
        learnedRepository.getFilteredWordFlowsPaged(filters.first, filters.second, filters.third, offset, limit)
    }

    val currentDictStatList: LiveData<List<WordFlowBean>> = currentDictPages.data
    val learnedStatList: LiveData<List<WordFlowBean>> = learnedPages.data
    val allDictStatList: LiveData<List<WordFlowBean>> = allDictPages.data
    val filteredStatList: LiveData<List<WordFlowBean>> = filteredPages.data

    fun getLearnInfoForTimeArea() = learnedPages.reload()

    fun getAllDictWithLearnInfo() = allDictPages.reload()

    fun loadMoreCurrentDict() = currentDictPages.more()

    fun loadMoreLearned() = learnedPages.more()

    fun loadFilteredData(firstFilter: Int, secondFilter: Int, levels: List<StabilityLevel>) {
        // filters must be assigned before reload, so that the first page is already loaded with
        // the new filters.
        filters = Triple(firstFilter, secondFilter, levels)
        filteredPages.reload()
    }

    fun loadMoreFilteredData() = filteredPages.more()

    companion object {
        // Serves both as the request limit and as the threshold below which a page marks the end
        // of a list.
        private const val PAGE_SIZE = 100
    }
}
