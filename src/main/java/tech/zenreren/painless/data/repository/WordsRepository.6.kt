/*
 * The per-word conversion of another version, for the non-standard flow: it decodes each row's
 * fields one by one and looks each look-alike word up with getDict, which the sources lack.
 * WordsRepository.kt converts that flow through the quote-based context cards (job 2.3), so this
 * stands twice and is not built.
 */
package tech.zenreren.painless.data.repository

class WordsRepository : BaseRepository() {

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
            WordBean(
                id = if (currentDict.currentDict.studyMode == WordStudyMode.SPELL) -currentDict.currentDict.id else currentDict.currentDict.id,
                word = currentDict.currentDict.word,
                phonetic = currentDict.phonetic,
                phoneticUk = currentDict.phoneticUk,
                definitions = definitionList,
                translation = translateList,
                frq = currentDict.frq,
                exchange = exchange,
                sentence = getSentence(definitionList, currentDict.sentence, json),
                etym = etymology,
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
                sessionName = sessionName,
                positionInSession = index % wordsPerSession,
                totalSessions = totalSessions,
                currentWordDictStatus = dictBookStatus,
                preWordDictStatus = if(index > 0) dictBookStatus else null
            )
        }
    }
}
