/*
 * Builds word-detail DTOs and sizes study batches from user settings read through CacheUtil.
 * buildDto merges a current-dictionary row with an optional dictionary entry.
 * calculateFlexibleSessions counts 30-word sessions. calculateWordsToTakeIncludingSpell walks a
 * list in which positive ids mark original words and negative ids mark spell-check entries. It
 * returns how many leading entries to take so that the target number of originals is covered along
 * with the spell entries that follow them.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil

class WordsRepository : BaseRepository() {

    /**
     * 将CurrentDictEntity和DictEntity组合成CurrentDictDto
     */
    private fun buildDto(entity: CurrentDictEntity, dict: DictEntity?): CurrentDictDto =
        CurrentDictDto(
            entity,
            dict?.phonetic,
            dict?.phonetic_uk,
            dict?.definition,
            dict?.translation,
            dict?.frq ?: 0,
            dict?.exchange,
            dict?.sentence,
            dict?.etym,
            dict?.alikeWords,
            dict?.derivatives,
            dict?.synonyms,
            dict?.antonyms,
            dict?.syllables,
            dict?.phrasesKeywords,
            dict?.phrasesRegex,
            dict?.type,
            dict?.difficulty,
            dict?.mnemonic,
        )

    /**
     * 计算需要多少次弹性训练（每次30个单词）
     */
    private fun calculateFlexibleSessions(totalWords: Int): Int {
        if (totalWords <= 0) return 0
        // This rounds up, so 61 words gives 2 full sessions plus 1 partial, for 3 in total.
        return (totalWords / 30) + if (totalWords % 30 > 0) 1 else 0
    }

    /**
     * 计算包含拼写检查单词组后的实际单词数量
     * @param wordList 所有单词列表（包括原始单词和拼写检查单词）
     * @param targetOriginalWords 目标原始单词数量
     * @return 包含拼写检查单词的总数量
     */
    private fun calculateWordsToTakeIncludingSpell(
        wordList: List<WordBean>,
        targetOriginalWords: Int
    ): Int {
        if (!CacheUtil.getUserSettings().spellCheckEnabled) {
            // 如果拼写检查未开启，直接返回目标原始单词数量（不超过列表长度）
            return minOf(targetOriginalWords, wordList.size)
        }
        
        val spellCheckWordGroupSize = CacheUtil.getUserSettings().spellCheckWordGroupSize
        
        logI("计算包含拼写检查的单词数量，目标原始单词: $targetOriginalWords, 拼写组大小: $spellCheckWordGroupSize, 总单词数: ${wordList.size}")
        
        var originalWordCount = 0
        var currentIndex = 0
        
        // 遍历单词列表，按照原始单词和拼写单词的组合规律计算
        while (currentIndex < wordList.size && originalWordCount < targetOriginalWords) {
            // 取一组原始单词
            var groupOriginalWords = 0
            // Entries with id 0 are passed over here without being counted as original words.
            while (currentIndex < wordList.size && 
                   groupOriginalWords < spellCheckWordGroupSize && 
                   originalWordCount < targetOriginalWords) {
                
                val word = wordList[currentIndex]
                if (word.id > 0) {  // 原始单词
                    groupOriginalWords++
                    originalWordCount++
                }
                currentIndex++
            }
            
            // 如果已经达到目标原始单词数量，直接返回当前的总单词数
            if (originalWordCount >= targetOriginalWords) {
                // 跳过紧随其后的拼写单词，以其结束位置作为实际单词总数
                while (currentIndex < wordList.size && wordList[currentIndex].id < 0) {
                    // This trailing skip is not limited by the group size, so every consecutive
                    // negative-id entry is included. For example, with group size 2, ids
                    // [1,2,-1,-2,3,4,-3,-4] and a target of 4, this returns 8.
                    currentIndex++
                }
                logI("找到目标单词数，最终位置: $currentIndex, 总单词数: $currentIndex")
                return currentIndex
            }
            
            // 跳过这组原始单词的拼写单词
            var spellWordsSkipped = 0
            // Between groups, at most spellCheckWordGroupSize spell entries are skipped before the
            // next group begins.
            while (currentIndex < wordList.size && 
                   wordList[currentIndex].id < 0 &&
                   spellWordsSkipped < spellCheckWordGroupSize) {
                
                currentIndex++
                spellWordsSkipped++
            }
            logI("处理完一组，原始单词: $groupOriginalWords, 拼写单词: $spellWordsSkipped, 当前位置: $currentIndex, 累计原始单词: $originalWordCount")
        }
        
        logI("没有足够的原始单词，返回所有单词: ${wordList.size}")
        // This is reached when the list runs out before the target is met, so the whole list is
        // taken.
        return wordList.size  // 如果没有足够的原始单词，返回所有单词
    }
}
