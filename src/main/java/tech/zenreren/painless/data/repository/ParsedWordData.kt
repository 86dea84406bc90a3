package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.TranslationBean

/**
 * 解析后的单词数据
 */
data class ParsedWordData(
    val definitionList: List<DefinitionBean>?,
    val translateList: List<TranslationBean>?,
    val exchangeWords: List<InterpretationBean>?,
    val etymList: List<String?>?,
    val derivatives: DerivativesBean?,
    val syllables: List<String?>?,
    val alikeWordNames: List<String?>?,
    val mnemonic: String?
)
