/*
 * Serves article and learned-word data to the UI. Most methods are suspend pass-throughs to
 * ArticleRepository or LearnedRepository that the caller awaits. getArticleById and
 * getLatestPrivateArticleNeedsWords instead launch in viewModelScope and publish through article
 * and generateWords, so observers see only successful results. It also works out how many more
 * learned words remain before the next article.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.ArticleDetailBean
import tech.zenreren.painless.data.remote.request.GenerateArticleReq
import tech.zenreren.painless.data.repository.ArticleRepository
import tech.zenreren.painless.data.repository.LearnedRepository

class ArticleViewModel(
    internal val repository: ArticleRepository,
    internal var learnedRepository: LearnedRepository,
    private val json: Json
) : ViewModel() {

    /**
     * Set only by getArticleById, and only with a non-null result, so a missing or failed load
     * keeps the previous article.
     */
    private val _article = MutableLiveData<ArticleDetailBean?>()
    val article: LiveData<ArticleDetailBean?> = _article

    private val _generateWords = MutableLiveData<List<LearnedDictEntity>?>()
    val generateWords: LiveData<List<LearnedDictEntity>?> = _generateWords

    suspend fun isWordInCurrentDict(word: String) = learnedRepository.isWordInCurrentDict(word)

    suspend fun getExchangeByWord(word: String) = learnedRepository.getExchangeByWord(word)

    suspend fun getExchangeByWords(words: List<String>) = learnedRepository.getExchangeByWords(words)

    /**
     * The words go to the request as one comma-and-space separated string, so ["a", "b"] becomes
     * "a, b".
     */
    suspend fun generateArticle(words: List<String>) = repository.generatePersonalArticle(
        GenerateArticleReq(
            words.joinToString(
                ", "
            )
        )
    )

    /**
     * Goes negative once more than 30 words have been counted.
     */
    suspend fun getWordCountOfNextPrivateArticle() = 30 - learnedRepository.countLearnedWordForPrivateArticle()

    /**
     * Integer division picks the next multiple of 50 above split, with 100 as the floor. For
     * example, 40 gives 100 - 40 = 60, 120 gives 150 - 120 = 30, and 150 gives 200 - 150 = 50.
     */
    suspend fun getWordCountOfNextBasicArticle() = learnedRepository.countLearnedWordForArticle().let { split ->
        (50 * (1 + if (split < 100) 1 else split / 50)) - split
    }

    suspend fun getPersonalArticles() = repository.getPersonalArticle()

    fun getLatestPrivateArticleNeedsWords() {
        viewModelScope.launch {
            // On failure generateWords keeps its previous value.
            runCatching { learnedRepository.getLatestUnfamiliarLearnedWords(20) }
                .onSuccess { _generateWords.value = it }
                .onFailure { logError("获取最新私人文章需要的单词失败！", it) }
        }
    }

    suspend fun getLatestUnfamiliarWords() = learnedRepository.getLatestUnfamiliarSixWords()

    suspend fun generatePrivateArticleAudio(articleId: String) =
        repository.generateArticleAudio(articleId)

    suspend fun getArticleHighlight(
        voiceType: String = "female_en",
        articleId: String
    ) = repository.getArticleHighlight(voiceType, articleId)

    suspend fun getAzureToken() = repository.getAzureToken()

    /**
     * Both repository calls run on the IO dispatcher, and the lookup finishes before the refresh.
     */
    suspend fun refreshLearnedWords(learnedWords: List<String>, isNeedRefreshInfo: Boolean = true) = withContext(Dispatchers.IO) {
        repository.refreshLearnedWords(repository.getLearnedWords(learnedWords), isNeedRefreshInfo)
    }

    fun getArticleById(
        articleId: String,
        isPrivate: Boolean,
        isTrial: Boolean
    ) {
        viewModelScope.launch {
            val start = System.currentTimeMillis()
            runCatching {
                repository.getArticleById(
                    articleId,
                    isPrivate,
                    isTrial
                )
            }.onSuccess {
                if (it == null) {
                    logError("文章不存在！")
                } else {
                    _article.value = it
                }
            }.onFailure {
                logError("获取文章详情失败！", it)
            }
            // Runs after success, a null result or a failure alike, measuring the whole fetch.
            logError("获取文章详情耗时：${System.currentTimeMillis() - start} ms")
        }
    }
}
