/*
 * Collects helpers for a vocabulary study app. They build the sync payload from two DAOs and the
 * flags held in CacheUtil, convert between a retention percentage and a stability value, derive
 * review intervals, and turn etymology and synonym strings into display data through
 * MainViewModel. percent2Stability and stability2Percent are inverses built on the same piecewise
 * curve, sharing ELAPSED_DAYS, FACTOR and the difficulty multiplier 2.5 + (difficulty - 1) * 0.2,
 * so a change to one must be mirrored in the other. CacheUtil is only read here, so any reset of
 * its change flags happens outside these functions. The last two functions decrypt through
 * EncryptionUtil and then decode JSON into a reified type.
 */
package tech.zenreren.painless.utils

import com.dylanc.longan.logE
import com.dylanc.longan.logI

import java.security.SecureRandom

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import tech.zenreren.painless.data.FACTOR
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.data.remote.model.SynonymsAntonymsBean
import tech.zenreren.painless.data.remote.model.UserProfile
import tech.zenreren.painless.utils.ext.today
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.vm.MainViewModel

/**
 * Two different cutoffs are used: thisSyncTime selects dictionary rows and syncTime selects learn
 * records, so callers must pass both in the meaning each query expects.
 */
suspend fun buildSyncData(
    learnedDictDao: LearnedDictDao,
    learnedRecordDao: LearnedRecordDao,
    learnedRecords: List<LearnedDictEntity>,
    syncTime: Long,
    thisSyncTime: Long
): SyncData {
    var learnedInDict = learnedRecords

    // When the caller supplies no dictionary rows, they are fetched here and their nested records
    // lists are emptied, so the payload carries the dictionary rows without duplicating records
    // that travel separately in learnRecords.
    if (learnedRecords.isEmpty()) {
        logI("learnedDictDao syncTime: $syncTime thisSyncTime: $thisSyncTime")

        learnedInDict = learnedDictDao.queryLearnRecordForSync(thisSyncTime)

        learnedInDict.forEach { dictEntity ->
            dictEntity.records = mutableListOf()
        }
    }

    // This local shadows the parameter of the same name, so from here on learnedRecords means the
    // record rows, not the dictionary rows passed in.
    val learnedRecords = learnedRecordDao.queryLearnRecordForSync(syncTime)

    val today = today().toTimestamp()

    // Only analysis entries created at or after the start of today are sent, keeping earlier days
    // out of the upload.
    val filteredAnalysis = CacheUtil.getAnalysis().filter { it.createDate >= today }
    logI("buildSyncData  filteredAnalysis    $filteredAnalysis")
    // The dictionary tag and settings are included only when their CacheUtil change flags are set,
    // so an unchanged profile sends no new tag and null settings.
    val dictTag = if (CacheUtil.userDictChange) CacheUtil.currentDictTagNew else ""

    logI("同步本地数据到云端 currentDictTagNew： ${CacheUtil.currentDictTagNew} ")
    logI("本地学习设置是否变化： ${CacheUtil.userSettingChange} ")
    val syncSetting = if (CacheUtil.userSettingChange) {
        CacheUtil.userSettings
    } else {
        null
    }

    return SyncData(
        lastSyncTime = System.currentTimeMillis(),
        learnRecords = learnedInDict,
        learnRecordLogs = learnedRecords,
        userProfile = UserProfile(
            currentDict = dictTag,
            chartData = filteredAnalysis,
            studySettings = syncSetting
        ),
        deviceId = CacheUtil.deviceId,  // 设备ID
        deviceName = CacheUtil.deviceName,  // 设备名称
    )
}

/**
 * 百分比到稳定性
 */
