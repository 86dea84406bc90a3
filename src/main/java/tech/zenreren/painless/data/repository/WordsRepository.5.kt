/*
 * Builds the context cards for a batch of words from the current dictionary. For each word it
 * searches for example quotes that contain the word as a whole word and picks one at random that
 * this batch has not used yet. It then collects the quote's listed top words along with dictionary
 * membership, frequency and learned state, expands the in-dictionary ones into their other word
 * forms, and decrypts the quote's interpretation to read it in the current language. If any of
 * these steps throws, the card is built from getFirstSentence of the word's definition instead,
 * and the word is dropped when that returns null. Section naming and position come only from the
 * word's index in this batch and wordsPerSession.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logError
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.CDN_URL
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.ext.currentLocalLanguage

/**
 * 情境单词Repository
 */
class WordsRepository(
    private val currentDictDao: CurrentDictDao,   // 当前词书
    private val learnedDictDao: LearnedDictDao,   // 已学习
    private val extDictDao: ExtDictDao,  // 扩展
    private val json: Json
) : BaseRepository() {

    /**
     * 将单词列表转换为带有句子的 WordBean 列表,同时保留会话信息
     */
    private suspend fun convertToContextWordBeansWithSession(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus?
    ): List<WordBean> {
        // 已使用过的例句 id，避免同一批次重复使用
        var usedQuoteIds = LongArray(0)
        // Only non-null cards are added, so the result can be shorter than words.
        val result = mutableListOf<WordBean>()

        // The index is the position within this batch, and all section numbers are derived from
        // it.
        words.forEachIndexed { index, word ->
            val sourceDict = word.currentDict

            // Any exception inside this block sends the word to the definition fallback below,
            // including an empty quote pool or a null quote id.
            val wordBean: WordBean? = try {
                // Wrapping the word in % asks for a loose substring match, and the regex below
                // narrows the result.
                val quotes = extDictDao.searchWordQuotes("%${sourceDict.word}%")

                // For the word cat, the quote "The cat sat" passes, but "concatenate" fails
                // because \b requires word boundaries on both sides. Quotes already chosen earlier
                // in this batch are excluded.
                val quotePool = quotes.filter { quote ->
                    Regex("\\b${sourceDict.word}\\b", RegexOption.IGNORE_CASE).find(quote.text) != null &&
                            !usedQuoteIds.contains(quote.id!!)
                }

                // random() throws on an empty pool, which routes this word to the fallback.
                val chosenQuote = quotePool.random()
                // Recording the id stops later words in the same batch from reusing this quote.
                // The array is copied and grows by one for each word that succeeds.
                usedQuoteIds += chosenQuote.id!!

                val topWordList = mutableListOf<String>()
                topWordList.add(sourceDict.word)  // 添加当前单词作为第一个
                // topWords is a comma-separated string, and each entry is trimmed before it is
                // added after the current word.
                chosenQuote.topWords?.split(",")?.map { it.trim() }?.let { topWordList.addAll(it) }

                // 去重后为每个单词补充 inCurrentDict 与词频
                val wordQualities = topWordList.distinct().map { wordStr ->
                    val inCurrentDict = currentDictDao.isWordInCurrentDict(wordStr)
                    val frq = extDictDao.getFrqByWord(wordStr)
                    val learnedWord = learnedDictDao.getLearnedWord(wordStr)
                    // An existing learned record is updated in place so that it keeps its learning
                    // state. Otherwise a new record carries only the word, frequency and
                    // membership.
                    if (learnedWord != null) {
                        learnedWord.inCurrentDict = inCurrentDict
                        learnedWord.frq = frq
                        learnedWord
                    } else {
                        LearnedWordAndQuality(word = wordStr, frq = frq, inCurrentDict = inCurrentDict)
                    }
                }

                // inCurrentDict is nullable, so comparing with true drops both false and null.
                val inDictWords = wordQualities.filter { it.inCurrentDict == true }

                // 根据变形信息展开出其他词形
                val exchangeWords = mutableListOf<LearnedWordAndQuality>()
                for (quality in inDictWords) {
                    val exchange = extDictDao.getExchangeByWord(quality.word)
                    val interpretations = exchange?.let {
                        // Missing or undecodable exchange data yields null, and that word adds no
                        // extra forms.
                        runCatching { json.decodeFromString<List<InterpretationBean>>(it) }.getOrNull()
                    }
                    if (!interpretations.isNullOrEmpty()) {
                        // Each derived form copies the stability, status, updateTime, frequency
                        // and membership of its base word.
                        for (bean in interpretations) {
                            exchangeWords.add(
                                LearnedWordAndQuality(
                                    bean.content,
                                    quality.stability,
                                    quality.status,
                                    quality.updateTime,
                                    quality.frq,
                                    inCurrentDict = quality.inCurrentDict
                                )
                            )
                        }
                    }
                }

                // 例句释义按当前语言取值
                val interpretationJson = EncryptionUtil.decryptBlob(chosenQuote.interpretation)
                // If the decrypted text is not a JSON string map, interpretation becomes null. If
                // the map has no entry for the current language, it becomes an empty string.
                val interpretationMap = runCatching {
                    json.decodeFromString<Map<String, String>>(interpretationJson)
                }.getOrNull()
                val interpretation = interpretationMap?.let { it[currentLocalLanguage()] ?: "" }

                // 计算当前单词所在的小节信息
                val sessionIndex = (index / wordsPerSession) + 1
                val sessionPosition = index % wordsPerSession
                val sessionName = "第${sessionIndex}小节"
                // Only the first word of the batch gets a null current position.
                val sessionCurrentPosition = when {
                    index > 0 -> dictBookStatus
                    else -> null  // 第0个单词不带状态
                }

                // mediaUrl stays null when the quote has no imageUrl. Otherwise CDN_URL is
                // prefixed to it.
                WordBean(
                    id = sourceDict.id,
                    word = sourceDict.word,
                    frq = word.frq,

                    // 句子相关字段 - 单独使用 quote 填充
                    mediaUrl = chosenQuote.imageUrl?.let { CDN_URL + it },
                    mediaCaption = chosenQuote.author,
                    standard = chosenQuote.text + "\n",
                    mediaQuote = interpretation,

                    topWords = inDictWords,
                    topWordsMastered = exchangeWords,

                    // 状态相关字段
                    learned = sourceDict.learned,
                    wordStatus = sourceDict.wordStatus,
                    studyMode = sourceDict.studyMode,

                    // 会话信息
                    dictBookSectionName = sessionName,          // "第N小节"节数名称
                    dictBookTotal = totalSessions,
                    dictBookStatus = dictBookStatus,
                    dictBookSectionTotal = sessionPosition,
                    dictBookSectionCurrentPosition = sessionCurrentPosition,
                )
            } catch (e: Exception) {
                logError("${sourceDict.word} 语境卡片获取失败：${e.message}")

                // 获取例句失败时，退回使用释义中的第一句
                val firstSentence = getFirstSentence(word.definition)
                // The fallback card has no top words and uses the two parts of the returned pair
                // as its text and its quote.
                if (firstSentence != null) {
                    // Same section arithmetic as the main path, with the plus one moved into the
                    // name.
                    val sessionIndex = index / wordsPerSession
                    val sessionPosition = index % wordsPerSession
                    val sessionName = "第${sessionIndex + 1}小节"
                    val sessionCurrentPosition = if (index > 0) dictBookStatus else null

                    WordBean(
                        id = sourceDict.id,
                        word = sourceDict.word,
                        frq = word.frq,

                        mediaCaption = "Painless",
                        standard = firstSentence.first + "\n",
                        mediaQuote = firstSentence.second,

                        topWords = emptyList(),
                        topWordsMastered = emptyList(),

                        learned = sourceDict.learned,
                        wordStatus = sourceDict.wordStatus,
                        studyMode = sourceDict.studyMode,

                        dictBookSectionName = sessionName,
                        dictBookTotal = totalSessions,
                        dictBookStatus = dictBookStatus,
                        dictBookSectionTotal = sessionPosition,
                        dictBookSectionCurrentPosition = sessionCurrentPosition,
                    )
                } else {
                    // A null card means this word is left out of the result.
                    null
                }
            }

            if (wordBean != null) {
                result.add(wordBean)
            }
        }

        return result
    }

}
