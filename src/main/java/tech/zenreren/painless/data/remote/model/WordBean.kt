/*
 * Carries one word's dictionary content, such as phonetics, definitions, translations, word forms,
 * an example sentence, etymology and related words, together with its study state and its place in
 * a session. Because it is marked for kotlinx serialization and every optional field has a
 * default, a payload only needs id, word and frq to decode.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality

/**
 * Only learned, wordStatus, studyMode, quality and alikeWords are var, so only they can change
 * after decoding. As data-class properties they count in equals and hashCode, so changing one
 * changes equality.
 */
@Serializable
data class WordBean(
    val id: Long,
    val word: String,
    val phonetic: String? = null, // maybe null
    val phoneticUk: String? = null, // maybe null
    val definitions: List<DefinitionBean>? = null,
    val translation: List<TranslationBean>? = null,
    val frq: Int,
    val exchange: List<InterpretationBean>? = null, // maybe null
    val sentence: Triple<String, String, Int>? = null, // maybe null
    val etym: List<String>? = null, // maybe null
    val derivatives: DerivativesBean? = null, // maybe null
    val synonyms: String? = null, // maybe null
    val antonyms: String? = null, // maybe null
    val type: Int? = null, // maybe null
    val phrasesKeywords: String? = null, // maybe null
    val phrasesRegex: String? = null, // maybe null
    val syllables: List<String>? = null,
    val difficulty: Int? = null,
    var learned: Boolean = false,
    var wordStatus: Int = 0,
    var studyMode: WordStudyMode = WordStudyMode.NORMAL,
    val tags: List<String>? = null,
    var quality: Int = -1,
    var alikeWords: List<Pair<String,String>>? = null,
    val mnemonic: String? = null,
    val avatar: String? = null,
    val author: String? = null,
    val quote: String? = null,
    val translate: String? = null,
    val matchWords: List<LearnedWordAndQuality> = emptyList(),
    val matchExchangeWords: List<LearnedWordAndQuality> = emptyList(),
    val sessionName: String? = null,
    val totalSessions: Int = 0,
    val positionInSession: Int = 0,
    val currentWordDictStatus: DictBookStatus? = null,
    val preWordDictStatus: DictBookStatus? = null,
)