fun percent2Stability(percent: Double, difficulty: Int = 5): Double {
    // Upper bound on stability, and the value returned for 0%; difficulty 5 gives 300 - 4 * 7.2 =
    // 271.2, difficulty 1 gives 300.
    val mostStability = (300 - (difficulty - 1) * 7.2)
    return when {
        // The mapping is inverted: a higher percent gives a lower stability, down to the floor of
        // 0.75 at 100%.
        percent >= 1.0 -> 0.75
        percent <= 0.0 -> mostStability
        else -> {
            // stability90 is the formula evaluated at 90%, where (1 - 0.9)^-2 - 1 = 99;
            // maxStability multiplies it by the difficulty multiplier (3.3 at difficulty 5) and
            // clamps it between 0.75 and mostStability.
            val stability90 = FACTOR * ELAPSED_DAYS / ((1 - 0.9).pow(-2.0) - 1)
            val maxStability = max(0.75, min(stability90 * (2.5 + (difficulty - 1) * 0.2), mostStability))
            when {
                // 0-90%：完整 FSRS 公式
                maxStability <= 0.75 -> {
                    val calc = max(
                        0.75,
                        min(
                            FACTOR * ELAPSED_DAYS / ((1 - percent).pow(-2.0) - 1) * (2.5 + (difficulty - 1) * 0.2),
                            mostStability
                        )
                    )
                    logI("Percent→Stability (full formula): $percent → $calc, difficulty: $difficulty, maxStability: ${
                        String.format(
                            "%.1f",
                            mostStability
                        )
                    }")
                    calc
                }

                // From 90% to 100% stability falls linearly from maxStability to 0.75; for example
                // 0.95 gives the midpoint of the two.
                percent >= 0.9 -> {
                    //   目标 90-100%：线性插值（避免负数和极端情况）
                    val calc = (maxStability - (maxStability - 0.75) * (percent - 0.9) / (1.0 - 0.9))
                        .coerceAtLeast(0.75)
                    logI("Percent→Stability (linear 90-100%): $percent → $calc, difficulty: $difficulty, stability90: ${
                        String.format(
                            "%.6f",
                            maxStability
                        )
                    }")
                    calc
                }

                // 0-90%：完整 FSRS 公式
                else -> {
                    // Below 90% the term (1 - percent)^-2 - 1 shrinks as percent falls, so the
                    // result grows until mostStability caps it.
                    val calc = max(
                        0.75,
                        min(
                            FACTOR * ELAPSED_DAYS / ((1 - percent).pow(-2.0) - 1) * (2.5 + (difficulty - 1) * 0.2),
                            mostStability
                        )
                    )
                    logI("Percent→Stability: $percent → $calc, difficulty: $difficulty, maxStability: ${
                        String.format(
                            "%.1f",
                            mostStability
                        )
                    }")
                    calc
                }
            }
        }
    }
}

/**
 * 稳定性到百分比
 */
fun stability2Percent(stability: Double, difficulty: Int = 5): Double {
    // Reverses percent2Stability with the same bounds: at most 0.75 gives 1.0 and at least
    // mostStability gives 0.0.
    val mostStability = (300 - (difficulty - 1) * 7.2)
    return when {
        stability <= 0.75 -> 1.0
        stability >= mostStability -> 0.0
        else -> {
            val stability90 = FACTOR * ELAPSED_DAYS / ((1 - 0.9).pow(-2.0) - 1)
            val maxStability = max(0.75, min(stability90 * (2.5 + (difficulty - 1) * 0.2), mostStability))
            when {
                // 0-90%：完整 FSRS 公式
                maxStability <= 0.75 -> {
                    // Solves the forward formula for percent: from s = F * E / ((1 - p)^-2 - 1) *
                    // m it follows that p = 1 - (1 + F * E / (s / m))^-0.5.
                    val calc = (1 - (1 + FACTOR * ELAPSED_DAYS / (stability / (2.5 + (difficulty - 1) * 0.2)))
                        .pow(-0.5)).coerceIn(0.0, 1.0)
                    logI("Stability→Percent (full formula): $stability → $calc, difficulty: $difficulty, maxStability: ${
                        String.format(
                            "%.1f",
                            mostStability
                        )
                    }")
                    calc
                }

                // Linear inverse of the 90-100% band: stability equal to maxStability gives 0.9,
                // and values nearing 0.75 approach 1.0.
                stability <= maxStability -> {
                    //   目标 90-100%：线性插值（避免负数和极端情况）
                    val calc = ((maxStability - stability) * (1.0 - 0.9) / (maxStability - 0.75) + 0.9)
                        .coerceIn(0.9, 1.0)
                    logI("Stability→Percent (linear 90-100%): $stability → $calc, difficulty: $difficulty, stability90: ${
                        String.format(
                            "%.6f",
                            maxStability
                        )
                    }")
                    calc
                }

                else -> {
                    // 0-90%：完整 FSRS 公式
                    val calc = (1 - (1 + FACTOR * ELAPSED_DAYS / (stability / (2.5 + (difficulty - 1) * 0.2)))
                        .pow(-0.5)).coerceIn(0.0, 0.9)
                    logI("Stability→Percent: $stability → $calc, difficulty: $difficulty, maxStability: ${
                        String.format(
                            "%.1f",
                            mostStability
                        )
                    }")
                    calc
                }
            }
        }
    }
}

