/*
 * Holds one query row that pairs an embedded CurrentDictEntity with word-detail columns read from
 * the same result, so callers get both in a single object.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Room fills these fields by column name, so unannotated properties must match result columns
 * exactly. BLOB-affinity columns arrive as raw bytes. Non-null frq needs a value in every row,
 * while the other fields accept SQL NULL.
 */
data class CurrentDictDto(
    /* *******
    currentDictEntity
     */
    @Embedded val currentDict: CurrentDictEntity,
    /* ********
    CurrentDict基本信息
     */
    val phonetic: String?,

    @ColumnInfo(name = "phonetic_uk") val phoneticUk: String?,

    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val definition: ByteArray?,

    val translation: String?,

    val frq: Int,

    val exchange: String?,

    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val sentence: ByteArray?,

    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val etym: ByteArray?,

    @ColumnInfo(name = "alike_words") val alikeWords: String?,

    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val derivatives: ByteArray?,

    val synonyms: String?,

    val antonyms: String?,

    val syllables: String?,

    @ColumnInfo(name = "phrases_keywords") val phrasesKeywords: String?,

    @ColumnInfo(name = "phrases_regex") val phrasesRegex: String?,

    val type: Int?,
    val difficulty: Int? = null,

    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val mnemonic: ByteArray?,
)
