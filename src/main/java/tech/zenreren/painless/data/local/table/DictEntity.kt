package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 词典实体类
 * 对应 all_dict 表
 */
@Serializable
@Entity(
    tableName = "all_dict",
    indices = [Index(value = ["word"], unique = false, name = "index_word_on_all_dict")]
)
/**
 * The generated equals and hashCode compare the ByteArray fields by reference, so two entities
 * with identical bytes are still unequal. The four trailing fields default to null and can be
 * omitted. frq has no Kotlin default, so it must always be passed, even though its column default
 * is 20.
 */
data class DictEntity(
    /**
     * ID
     */
    @PrimaryKey(autoGenerate = false)
    val id: Long?,

    /**
     * 单词
     */
    val word: String?,

    /**
     * 变形（搜索用）
     */
    val sw: String?,

    /**
     * 音标
     */
    val phonetic: String?,

    /**
     * 英音
     */
    val phonetic_uk: String?,

    /**
     * 释义
     */
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val definition: ByteArray?,

    /**
     * 翻译
     */
    val translation: String?,

    /**
     * 词性
     */
    val pos: String?,

    /**
     * 柯林斯星级
     */
    val collins: Int?,

    /**
     * 牛津核心词汇标记
     */
    val oxford: Int?,

    /**
     * 字符串标签
     */
    val tag: String?,

    /**
     * BNC 词频
     */
    val bnc: Int?,

    /**
     * 词频
     */
    @ColumnInfo(defaultValue = "20")
    val frq: Int,

    /**
     * 词形变化
     */
    val exchange: String?,

    /**
     * 详情
     */
    val detail: String?,

    /**
     * 读音
     */
    val audio: String?,

    /**
     * 例句
     */
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val sentence: ByteArray?,

    /**
     * 词元
     */
    val lemma: String?,

    /**
     * 词源
     */
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val etym: ByteArray?,

    /**
     * 同词根词汇
     */
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val derivatives: ByteArray?,

    /**
     * 同义词
     */
    val synonyms: String?,

    /**
     * 反义词
     */
    val antonyms: String?,

    /**
     * 音节
     */
    val syllables: String?,

    /**
     * 关联词汇
     */
    @ColumnInfo("phrases_keywords")
    val phrasesKeywords: String?,

    /**
     * 关联词汇的正则信息
     */
    @ColumnInfo("phrases_regex")
    val phrasesRegex: String?,

    /**
     * 类型
     */
    val type: Int?,

    /**
     * 难度
     */
    val difficulty: Int? = null,

    /**
     * 地区
     */
    val region: Int? = null,

    /**
     * 相似词汇
     */
    @ColumnInfo("alike_words")
    val alikeWords: String? = null,

    /**
     * 助记
     */
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val mnemonic: ByteArray? = null
)