/**
 * Fixed day count shared by both conversions, so it must stay in step between them.
 */
private const val ELAPSED_DAYS: Double = 90.0

fun calculateNextInterval(stability: Double, difficulty: Int = 5): Long {
    // 基于稳定性计算下次复习间隔
    val calBase = stability / FACTOR
    // (0.9)^-2 - 1 is about 0.2346, so base is about 0.2346 times stability / FACTOR.
    val base = ((0.9).pow(-2.0) - 1) * calBase
    // Falls with difficulty: 3.0 at difficulty 1, 2.1 at difficulty 4, 1.47 at difficulty 7.
    val difficultyFactor = 3.0 * 0.7.pow((difficulty - 1) / 3.0)
    val rawResult = base * difficultyFactor
    // The product is clamped to 1..360 before rounding, so even a near-zero stability yields a
    // one-day interval.
    val clampedResult = rawResult.coerceIn(1.0, 360.0)
    val finalResult = round(clampedResult).toLong()

    logI("calculateNextInterval: Result: $finalResult, base: $base, difficultyFactor: $difficultyFactor, stability: $stability, difficulty: $difficulty")
    return finalResult  // 范围  1-360 天
}

/**
 * Classifies a trimmed etymology string by its wrapper, removing only the outer pair; "{ab}"
 * becomes BraceType("ab") and "(ab)" ParenthesesType("ab").
 */
fun parseToToken(input: String): StringToken {
    val trimmed = input.trim()
    logE("词根词缀：$trimmed ")
    return when {
        trimmed.startsWith("{") && trimmed.endsWith("}") ->
            StringToken.BraceType(trimmed.removeSurrounding("{", "}"))

        // Mismatched wrappers such as "(ab}" or a lone "(" match neither test and fall through to
        // PlainType with the text unchanged.
        trimmed.startsWith("(") && trimmed.endsWith(")") ->
            StringToken.ParenthesesType(trimmed.removeSurrounding("(", ")"))

        else -> StringToken.PlainType(trimmed)
    }
}

/**
 * 输出同步数据的各项变化状态，始终返回 true
 */
fun hasDataChanged(syncData: SyncData): Boolean {
    logI("syncData.learnRecords : ${syncData.learnRecords.isNotEmpty()} ")
    logI("syncData.learnRecordLogs : ${syncData.learnRecordLogs.isNotEmpty()} ")

    logI("CacheUtil.userDictChange: ${CacheUtil.userDictChange} ")

    logI("CacheUtil.userSettingChange : ${CacheUtil.userSettingChange} ")

    return true
}


/**
 * 根据学习计划模式和每日新词限制，计算今日剩余可学单词数量
 */
suspend fun calculateRemainingDailyLimit(learnedDictDao: LearnedDictDao, todayTime: Long): Int {
    val studyPlanStyle = CacheUtil.userSettings.studyPlanStyle

    // 1. 计算今日已学数量
    val todayLearnedCount = when (studyPlanStyle) {
        StudyPlanStyle.STRICT -> {
            logI("STRICT 模式下获取今日已学单词")
            learnedDictDao.countTodayLearnWord(todayTime)
        }

        StudyPlanStyle.PAINLESS -> {
            logI("PAINLESS 模式下获取今日不熟悉单词数量")
            // 宽松模式下，不计算每日限制
            0
        }
    }

    // 2. 获取每日单词限制
    val dailyLimit = when (studyPlanStyle) {
        StudyPlanStyle.STRICT -> {
            // A missing dailyNewWordLimit falls back to 60.
            CacheUtil.userSettings.dailyNewWordLimit ?: 60
        }

        StudyPlanStyle.PAINLESS -> {
            Int.MAX_VALUE
        }
    }

    // 3. 计算剩余可学数量
    val remainingCount = dailyLimit - todayLearnedCount
    logI("已学数量： $todayLearnedCount 每日单词限制 ${dailyLimit}  剩余数量： $remainingCount")
    return remainingCount
}

/**
 * Each word triggers its own isWordInCurrentDict call, so this suspends once per word in order.
 */
