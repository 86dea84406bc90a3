/*
 * Sets the default number of words per session, used by SessionInfo.
 */
package tech.zenreren.painless.data.repository

internal const val SESSION_WORD_COUNT = 30
