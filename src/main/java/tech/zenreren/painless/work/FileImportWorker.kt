/*
 * Imports words from a chosen text file into the custom word book named by a tag. The file is
 * decoded with a guessed charset, split into distinct letter runs, and stripped of words the book
 * already holds. The remaining words are mapped to keys of the dictionary map from getAllDict
 * before a single repository write. Exceptions and missing input yield failure; only the
 * word-limit case returns a message.
 */
package tech.zenreren.painless.work

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.nio.charset.Charset
import tech.zenreren.painless.R
import tech.zenreren.painless.data.repository.CustomDictRepository

@HiltWorker
class FileImportWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: CustomDictRepository
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val MAX_IMPORT_WORDS = 10000
        private const val WORD_REGEX = "[a-zA-Z- ]+"
        private val WORD_PATTERN = Regex(WORD_REGEX)
    }

    /**
     * Chooses a charset by checking for a byte-order mark first, then trying UTF-8, then falling
     * back to GBK; an empty array decodes cleanly and yields UTF-8.
     */
    private fun detectCharset(bytes: ByteArray): Charset {
        // 检查 UTF-8 BOM
        if (bytes.size >= 3 &&
            bytes[0] == 0xEF.toByte() &&
            bytes[1] == 0xBB.toByte() &&
            bytes[2] == 0xBF.toByte()
        ) {
            return Charsets.UTF_8
        }

        // 检查 UTF-16 BOM
        if (bytes.size >= 2) {
            when {
                bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte() -> return Charsets.UTF_16BE
                bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte() -> return Charsets.UTF_16LE
            }
        }

        // 尝试 UTF-8 解析验证
        val utf8Result = String(bytes, Charsets.UTF_8)
        // Invalid UTF-8 sequences decode to U+FFFD, so its absence is taken to mean the bytes are
        // UTF-8.
        if (!utf8Result.contains("\uFFFD")) return Charsets.UTF_8

        // 尝试 GBK 解析
        return try {
            Charset.forName("GBK")
        } catch (e: Exception) {
            Charsets.UTF_8
        }
    }

    override suspend fun doWork(): Result {
        return try {
            val dictTag = inputData.getString("dictTag") ?: return Result.failure()
            val fileUri = inputData.getString("fileUri") ?: return Result.failure()

            // 读取文件内容
            val uri = Uri.parse(fileUri)
            // The whole stream is read into memory before decoding; a null stream from the
            // resolver ends the job with failure.
            val text = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val bytes = inputStream.readBytes()
                val charset = detectCharset(bytes) // 检测编码
                String(bytes, charset)
            } ?: return Result.failure()

            if (text.isBlank()) return Result.failure()

            // 提取单词
            val words = WORD_PATTERN.findAll(text)
                .map { it.value.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
                .toList()
            logWithTag(LogLevel.ERROR, "导入中。。。size: ${words.size}")
            // The limit is checked on distinct matches before any repository access, and this
            // failure carries a localized message under the import_error key.
            if (words.size > MAX_IMPORT_WORDS) {
                return Result.failure(
                    workDataOf(
                        "import_error" to "☹️ ${context.getString(R.string.import_limit_words, "10,000")}"
                    )
                )
            }

            var startTime = System.currentTimeMillis()
            // 获取总表单词
            val wordsMap = repository.getAllDict()
            logWithTag(LogLevel.DEBUG, "获取总表单词 耗时： ${System.currentTimeMillis() - startTime}ms")
            logWithTag(LogLevel.ERROR, "count:${wordsMap.size}")

            startTime = System.currentTimeMillis()
            // 获取当前存在词本的单词
            val dictBooks = repository.getDictWordsByTag(dictTag).toHashSet()
            logWithTag(LogLevel.DEBUG, "获取当前词本的单词 耗时： ${System.currentTimeMillis() - startTime}ms")

            startTime = System.currentTimeMillis()
            // 筛选可导入单词
            val targetWords = run {
                // The partition's second list holds words not yet in the book; chunks of 50 are
                // resolved and flattened back, so the order matches a single pass.
                val partition = words.partition { word ->
                    dictBooks.contains(word)
                }
                val chunked = partition.second.chunked(50)
                chunked.map { chunk ->
                    chunk.mapNotNull { word -> findKeyByWord(wordsMap, word) }
                }.flatten()
            }
            logWithTag(LogLevel.DEBUG, "筛选可导入单词 耗时： ${System.currentTimeMillis() - startTime}ms")
            logWithTag(LogLevel.ERROR, "final count: ${targetWords.size}")
            // Having nothing new to add still counts as success, with no repository write.
            if (targetWords.isEmpty()) {
                Result.success()
            } else {
                // 保存结果
                val wordsDB = targetWords.joinToString ( separator ="\n")
                repository.addWordsToCustomDict(dictTag, wordsDB)
                Result.success()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logWithTag(LogLevel.ERROR, e.message, e)
            Result.failure()
        }
    }

    // 以调用栈中第一个不可忽略帧的类名作为 tag 输出日志
    private fun logWithTag(level: LogLevel, message: Any?, throwable: Throwable? = null) {
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(level, tag.orEmpty(), message, throwable)
    }

    /**
     * Returns the word itself when it is a key of the map; otherwise returns the key of the first
     * entry whose list contains it, scanning every entry. Null means the word is unknown and is
     * skipped.
     */
    fun findKeyByWord(map: Map<String, List<String>>, word: String): String? {
        // 情况1：直接匹配key
        if (map.containsKey(word)) return word
        // 情况2：在value列表中查找
        return map.entries.firstOrNull { (_, values) ->
            values.contains(word)
        }?.key
    }
}