suspend fun createBeansForSynonymsAntonymsBean(
    content: String?,
    mainViewModel: MainViewModel
): List<SynonymsAntonymsBean> {
    // 1. 检查 content 是否有效
    if (content.isNullOrEmpty()) {
        return emptyList()
    }

    // 2. 检查 content 是否包含字母
    val hasEnglishLetter = content.any { it.isLetter() }
    // Content with no letters at all, such as only digits or punctuation, yields an empty list
    // rather than beans.
    if (!hasEnglishLetter) {
        return emptyList()
    }

    // 3. 去掉前后空格后按空格分割字符串
    val words = content.trim().split(' ')

    // 4. 创建 Bean 列表
    return words
        .map { word ->
            SynonymsAntonymsBean(
                word = word,
                isInCurrentDict = mainViewModel.isWordInCurrentDict(word)
            )
        }
}

suspend fun createAffixBeansFromEtym(
    etymology: List<String>?,
    mainViewModel: MainViewModel
): List<Pair<String, String?>> {
    // Parenthesised tokens look up an etymology, braced tokens a translation, and plain tokens try
    // the etymology first and fall back to the translation; a null list gives an empty result.
    return etymology?.map { str -> parseToToken(str) }?.map { token ->
        when (token) {
            is StringToken.ParenthesesType -> token.value to mainViewModel.getWordEtym(token.value)
            is StringToken.BraceType -> token.value to mainViewModel.getTranslation(token.value)
            is StringToken.PlainType -> token.value to (mainViewModel.getWordEtym(token.value)
                ?: mainViewModel.getTranslation(token.value))
        }
    } ?: emptyList()
}

fun calculateStabilityFromFamiliarity(familiarityLevel: Float): Double {
    // 确保输入在有效范围内
    val clampedLevel = familiarityLevel.coerceIn(0f, 100f)

    // Anchor stabilities reached at levels 25, 50, 75 and 100, each segment interpolated linearly
    // from the previous anchor.
    val stability = arrayOf(0.40255, 1.18385, 3.173, 15.69105)

    // 映射函数：将0-100映射到参考范围
    return when {
        // 0-25: 从 0.1 到 0.40255 (stability[0])
        clampedLevel in 0f..25f -> {
            // First segment starts at 0.1 instead of an anchor; level 10 gives 0.1 + 0.30255 *
            // 0.4, about 0.221.
            val range = 25.0
            val targetRange = stability[0] - 0.1
            val scaled = targetRange * (clampedLevel / range)
            0.1 + scaled
        }
        // 26-50: 从 0.40255 到 1.18385 (stability[0] 到 stability[1])
        clampedLevel <= 50f -> {
            val range = 25.0
            val start = stability[0]
            val delta = stability[1] - stability[0]
            start + delta * ((clampedLevel - 25) / range)
        }

        // 51-75: 从 1.18385 到 3.173 (stability[1] 到 stability[2])
        clampedLevel <= 75f -> {
            val range = 25.0
            val start = stability[1]
            val delta = stability[2] - stability[1]
            start + delta * ((clampedLevel - 50) / range)
        }

        // 76-100: 从 3.173 到 15.69105 (stability[2] 到 stability[3])
        else -> {
            val range = 25.0
            val start = stability[2]
            val delta = stability[3] - stability[2]
            // Last segment spans the widest gap; level 80 gives 3.173 + 12.51805 * 0.2, about
            // 5.677, and level 100 gives 15.69105.
            start + delta * ((clampedLevel - 75) / range)
        }
    }
}

/**
 * Joins up to six characters from the current time modulo 1,000,000 with up to six characters of a
 * random number's text; the length varies because the time part can have fewer than six digits.
 */
fun generateShortDeviceId(): String {
    val timestamp = System.currentTimeMillis() % 1000000
    val random = SecureRandom().nextInt(1000000).toString()
    return "${timestamp.toString().take(6)}${random.take(6)}"
}

/**
 * The reified T lets serializer<T>() be resolved at the call site; only decoding is inside
 * runCatching, so decode failures become null while errors from decryptBlob propagate.
 */
inline fun <reified T> decryptAndDecodeFromBlob(json: Json, blob: ByteArray?): T? {
    val decryptedJson = EncryptionUtil.decryptBlob(blob)
    return kotlin.runCatching {
        json.decodeFromString(json.serializersModule.serializer<T>(), decryptedJson)
    }.getOrNull()
}

/**
 * Same as the blob variant but for an encrypted string; again only JSON decoding failures are
 * turned into null.
 */
inline fun <reified T> decryptAndDecodeFromString(json: Json, encryptedJson: String?): T? {
    val decryptedJson = EncryptionUtil.decrypt(encryptedJson)
    return kotlin.runCatching {
        json.decodeFromString(json.serializersModule.serializer<T>(), decryptedJson)
    }.getOrNull()
}
