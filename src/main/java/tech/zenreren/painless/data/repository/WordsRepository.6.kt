/*
 * Turns the rows of the current dictionary into study-ready WordBean lists, one bean per row in
 * input order, tagged with session data. convertToWordBeansWithSessionInfo picks the batch path or
 * the per-word path through isFlowStandard. Both paths decrypt and decode each row's blobs, attach
 * translations to derived and look-alike words, and number the words into sessions of
 * wordsPerSession. The batch path reads all external words with one ExtDictDao query and then
 * fills translations through resolveTranslation and fillDerivativesTranslation. The per-word path
 * calls the inherited getDict once for each derived or look-alike word instead.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.data.local.table.DictPart
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.ext.isFlowStandard
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class WordsRepository : BaseRepository() {
    /**
     * A single shared decoder is used by both conversion paths, and by resolveTranslation through
     * repo.json, so every blob is parsed with the same lenient settings.
     */
    private val json = Json {
        ignoreUnknownKeys = true  // 忽略额外字段
        coerceInputValues = true  // 强制类型转换不可空数据
        isLenient = true  // 容忍格式错误
    }

    /**
     * Built from the inherited database. Only the batch path uses it, for its one external-word
     * query.
     */
    private val extDictDao: ExtDictDao = database.extDictDao()

    /**
     * 转换为词典学习模式的WordBean（带小节信息）
     *
     * @param words 当前词典列表
     * @param currentPosition 当前位置
     * @param wordsPerSession 每小节单词数量
     * @param totalSessions 总小节数
     */
    private suspend fun convertToWordBeansWithSessionInfo(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus? = null
    ): List<WordBean> {
        // Either branch returns exactly one WordBean per input row, in the same order, so callers
        // can rely on the index matching the input position.
        return if (isFlowStandard()) {
            // 标准学习流程：使用批量查询模式
            convertToStandardWordBeansWithSession(words, currentPosition, wordsPerSession, totalSessions, dictBookStatus)
        } else {
            // 非标准学习流程：逐个查询模式
            convertToContextWordBeansWithSession(words, currentPosition, wordsPerSession, totalSessions, dictBookStatus)
        }
    }

    /**
     * 根据单词列表计算原始单词数量（id > 0 的单词数量）
     *
     * 计数逻辑：遍历单词列表，统计所有 id > 0 的单词数量，id <= 0 的不计数
     */
    private fun countOriginalWords(words: List<WordBean>): Int {
        // SPELL-mode rows receive a negated id when they are built, so this count leaves them out,
        // along with any id of 0. For example, ids 5, -7 and 9 give a count of 2.
        return words.count { it.id > 0 }
    }

    /**
     * 标准学习流程：使用批量查询模式转换为WordBean列表
     *
     * 解析全部单词后，先批量查询所有需要外部翻译的单词（派生词/形近词），
     * 再统一组装翻译结果。
     *
     * 逻辑说明：
     * 1. 第一遍：解析所有单词的定义、派生词、形近词等原始数据，收集外部单词名集合
     * 2. 如果收集到外部单词，执行一次SQL批量查询
     * 3. 第二遍：组装翻译结果，当前单词从本地数据获取，其他单词从批量查询结果获取
     */
    private suspend fun convertToStandardWordBeansWithSession(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus? = null
    ): List<WordBean> {
        // 第一遍解析得到的单词数据
        class ParsedWordData(
            val definitionList: List<DefinitionBean>?,
            val translateList: List<TranslationBean>?,
            val exchangeWords: List<InterpretationBean>?,
            val etymList: List<String>?,
            val derivatives: DerivativesBean?,
            val syllables: List<String>?,
            val alikeWordNames: List<String>?,
            val mnemonic: String?
        )

        // Returning early skips the timing log and the DAO call, so an empty batch costs nothing.
        if (words.isEmpty()) return emptyList()

        var startTime = System.currentTimeMillis()
        // Read once and passed into every resolveTranslation call, so the whole batch uses the
        // same choice between definitions and translations.
        val isEnglish = wasEnglish()

        // ---- 第一遍：解析 + 收集外部单词名 ----
        val externalWords = mutableSetOf<String>()
        // Kept index-aligned with words, because the second pass reads parsedList[index]. Every
        // iteration must add exactly one entry, even when all of its decoding fails.
        val parsedList = ArrayList<ParsedWordData>(words.size)

        for (dto in words) {
            /**
             * decryptBlob runs outside the try, so an exception thrown while decrypting
             * propagates. Only JSON decoding failures are turned into null.
             */
            val decryptedDefinition = EncryptionUtil.decryptBlob(dto.definition)
            /**
             * A failed decode gives null for this field alone, and the rest of the row and the
             * batch go on. Throwable is caught here, while the per-word path catches only
             * Exception.
             */
            val definitionList: List<DefinitionBean>? = try {
                json.decodeFromString(ListSerializer(DefinitionBean.serializer()), decryptedDefinition)
            } catch (_: Throwable) {
                null
            }
            /**
             * Derived from the definitions, so it is null whenever the definitions failed to
             * decode.
             */
            val translateList = definitionList?.toTranslationList(true)
            /**
             * exchange, syllables and alikeWords are stored as plain JSON rather than encrypted
             * blobs. A null column skips decoding and stays null.
             */
            val exchangeWords: List<InterpretationBean>? = dto.exchange?.let {
                try {
                    json.decodeFromString(ListSerializer(InterpretationBean.serializer()), it)
                } catch (_: Throwable) {
                    null
                }
            }
            val decryptedEtym = EncryptionUtil.decryptBlob(dto.etym)
            val etymList: List<String>? = try {
                json.decodeFromString(ListSerializer(String.serializer()), decryptedEtym)
            } catch (_: Throwable) {
                null
            }
            val decryptedDerivatives = EncryptionUtil.decryptBlob(dto.derivatives)
            val derivatives: DerivativesBean? = try {
                json.decodeFromString(DerivativesBean.serializer(), decryptedDerivatives)
            } catch (_: Throwable) {
                null
            }
            val syllables: List<String>? = dto.syllables?.let {
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), it)
                } catch (_: Throwable) {
                    null
                }
            }
            val alikeWordNames: List<String>? = dto.alikeWords?.let { str ->
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), str)
                } catch (_: Throwable) {
                    null
                }
            }
            val decryptedMnemonic = EncryptionUtil.decryptBlob(dto.mnemonic)
            /**
             * The blob holds a map keyed by language. A map without the current language's key
             * yields an empty string, while a blob that fails to decode yields null.
             */
            val mnemonic: String? = try {
                json.decodeFromString(
                    MapSerializer(String.serializer(), String.serializer()), 
                    decryptedMnemonic)
            } catch (_: Throwable) {
                null
            }?.let { map -> map[currentLocalLanguage()] ?: "" }

            // 收集需要外部翻译的单词名（排除基准单词自身）
            derivatives?.let { d ->
                if (d.word != dto.currentDict.word) {
                    // The root word is left out because its translation comes from the row's own
                    // definitions, through the isCurrentWord branch of resolveTranslation.
                    externalWords.add(d.word)
                }
                // Nested derivatives are added without the root-word check. Because the set
                // removes duplicates, a word shared by several rows or levels is queried only
                // once.
                d.derivatives?.let { subD -> collectDerivativeWords(externalWords, subD) }
            }
            /**
             * Every look-alike name goes into the query set. A name equal to the current word is
             * later resolved locally, so its lookup result is not used.
             */
            alikeWordNames?.let { externalWords.addAll(it) }

            parsedList.add(ParsedWordData(
                definitionList, translateList, exchangeWords,
                etymList, derivatives, syllables, alikeWordNames, mnemonic
            ))
        }

        // ---- 单次 SQL 批量查询所有外部单词 ----
        val queryCount = externalWords.size
        val externalDictParts = if (externalWords.isNotEmpty()) {
            // associateBy keys each part by its word, with a null word mapped to the empty-string
            // key. If two parts share a word, the later one wins.
            extDictDao.getDictPart(externalWords.toList()).associateBy { it.word ?: "" }
        } else {
            emptyMap()
        }

        // The measured time covers both the first pass and the DAO query, from startTime onward.
        val duration = System.currentTimeMillis() - startTime
        logI("[取词计时]     convertStandard: 解析+批量查外部释义 ${duration}ms, 外部词=$queryCount")

        // ---- 第二遍：组装翻译结果 ----
        return words.mapIndexed { index, dto ->
            val pd = parsedList[index]

            // 填充衍生词翻译
            pd.derivatives?.let { d ->
                fillDerivativesTranslation(isEnglish, externalDictParts, this,
                    d, pd.definitionList, pd.translateList, dto.currentDict.word)
            }

            // wordsPerSession must be positive, or the division throws. With 10 words per session,
            // index 23 gives sessionNumber 2, the name "第3小节" and an in-session position of 3.
            val sessionNumber = index / wordsPerSession
            val sessionName = "第${sessionNumber + 1}小节"
            // SPELL-mode rows get a negated id, so id 42 becomes -42. pd.derivatives was filled in
            // place just above, so the bean carries the translated tree. The first bean gets a
            // null lastDictBookStatus and every later one repeats dictBookStatus.
            WordBean(
                id = if (dto.currentDict.studyMode == WordStudyMode.SPELL) -dto.currentDict.id else dto.currentDict.id,
                word = dto.currentDict.word,
                phonetic = dto.phonetic,
                phoneticUk = dto.phoneticUk,
                definitionList = pd.definitionList,
                translateList = pd.translateList,
                tag = dto.frq,
                exchangeWords = pd.exchangeWords,
                sentence = getSentence(pd.definitionList, dto.sentence, json),
                etymology = pd.etymList,
                derivatives = pd.derivatives,
                synonyms = dto.synonyms,
                antonyms = dto.antonyms,
                type = dto.type,
                phrasesKeywords = dto.phrasesKeywords,
                phrasesRegex = dto.phrasesRegex,
                syllables = pd.syllables,
                difficulty = dto.difficulty,
                learned = dto.currentDict.learned,
                wordStatus = dto.currentDict.wordStatus,
                studyMode = dto.currentDict.studyMode,
                null,
                -1,
                alikeWords = pd.alikeWordNames?.map { name ->
                    val translation = resolveTranslation(isEnglish, externalDictParts, this,
                        name, pd.definitionList, pd.translateList, name == dto.currentDict.word)
                        ?: ""
                    // A name missing from the batch result resolves to null, which the elvis
                    // operator turns into an empty translation, so every look-alike still appears
                    // in the pair list.
                    name to translation
                },
                mnemonic = pd.mnemonic,
                null,
                null,
                null,
                null,
                emptyList(),
                emptyList(),
                sessionName,
                totalSessions,
                index % wordsPerSession,
                dictBookStatus = dictBookStatus,
                lastDictBookStatus = if (index > 0) dictBookStatus else null
            )
        }
    }

    /**
     * 非标准学习流程：逐个查询模式转换为WordBean列表
     */
    private suspend fun convertToContextWordBeansWithSession(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus? = null
    ): List<WordBean> {
        // Collects the milliseconds spent in getDict calls across all rows of this batch.
        var getDictCount = 0L
        // Decodes the same fields as the batch path, but catches only Exception, so an Error
        // raised while decoding propagates.
        return words.mapIndexed { index, currentDict ->
            val decryptedDefinition = EncryptionUtil.decryptBlob(currentDict.definition)
            val definitionList: List<DefinitionBean>? = try {
                json.decodeFromString(
                    ListSerializer(DefinitionBean.serializer()),
                    decryptedDefinition
                )
            } catch (_: Exception) {
                null
            }
            val translateList: List<TranslationBean>? = definitionList?.toTranslationList(true)
            val exchange: List<InterpretationBean>? = currentDict.exchange?.let {
                try {
                    json.decodeFromString(
                        ListSerializer(InterpretationBean.serializer()),
                        it
                    )
                } catch (_: Exception) {
                    null
                }
            }
            val decryptedEtym = EncryptionUtil.decryptBlob(currentDict.etym)
            val etymology: List<String>? = try {
                json.decodeFromString(ListSerializer(String.serializer()), decryptedEtym)
            } catch (_: Exception) {
                null
            }
            val decryptedDerivatives = EncryptionUtil.decryptBlob(currentDict.derivatives)
            val derivatives: DerivativesBean? = try {
                json.decodeFromString(DerivativesBean.serializer(), decryptedDerivatives)
            } catch (_: Exception) {
                null
            }
            val syllables: List<String>? = currentDict.syllables?.let {
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), it)
                } catch (_: Exception) {
                    null
                }
            }
            val alikeWords: List<String>? = currentDict.alikeWords?.let { str ->
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), str)
                } catch (_: Exception) {
                    null
                }
            }

            val decryptedMnemonic = EncryptionUtil.decryptBlob(currentDict.mnemonic)
            val mnemonic: String? = try {
                val mnemonics = json.decodeFromString(
                    MapSerializer(String.serializer(), String.serializer()), 
                    decryptedMnemonic)
                // The lookup sits inside the try. A missing language key gives an empty string,
                // and a decode failure gives null.
                mnemonics[currentLocalLanguage()] ?: ""
            } catch (_: Exception) {
                null
            }

            val startGetDictTime = System.currentTimeMillis()
            // Translations are attached only when the derivatives blob decoded and its root word
            // is non-null.
            if(derivatives?.word != null) {
                // Each call is a separate lookup. When getDict returns null the translation stays
                // null, and when the result has no definition it becomes an empty string.
                derivatives.translation = getDict(
                    derivatives.word,
                    isDerived = true,
                    currentWordDefinitionList = definitionList,
                    currentWordTranslateList = translateList,
                    currentWordString = currentDict.word
                )?.let {
                    // When the derived word is the row's own word, the full typed definitions are
                    // used. Any other word is shown in translation-list form.
                    if(currentDict.word == derivatives.word) {
                        it.definition?.decodeJson(ListSerializer(DefinitionBean.serializer()))?.toDefinitionWithType()?:""
                    } else {
                        val translate = it.definition?.decodeJson(ListSerializer(DefinitionBean.serializer()))?.toTranslationList()?.toTranslationWithType()
                        translate?: ""
                    }
                }
                // Only the direct children of the root are visited here. Deeper levels keep
                // whatever translation they were decoded with.
                derivatives.derivatives?.forEach { derivative ->
                    derivative.translation = getDict(
                        derivative.word,
                        isDerived = true,
                        currentWordDefinitionList = definitionList,
                        currentWordTranslateList = translateList,
                        currentWordString = currentDict.word
                    )?.let {
                        if(currentDict.word == derivative.word) {
                            it.definition?.decodeJson(ListSerializer(DefinitionBean.serializer()))?.toDefinitionWithType()?:""
                        } else {
                            val translate = it.definition?.decodeJson(ListSerializer(DefinitionBean.serializer()))?.toTranslationList()?.toTranslationWithType()
                            translate?: ""
                        }
                    }

                }
            }
            val endGetDictTime = System.currentTimeMillis()
            // Adds this row's lookup time to the running total, covering both the root and its
            // children.
            getDictCount += (endGetDictTime - startGetDictTime)

            val sessionNumber = index / wordsPerSession
            val sessionName = "第${sessionNumber + 1}小节"
            // Unlike the batch path, this bean receives the zero-based session index through
            // currentSessionX rather than a session name.
            WordBean(
                id = if (currentDict.currentDict.studyMode == WordStudyMode.SPELL) -currentDict.currentDict.id else currentDict.currentDict.id,
                word = currentDict.currentDict.word,
                phonetic = currentDict.phonetic,
                phoneticUk = currentDict.phoneticUk,
                definitionList = definitionList,
                translateList = translateList,
                tag = currentDict.frq,
                exchangeWords = exchange,
                sentence = getSentence(definitionList, currentDict.sentence, json),
                etymology = etymology,
                derivatives = derivatives,
                synonyms = currentDict.synonyms,
                antonyms = currentDict.antonyms,
                type = currentDict.type,
                phrasesKeywords = currentDict.phrasesKeywords,
                phrasesRegex = currentDict.phrasesRegex,
                syllables = syllables,
                difficulty = currentDict.difficulty,
                learned = currentDict.currentDict.learned,
                wordStatus = currentDict.currentDict.wordStatus,
                studyMode = currentDict.currentDict.studyMode,
                alikeWords = alikeWords?.map { alikeWord ->
                    val dict = getDict(alikeWord, true, definitionList, translateList, currentDict.word)
                    // A null dict yields null, and the elvis operator below turns it into an empty
                    // string, so every look-alike still appears in the pair list.
                    val translate = dict?.let {
                        if(currentDict.word == alikeWord) {
                            it.definition?.decodeJson(ListSerializer(DefinitionBean.serializer()))?.toDefinitionWithType()?:""
                        } else {
                            val translate = it.definition?.decodeJson(ListSerializer(DefinitionBean.serializer()))?.toTranslationList()?.toTranslationWithType()
                            translate?: ""
                        }
                    }
                    alikeWord to (translate ?: "")
                },
                mnemonic = mnemonic,
                currentSessionX = sessionNumber,
                currentPositionY = index % wordsPerSession,
                totalSessionsN = totalSessions,
                dictBookStatus = dictBookStatus,
                lastDictBookStatus = if(index > 0) dictBookStatus else null
            )
        }
    }

    /** 递归填充衍生树中的翻译 */
    private fun fillDerivativesTranslation(
        isEnglish: Boolean,
        externalDictParts: Map<String, DictPart>,
        repo: WordsRepository,
        d: DerivativesBean,
        definitionList: List<DefinitionBean>?,
        translateList: List<TranslationBean>?,
        currentWordString: String
    ) {
        // Walks the tree depth-first and compares every node, at any level, with the row's word to
        // choose between local and looked-up translation. The tree is changed in place.
        d.translation = resolveTranslation(isEnglish, externalDictParts, repo, d.word,
            definitionList, translateList, d.word == currentWordString)
        // A node without children ends the recursion. The depth depends only on the decoded data.
        d.derivatives?.forEach {
            fillDerivativesTranslation(isEnglish, externalDictParts, repo, it, definitionList, translateList, currentWordString)
        }
    }

    /** 递归收集派生树中的所有单词名 */
    private fun collectDerivativeWords(list: MutableSet<String>, derivatives: List<DerivativesBean>) {
        // Every node at every level is added, with no check against the row's own word. Callers
        // pass a set, so repeats collapse.
        derivatives.forEach { d ->
            list.add(d.word)
            d.derivatives?.let { collectDerivativeWords(list, it) }
        }
    }

    /**
     * 解析外部单词的翻译结果
     * 当前单词从本地列表获取，其他单词从批量查询结果中匹配，未匹配到时返回null
     */
    private fun resolveTranslation(
        isEnglish: Boolean,
        externalDictParts: Map<String, DictPart>,
        repo: WordsRepository,
        extWord: String,
        definitionList: List<DefinitionBean>?,
        translateList: List<TranslationBean>?,
        isCurrentWord: Boolean
    ): String? {
        // The current word is translated from the row's already-decoded lists, so it needs no
        // entry in externalDictParts.
        if (isCurrentWord) {
            return if (isEnglish) {
                definitionList?.toDefinitionWithType()
            } else {
                // Passing true here differs from the external branch below, which calls
                // toTranslationWithType with no argument.
                translateList?.toTranslationWithType(true)
            }
        } else {
            // A word that the batch query did not return gives null. Derivatives then keep a null
            // translation, and look-alikes fall back to an empty string.
            val dictPart = externalDictParts[extWord] ?: return null
            // The definition is decrypted and decoded again on each resolve, so a word referenced
            // by several rows is processed once per reference.
            val defStr = EncryptionUtil.decryptBlob(dictPart.definition)
            val defList: List<DefinitionBean>? = try {
                repo.json.decodeFromString(ListSerializer(DefinitionBean.serializer()), defStr)
            } catch (_: Throwable) { null }
            // The same isEnglish flag as the local branch decides between typed definitions and
            // the typed translation list, so both branches produce the same format.
            return if (isEnglish) {
                defList?.toDefinitionWithType()
            } else {
                defList?.toTranslationList()?.toTranslationWithType()
            }
        }

    }

}
