/*
 * Reads the study settings that choose how cards are built: the word flow, and whether the current
 * book is an exam book whose real exam sentences can replace the dictionary examples.
 */
package tech.zenreren.painless.utils.ext

import tech.zenreren.painless.R
import tech.zenreren.painless.data.DICT_TAG_LIST
import tech.zenreren.painless.data.WordFlow
import tech.zenreren.painless.utils.CacheUtil

fun isFlowStandard(): Boolean = CacheUtil.userSettings.wordFlow == WordFlow.STANDARD

fun hasRealQuestion(): Boolean = CacheUtil.currentDictTagNew in DICT_TAG_LIST

/**
 * The key of the current book's real exam sentences in a word's sentence map and the label the
 * card shows for them; an empty key when the book has none.
 */
fun getSentenceInfo(): Pair<String, Int> =
    if (hasRealQuestion()) CacheUtil.currentDictTagNew to R.string.real_question else "" to R.string.standard
