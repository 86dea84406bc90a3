/*
 * Keeps word groups as one JSON string in CacheUtil.wordGroupsString, decoded into a map from
 * group name to word list. Every call decodes the whole string afresh, and the writing calls
 * change that map and encode it back, so the object itself holds no state. Decode or encode
 * failures are swallowed: reads return 0 or null, and writes leave the cache as it was.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.utils.CacheUtil

object WordTestManager {
    /** 创建一个空的单词分组 */
    fun createWordGroup(json: Json, groupName: String) {
        // An empty cache starts a new map, while a non-empty one that fails to decode ends the
        // call without writing.
        val group: MutableMap<String, List<Word>> = if (CacheUtil.wordGroupsString.isEmpty()) {
            mutableMapOf()  // 如果缓存为空，初始化一个空的可变 Map
        } else {
            // 反序列化为 Map<String, List<Word>>
            runCatching {
                json.decodeFromString<MutableMap<String, List<Word>>>(
                    CacheUtil.wordGroupsString
                )
            }.getOrNull() ?: return
        }
        // put replaces any existing group of the same name with an empty list, dropping its words.
        group.put(groupName, emptyList())  // 插入一个新的空组
        val result = runCatching {
            json.encodeToString(group)
        }.getOrNull()
        if (result != null) {
            CacheUtil.wordGroupsString = result
        }
    }

    fun getFamiliarityCount(json: Json, groupName: String, level: Int): Int {
        val group = runCatching {
            json.decodeFromString<MutableMap<String, MutableList<Word>>>(
                CacheUtil.wordGroupsString
            )
        }.getOrNull() ?: return 0

        val words = group[groupName] ?: return 0

        // 统计符合 familiarity 等级的单词数量
        return words.count { it.familiarity == level }
    }

    fun getWordGroup(json: Json, groupName: String): WordGroup? {
        val group = runCatching {
            json.decodeFromString<MutableMap<String, MutableList<Word>>>(
                CacheUtil.wordGroupsString
            )
        }.getOrNull()
        // Null when the cache cannot be decoded or holds no such group.
        val words = group?.get(groupName) ?: return null
        return WordGroup(groupName, words)
    }

    /** 若分组中尚无该词，则将其加入分组 */
    fun updateFamiliarityCounts(json: Json, groupName: String, word: Word) {
        val group = runCatching {
            json.decodeFromString<MutableMap<String, MutableList<Word>>>(
                CacheUtil.wordGroupsString
            )
        }.getOrNull() ?: return

        val words = group.getOrPut(groupName) { mutableListOf() }
        // Words match by their word field only, so a repeat is ignored and the stored copy keeps
        // its familiarity.
        if (words.none { it.word == word.word }) {
            words.add(word)
        }
        group[groupName] = words
        val result = runCatching {
            json.encodeToString(group)
        }.getOrNull()
        if (result != null) {
            CacheUtil.wordGroupsString = result
        }
    }
}
