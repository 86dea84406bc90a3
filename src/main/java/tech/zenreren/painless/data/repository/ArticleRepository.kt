/*
 * Builds the reading-article lists the app shows, mixing locally stored dictionary and progress
 * data with server calls. Server results pass through executeHttp from BaseRepository, and a null
 * result means nothing is stored or returned. Local recommendations come from matchArticles: it
 * splits the learned words into groups of ten and scores each group against the words of every
 * article. Each group goes to at most one article and each article to at most one group. Word
 * entries are filled in by refreshLearnedWords, which mutates the passed LearnedWordAndQuality
 * objects in place with learning state, frequency, phonetics and decoded translations.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logD
import com.dylanc.longan.logE
import com.dylanc.longan.logI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.PersonalArticleDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.local.table.WordsArticleEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.ArticleDetailBean
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.request.GenerateArticleReq
import tech.zenreren.painless.data.remote.response.AzureTokenResp
import tech.zenreren.painless.data.remote.response.GenerateArticleAudioResp
import tech.zenreren.painless.data.remote.response.WordHighlight
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.contains
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasCN

/**
 * Holds no state of its own beyond the injected DAOs, Json instance and service, so every call
 * reads the current database contents afresh.
 */
class ArticleRepository(
    private val learnedDictDao: LearnedDictDao,
    private val articleDao: PersonalArticleDao,
    private val extDictDao: ExtDictDao,
    private val currentDictDao: CurrentDictDao,
    private val json: Json,
    internal val service: UserService,
) : BaseRepository() {

    suspend fun getPersonalArticle(): List<ArticleGuideBean> = withContext(Dispatchers.IO) {
        val personalArticleIds = articleDao.getPersonalArticleIds()
        // The locally known personal article ids are sent as one comma-separated string, for
        // example ids a1 and b2 become "a1,b2"; an empty table sends an empty string.
        val ids = personalArticleIds.joinToString(",")
        logE("获取文章ID列表： $ids")
        // A null response skips the insert, so the local list below is still returned, just
        // without server changes.
        executeHttp { getPersonalArticleResponse(ids) }?.let { resp ->
            articleDao.insertData(resp)
        }
        // Reading back from the DAO after the insert makes the local table the single source for
        // the returned list.
        val personalArticle = articleDao.getPersonalArticle()
        personalArticle.mapIndexed { index, personalArticleEntity ->
            val words = personalArticleEntity.topWords.split(",").mapNotNull {
                if (it.isBlank()) return@mapNotNull null
                it.trim()
            }
            val topWordsList = getLearnedWords(words)
            val refreshedWords = refreshLearnedWords(topWordsList)
            // Personal entries get negative ids derived from list position (index 0 becomes -1,
            // index 1 becomes -2), and the preview keeps the first 200 characters of the trimmed
            // text.
            return@mapIndexed ArticleGuideBean(
                id = -(index + 1L),
                articleId = personalArticleEntity.articleId,
                title = personalArticleEntity.title,
                article = personalArticleEntity.article.trim().take(200),
                matchWords = refreshedWords,
                type = personalArticleEntity.source,
                level = personalArticleEntity.level,
                count = personalArticleEntity.wordCount,
                latelyTime = personalArticleEntity.createTime
            )
        }
    }

    suspend fun generatePersonalArticle(req: GenerateArticleReq): String? = withContext(Dispatchers.IO) {
        // The generated article is stored locally before its id is returned, so a later
        // getPersonalArticle sees it even if its server call fails.
        executeHttp { generatePersonalArticleResponse(req) }?.let {
            articleDao.insertData(it)
            it.articleId
        }
    }

    suspend fun getAzureToken(): AzureTokenResp? = withContext(Dispatchers.IO) {
        executeHttp { getAzureTokenResponse() }
    }

    suspend fun generateArticleAudio(articleId: String): GenerateArticleAudioResp? = withContext(Dispatchers.IO) {
        executeHttp { generateArticleAudioResponse(articleId) }
    }

    suspend fun getDictWords(words: List<String>): List<DictEntity> = withContext(Dispatchers.IO) {
        val dictList = extDictDao.getDictList(words)
        // When every requested word has a stored entry, the DAO list is returned as is.
        if (words.size == dictList.size) return@withContext dictList
        val dictMap = dictList.associateBy { it.word }
        // Otherwise each missing word is retried through getDictByWordOrExchange; words still not
        // found are dropped, so the result can be shorter than the input and follows the input
        // order.
        words.mapNotNull { word -> dictMap[word] ?: extDictDao.getDictByWordOrExchange(word) }
    }

    suspend fun getArticleById(articleId: String, isPrivate: Boolean, isTrial: Boolean): ArticleDetailBean? =
        withContext(Dispatchers.IO) {
            executeHttp { service.getArticleById(articleId, isPrivate, isTrial) }
        }

    suspend fun getArticleHighlight(
        voiceType: String,
        articleId: String
    ): List<Triple<Int, LongRange, List<WordHighlight>>> =
        withContext(Dispatchers.IO) {
            // A null server result becomes an empty list, so callers never receive null here.
            getArticleHighlightResponse(voiceType, articleId).orEmpty()
        }

    suspend fun deletePersonalArticle(): Unit = withContext(Dispatchers.IO) {
        articleDao.deleteWordsArticle()
    }

    /**
     * 更新生词信息
     * @param learnedWords 原始学习单词列表
     * @param isNeedRefreshInfo 是否查询单词是否在当前词典
     * @return 更新后的学习单词列表
     */
    suspend fun refreshLearnedWords(
        learnedWords: List<LearnedWordAndQuality>, isNeedRefreshInfo: Boolean = true
    ): List<LearnedWordAndQuality> {
        // An empty input returns the same empty list without touching the database.
        if (learnedWords.isEmpty()) return learnedWords
        val startTime = System.currentTimeMillis()
        val refreshLearnedWords = learnedWords.map { it.word }
        val functionName = "更新单词信息"

        // getLearnedWords always returns an entry per word, creating blank entries for unknown
        // words; state is copied below only when a record was found.
        val updateWordsMap = getLearnedWords(refreshLearnedWords).associateBy { it.word }
        // Dictionary entries are keyed by word so each learned word finds its definition in one
        // lookup, or through the inflected-form lookup when its entry is keyed by the base word.
        val definitions = getDictWords(refreshLearnedWords).associateBy { it.word!! }

        learnedWords.forEach { learnedWord ->
            val updateWord = updateWordsMap[learnedWord.word]
            if (updateWord != null) {
                learnedWord.apply {
                    this.stability = updateWord.stability
                    this.status = updateWord.status
                    this.updateTime = updateWord.updateTime
                }
            }
            // The definition is stored encrypted; it is decrypted to a JSON list of
            // DefinitionBean, and a parse failure sets translation to null instead of throwing.
            (definitions[learnedWord.word] ?: withContext(Dispatchers.IO) {
                extDictDao.getDictByWordOrExchange(learnedWord.word)
            })?.let { dict ->
                val definitionJson = EncryptionUtil.decryptBlob(dict.definition)
                val definition = runCatching {
                    json.decodeFromString(ListSerializer(DefinitionBean.serializer()), definitionJson)
                }.getOrNull()?.toTranslationList()
                learnedWord.apply {
                    this.frq = dict.frq
                    this.translation = definition?.toTranslationWithType()
                    this.phonetic = dict.phonetic
                    this.phonetic_uk = dict.phonetic_uk
                }
            }
            // With the flag off, inCurrentDict keeps whatever value the object already had; with
            // it on, one query runs per word.
            if (isNeedRefreshInfo) learnedWord.inCurrentDict = (currentDictDao.isWordInCurrentDict(learnedWord.word))
        }

        val processingTime = System.currentTimeMillis() - startTime
        logD("$functionName 耗时： ${processingTime}ms")
        // The returned list is the same instance that was passed in, now with updated fields.
        return learnedWords
    }

    /**
     * 匹配文章
     * @return 匹配到的文章
     */
    suspend fun matchArticles(): List<ArticleGuideBean> {
        val functionName = "开始匹配文章。。。"
        logI(functionName)
        val all = extDictDao.getAllArticles().orEmpty()
        // Exam papers are non-public articles whose type is among the tags of the current
        // dictionary; everything typed public forms the public pool.
        val examPapers = all.filter {
            it.type != "public" && CacheUtil.currentDictTagNew.contains(it.type)
        }
        val publicArticles = all.filter { it.type == "public" }

        logI("真题阅读库文章总数量： ${examPapers.size}")
        logI("公共阅读库文章总数量： ${publicArticles.size}")

        val learnedWords = learnedDictDao.getLatestLearnedWords()

        logI("学过的单词数量： ${learnedWords.size}")

        // With no learned words there is nothing to score, so a random selection is returned
        // instead.
        return if (learnedWords.isEmpty()) {
            logI("无已学单词，返回随机文章")
            // 如果没有学习过的单词，随机挑选文章
            val articleList = getRandomArticleList(publicArticles, examPapers)
            articleList
        } else {
            // 分组并选择文章
            val chunkedLearnedWords =
                refreshLearnedWords(learnedWords).chunked(10)
            // Words are refreshed first and then cut into groups of ten, for example 23 words give
            // groups of 10, 10 and 3; the final list puts the most recently updated articles
            // first.
            selectArticlesBasedOnWords(chunkedLearnedWords, publicArticles, examPapers).sortedByDescending { it.latelyTime }
        }
    }

    /**
     * 获取用户已学过的单词是否在当前词典
     */
    suspend fun isWordInCurrentDict(word: String) = withContext(Dispatchers.IO) {
        currentDictDao.isWordInCurrentDict(word)
    }

    // **********************
    // * 推荐文章复杂逻辑。。。
    // **********************

    /**
     * 根据学习的单词，选择真题和公共阅读库中的文章。
     * 有真题且为中文环境时, 前五篇文章筛选真题文章, 后五篇文章筛选公共阅读库文章
     * 否则十篇文章全部筛选公共阅读库文章
     *
     * @param learnedWords 分组后的学习单词列表
     * @param publicArticles 公共阅读库中的文章列表
     * @param examPapers 真题阅读库中的文章列表
     * @return 匹配到的文章列表
     */
    private suspend fun selectArticlesBasedOnWords(
        learnedWords: List<List<LearnedWordAndQuality>>,
        publicArticles: List<WordsArticleEntity>,
        examPapers: List<WordsArticleEntity>
    ): List<ArticleGuideBean> {
        // Each entry pairs a chosen article with the learned-word group that matched it, or with
        // an empty list when the article was added as filler.
        val articles = mutableListOf<Pair<WordsArticleEntity, List<LearnedWordAndQuality>>>()

        // Exam papers are used only when some exist and wasCN() is true; otherwise all ten slots
        // come from the public pool.
        if (examPapers.isNotEmpty() && wasCN()) {
            // 复制一份，用于匹配公共阅读库文章
            val freeLearnedWords = learnedWords.toMutableList()

            // 复制一份，用于补充真题文章
            val freeExamPapers = examPapers.toMutableList()

            // 真题阅读库，筛选前五篇文章
            val examPapersResult: List<Pair<Int, Pair<String, Int>>> =
                matchArticlesResult(learnedWords, examPapers)

            // Only the five best exam matches are kept. For example, seven results with counts 1
            // to 7 keep counts 7, 6, 5, 4 and 3 in that order.
            val matchedExamPapersResult = if (examPapersResult.count() > 5) {
                // 取匹配度最高的5篇文章
                examPapersResult.sortedBy { it.second.second }.takeLast(5).sortedByDescending { it.second.second }
            } else {
                examPapersResult.sortedByDescending { it.second.second }
            }

            matchedExamPapersResult.forEach { (wordsIndex, articleIdAndMatchCount) ->
                val (articleId, matchCount) = articleIdAndMatchCount

                logI("匹配到${wordsIndex + 1}组单词的文章： $articleId - $matchCount")

                // The result holds only article ids, so the entity is found again in the input
                // list before it is added.
                val articleIndex = examPapers.indexOfFirst { it.articleId == articleId }
                if (articleIndex != -1) {
                    // 将选中的文章添加到结果列表中
                    articles.add(examPapers[articleIndex] to learnedWords[wordsIndex])
                    // Removing the used paper and word group keeps them out of the filler step and
                    // the public matching step.
                    freeExamPapers.remove(examPapers[articleIndex])
                    freeLearnedWords.remove(learnedWords[wordsIndex])
                }
            }

            // 补充其它文章到真题文章中
            if (articles.size < 5) {
                // Missing exam slots are filled with random unused exam papers paired with no
                // words, so up to five exam articles precede the public ones.
                val otherExamPapers = freeExamPapers.shuffled().take(5 - articles.size)
                articles.addAll(otherExamPapers.map { it to emptyList() })
            }

            // 补充公共阅读库文章到文章列表
            articles.addAll(matchPublicResult(freeLearnedWords, publicArticles, 5))
        } else {
            // 如果没有真题阅读库，或者不是中文环境，选择10篇公共阅读库文章
            articles.addAll(matchPublicResult(learnedWords, publicArticles, 10))
        }

        // Each article's word list starts with its matched group, then adds up to ten of the
        // article's own top words not already in that group.
        return articles.map { (article, containsWords) ->
            val articleWords =
                article.topWords.split(",").filter { it.isNotBlank() }
            val matchedWords = containsWords.map { it.word }

            // 匹配到的单词列表
            val newWords =
                ArrayList<LearnedWordAndQuality>(containsWords)

            // 剩余单词列表，取生词表前 10 个单词
            val freeWords = articleWords.filter { !matchedWords.contains(it.trim(), true) }.take(10).map { it.trim() }

            // 数据刷新
            val leftWords: List<LearnedWordAndQuality> =
                getLearnedWords(freeWords).let { refreshLearnedWords(it) }
            // The extra words are refreshed through the same lookups, so their learning state and
            // translations match the matched ones.
            newWords.addAll(leftWords)

            // updateTime is the latest updateTime among the listed words, which drives the sort in
            // matchArticles.
            ArticleGuideBean(
                id = article.id.toLong(),
                articleId = article.articleId,
                title = article.title,
                article = EncryptionUtil.decryptBlob(article.article).trim().take(200),
                matchWords = newWords,
                type = article.source,
                level = article.level,
                count = article.wordCount,
                latelyTime = newWords.maxOf { it.updateTime }
            )
        }
    }

    /**
     * 获取所有已学单词列表
     */
    suspend fun getLearnedWords(words: List<String>): List<LearnedWordAndQuality> = withContext(Dispatchers.IO) {
        // Words without a stored record get a fresh LearnedWordAndQuality carrying only the word.
        val learnedWordsTask = learnedDictDao.getLearnedWords(words)
        // When the DAO returns one row per word, its list is returned directly.
        if (words.size == learnedWordsTask.size) return@withContext learnedWordsTask
        val learnedWordsMap = learnedWordsTask.associateBy { it.word }
        // Otherwise results follow the input order, with blank entries for words the DAO did not
        // return.
        words.map { learnedWordsMap[it] ?: LearnedWordAndQuality(it) }
    }

    /**
     * 在公共阅读库中挑选文章
     * @param publicArticles 公共阅读库中的文章列表
     * @param count 挑选的文章数量
     * @return 匹配到的文章列表
     */
    private fun matchPublicResult(
        learnedWords: List<List<LearnedWordAndQuality>>,
        publicArticles: List<WordsArticleEntity>,
        count: Int
    ): List<Pair<WordsArticleEntity, List<LearnedWordAndQuality>>> {
        val result = mutableListOf<Pair<WordsArticleEntity, List<LearnedWordAndQuality>>>()
        // Scoring is the same as for exam papers; every match found is kept, with no top-five cut.
        val publicResult = matchArticlesResult(learnedWords, publicArticles)
        // The working copy loses each matched article so the random filler cannot repeat one.
        val allArticles = publicArticles.toMutableList()
        publicResult.forEach { (wordsIndex, articleIdAndMatchCount) ->
            val (articleId, _) = articleIdAndMatchCount
            publicArticles.indexOfFirst { it.articleId == articleId }.takeIf { it != -1 }
                ?.let { articleIndex ->
                    result.add(publicArticles[articleIndex] to learnedWords[wordsIndex])
                    allArticles.remove(publicArticles[articleIndex])
                }
        }
        // Short results are topped up with random unmatched articles to reach count, or fewer if
        // the pool runs out.
        if (result.size < count) {
            val otherArticles = allArticles.shuffled().take(count - result.size)
            result.addAll(otherArticles.map { it to emptyList<LearnedWordAndQuality>() })
        }
        return result
    }

    private fun matchArticlesResult(
        learnedWords: List<List<LearnedWordAndQuality>>,
        examPapers: List<WordsArticleEntity>,
    ): List<Pair<Int, Pair<String, Int>>> {
        // Article text is split on runs of whitespace, so a token includes any attached
        // punctuation, such as "apple," which will not match apple.
        val regex = Regex("\\s+")
        // Each article is decrypted and tokenised once into a lowercase word set, keyed by article
        // id, before any group is scored.
        val examPapersMap =
            examPapers.associate { articlePair ->
                articlePair.articleId to EncryptionUtil.decryptBlob(articlePair.article).lowercase()
                    .split(regex).filter { it.isNotBlank() }.toSet()
            }
        // Articles already given to an earlier group are skipped, so groups earlier in the list
        // get first pick.
        val usedArticleIds = mutableSetOf<String>()
        val result = mutableListOf<Pair<Int, Pair<String, Int>>>()

        learnedWords.forEachIndexed { index, words ->
            val wordSet = words.map { it.word.lowercase() }.toSet()
            val matchedArticle =
                examPapers.filter { it.articleId !in usedArticleIds }.map { articlePair ->
                    val articleWords = examPapersMap[articlePair.articleId] ?: emptySet()
                    // The score is how many distinct lowercased words of the group appear in the
                    // article's set, for example a group with apple and run against an article
                    // containing both scores 2.
                    val matches = wordSet.count { it in articleWords }
                    articlePair.articleId to matches
                }.filter { it.second > 0 }.maxByOrNull { it.second }

            matchedArticle?.let {
                usedArticleIds.add(it.first)
                // Each entry records the group index, the article id and its score; groups with no
                // match add nothing.
                result.add(index to (it.first to it.second))
            }
        }
        return result
    }

    /**
     * 获取随机文章列表
     * @param publicArticles 公共文章列表
     * @param examPapers 试卷文章列表
     * @return 随机文章列表
     */
    private suspend fun getRandomArticleList(
        publicArticles: List<WordsArticleEntity>,
        examPapers: List<WordsArticleEntity>
    ): List<ArticleGuideBean> {
        /**
         * 1. 如果市场下的真题阅读不为空，并且当前激活的词典在市场词典列表中，则随机挑选5篇真题和5篇公共阅读库文章
         * 2. 否则全部从公共阅读库中随机挑选10篇文章
         */
        val allArticles = mutableListOf<WordsArticleEntity>()
        // Uses the same exam-paper condition as selectArticlesBasedOnWords, giving five random
        // exam papers and five random public articles.
        if (examPapers.isNotEmpty() && wasCN()) {
            allArticles.addAll(examPapers.shuffled().take(5))
            allArticles.addAll(publicArticles.shuffled().take(10 - 5))
        } else {
            allArticles.addAll(publicArticles.shuffled().take(10))
        }

        val articles = allArticles.map {
            val words = it.topWords.split(",").filter { it.isNotBlank() }
            // Words here are built from the article's first ten top words without any lookup, so
            // they carry no learning data, and updateTime is fixed at zero.
            val refreshWords = words.take(10).map { it.trim() }.map { word -> LearnedWordAndQuality(word) }
            ArticleGuideBean(
                id = it.id.toLong(),
                articleId = it.articleId,
                title = it.title,
                article = EncryptionUtil.decryptBlob(it.article).trim().take(200),
                matchWords = refreshWords,
                type = it.source,
                level = it.level,
                count = it.wordCount,
                latelyTime = 0L
            )
        }
        return articles
    }

    // **********************
    // * 推荐文章复杂逻辑结束。。。
    // **********************
}
