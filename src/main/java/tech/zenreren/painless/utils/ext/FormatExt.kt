/*
 * Formatting helpers that turn raw values into display text or Android resource ids. These values
 * include translation and definition beans, learning records, CEFR levels, status codes,
 * durations, ranks and numbers. Most are pure `when` lookups whose fallback branch handles unknown
 * input. The language-dependent ones read LanguageManager through currentLocalLanguage on every
 * call, so their output follows whatever display language is active at that moment. The JSON
 * overload of toTranslationWithType decodes and then delegates to the list overload, and
 * toTranslationList produces the same TranslationBean type that overload joins.
 */
package tech.zenreren.painless.utils.ext

import android.content.Context

import java.text.DecimalFormat

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import tech.zenreren.painless.R
import tech.zenreren.painless.data.CefrLevel
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.MiniWordBean
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.AppLanguage
import tech.zenreren.painless.utils.LanguageManager
import tech.zenreren.painless.utils.getQuality

/**
 * Joins each bean's content with single spaces, and an empty list yields "". With replaceAsterisk
 * every "*" is removed, so "**go**" becomes "go", which strips the bold markers that
 * toTranslationList adds.
 */
fun List<TranslationBean>.toTranslationWithType(replaceAsterisk: Boolean = false): String =
    this.joinToString(" ") { trans ->
        if (replaceAsterisk) {
            trans.content.replace("*", "")
        } else {
            trans.content
        }
    }

/**
 * 单词翻译字段后处理
 */
fun String.toTranslationWithType(json: Json): String? = runCatching {
    // Any decode failure, such as malformed JSON or the wrong shape, is caught by runCatching and
    // gives null instead of throwing. On success the asterisks are kept, because the default
    // replaceAsterisk of false applies.
    json.decodeFromString(
        ListSerializer(TranslationBean.serializer()), this
    )
}.getOrNull()?.toTranslationWithType()

/**
 * 获取当前本地语言
 * @return 当前语言的code
 */
fun currentLocalLanguage() = LanguageManager.getDisplayLanguage().code

/**
 * 数字加0
 */
fun formatNumberWithZero(num: Int): String =
    if (num < 10) "0$num"
    else num.toString()

/**
 * 文章难度等级转颜色
 */
fun formatArticleLevel2Colors(level: String): IntArray =
    when (level) {
        "Pre" -> intArrayOf(R.color.colorThemeAssist, R.color.colorThemeTurquoise)
        "A1" -> intArrayOf(R.color.colorThemeTurquoise, R.color.colorTheme)
        "A2" -> intArrayOf(R.color.colorTheme, R.color.colorThemeGreen)
        "B1" -> intArrayOf(R.color.colorThemeBright, R.color.colorThemeBrightFore)
        "B2" -> intArrayOf(R.color.colorThemeBrightFore, R.color.colorThemeOrange)
        "C1" -> intArrayOf(R.color.colorThemeOrange, R.color.colorThemeEmphasis)
        "C2" -> intArrayOf(R.color.colorThemeEmphasis, R.color.colorThemePink)
        else -> intArrayOf(R.color.white50, R.color.black50) // 默认值
    }

/**
 * 按月份转字符串（英文缩写）
 */
fun formatMonth(month: Int): String =
    when (month) {
        // Months are 1-based, so 0 or 13 fall through to the empty string.
        1 -> "Jan"
        2 -> "Feb"
        3 -> "Mar"
        4 -> "Apr"
        5 -> "May"
        6 -> "Jun"
        7 -> "Jul"
        8 -> "Aug"
        9 -> "Sep"
        10 -> "Oct"
        11 -> "Nov"
        12 -> "Dec"
        else -> ""
    }

/**
 * 活动类型转顶部优惠文案
 */
fun formatTopCoupon(type: Int): Int =
    when (type) {
        // Types 3 and 4 share the same string, and any value outside 1..7 gets the generic limit
        // text.
        1 -> R.string.discount_618_02
        2 -> R.string.discount_double_11_02 //双十一
        3 -> R.string.discount_school_opening_02 //开学季
        4 -> R.string.discount_school_opening_02
        5 -> R.string.discount_reading_day_02 //读书日
        6 -> R.string.discount_summer_holiday_02
        7 -> R.string.discount_new_year_02
        else -> R.string.discount_limit
    }

/**
 * 格式化耗时 余数法
 * @param milliseconds 毫秒时长
 */
fun formatTime(milliseconds: Long): String {
    // Integer division drops the sub-second remainder. For example, 3723999 ms becomes 3723 s,
    // which is 1 h, 2 min and 3 s, giving "01:02:03 " with its trailing space. Hours are not
    // wrapped at 24.
    val totalSeconds: Long = milliseconds / 1000
    val seconds: Long = totalSeconds % 60
    val minutes: Long = (totalSeconds / 60) % 60
    val hours: Long = totalSeconds / (60 * 60)
    val outs = String.format("%02d:%02d:%02d ", hours, minutes, seconds)
    return outs
}

/**
 * 状态转图标
 */
fun formatStatus2Icon(status: Int) =
    when (status) {
        -1 -> R.drawable.stat_del
        1 -> R.drawable.stat_collect
        else -> R.drawable.stat_normal
    }

/**
 * Qualities 0..5 map directly to a base color and its gradient. For any other value isDeleted is
 * checked before inCurrentDict, so when both are true the quality-5 pair wins.
 */
fun formatQuality2Color(quality: Int, inCurrentDict: Boolean = false, isDeleted: Boolean = false) =
    when (quality) {
        0 -> intArrayOf(R.color.colorQuality0, R.color.colorQuality0Gradient)
        1 -> intArrayOf(R.color.colorQuality1, R.color.colorQuality1Gradient)
        2 -> intArrayOf(R.color.colorQuality2, R.color.colorQuality2Gradient)
        3 -> intArrayOf(R.color.colorQuality3, R.color.colorQuality3Gradient)
        4 -> intArrayOf(R.color.colorQuality4, R.color.colorQuality4Gradient)
        5 -> intArrayOf(R.color.colorQuality5, R.color.colorQuality5Gradient)
        else -> when {
            isDeleted -> intArrayOf(R.color.colorQuality5, R.color.colorQuality5Gradient)
            inCurrentDict -> intArrayOf(R.color.colorDelete, R.color.colorDeleteGradient)
            else -> intArrayOf(R.color.colorElse, R.color.colorElseGradient)
        }
    }

/**
 * 稳定度转颜色，已删除的单词固定为主题色
 */
fun formatStability2Color(stability: Double?, status: Int): Int {
    // Status -1 returns before getQuality runs, so stability is ignored for deleted words.
    if (status == -1) return R.color.colorTheme
    return when (getQuality(stability)) {
        0, 1 -> R.color.colorThemeEmphasis
        2, 3 -> R.color.colorThemeBrightFore
        4, 5 -> R.color.colorThemeGrassGreen
        6 -> R.color.colorTheme
        else -> R.color.colorGrey
    }
}

/**
 * 熟悉度转对应区域下标
 */
fun formatFamiliarity2Area(familiarity: Int): Array<Int> =
    when (familiarity) {
        // Familiarity 1..3 each cover two area indices and 4 covers only index 6. Any other value
        // returns an empty array.
        1 -> arrayOf(0, 1)
        2 -> arrayOf(2, 3)
        3 -> arrayOf(4, 5)
        4 -> arrayOf(6)
        else -> arrayOf()
    }

/**
 * 熟悉度转颜色
 */
fun formatFamiliarity2Color(familiarity: Int): Int =
    when (familiarity) {
        // Uses the same palette as formatStability2Color: familiarity 1 matches qualities 0–1, 2
        // matches 2–3, 3 matches 4–5, and 4 matches 6.
        1 -> R.color.colorThemeEmphasis
        2 -> R.color.colorThemeBrightFore
        3 -> R.color.colorThemeGrassGreen
        4 -> R.color.colorTheme
        else -> R.color.colorBorder
    }

/**
 * 已学数量转等级，每 20 个一级，负数为 0
 */
fun formatLevel(learnedCount: Int): Int =
    when (learnedCount) {
        in 0 until 20 -> 1
        in 20 until 40 -> 2
        in 40 until 60 -> 3
        in 60 until 80 -> 4
        in 80 until Int.MAX_VALUE -> 5
        else -> 0
    }

/** 词频排名（1..60000）转等级，排名越靠前等级越高 */
fun Int.frqLevel(totalLevels: Int = 20): Int {
    // With the default of 20, steps is 3000. Rank 1 through 3000 gives 20, rank 3001 gives 19, and
    // rank 60000 gives 1. Rank 0 also gives 20, because Kotlin division truncates toward zero.
    // totalLevels must be between 1 and 60000, otherwise steps is zero and the division throws.
    val steps = 60000 / totalLevels
    return totalLevels - ((this - 1) / steps)
}

/**
 * Tags must match these lowercase keys exactly, and anything else shows "Custom".
 */
fun formatDictTag2(tag: String): String =
    when (tag) {
            "cet4" -> "CET-4"
            "cet6" -> "CET-6"
            "zsb" -> "专升本"
            "ky" -> "考研"
            "level4" -> "TEM-4"
            "level8" -> "TEM-8"
            "zk" -> "中考"
            "gk" -> "高考"
            "gre" -> "GRE"
            "sat" -> "SAT"
            "toefl" -> "TOEFL"
            "ielts" -> "IELTS"
            "gmat" -> "GMAT"
            else -> "Custom"
        }

/**
 * 学习记录转展示文本
 */
fun Context.formatWordRecord2String(wordRecord: LearnedRecord): String =
    when (wordRecord.interaction) {
        // Review records show their duration in seconds to one decimal, so 12345 ms becomes
        // "12.3". Every other interaction uses the string resource from Interaction.toStrRes.
        Interaction.REVIEW -> this.getString(
            R.string.study_duration,
            (wordRecord.reviewDuration / 1000f).toFixed(1)
        )
        else -> this.getString(Interaction.toStrRes(wordRecord.interaction))
    }

/**
 * 单词释义难度等级转颜色
 */
fun formatWordDefinitionLevel2Colors(level: String): IntArray =
    when (level) {
        "A1" -> intArrayOf(R.color.colorThemeTurquoise, R.color.colorTheme)
        "A2" -> intArrayOf(R.color.colorTheme, R.color.colorThemeGreen)
        "B1" -> intArrayOf(R.color.colorThemeBright, R.color.colorThemeBrightFore)
        "B2" -> intArrayOf(R.color.colorThemeBrightFore, R.color.colorThemeOrange)
        "C1" -> intArrayOf(R.color.colorThemeOrange, R.color.colorThemeEmphasis)
        "C2" -> intArrayOf(R.color.colorThemeEmphasis, R.color.colorThemePink)
        else -> intArrayOf(R.color.colorThemeGrey, R.color.colorThemeGray) // 默认值
    }

/**
 * 按当前语言筛选翻译，needMarkBold 且有多个级别时将最低级别的释义加粗
 */
fun List<DefinitionBean>.toTranslationList(needMarkBold: Boolean = false): List<TranslationBean> {
    // This first pass over every definition collects (level, translation) pairs for the current
    // language, dropping missing translations. It exists only to find the global lowest level and
    // the count of distinct levels. Bolding later compares each part of speech against this global
    // minimum, not its own.
    val translations = this.flatMap { def ->
        def.content.map { content ->
            val vocabLevel = CefrLevel.fromString(content.cefr)
            vocabLevel to content.translation[currentLocalLanguage()]
        }
    }.filter { it.second != null }

    // When no definition has a translation in the current language, the result is an empty list.
    // This early return also keeps minOf from throwing on an empty collection.
    if (translations.isEmpty()) return emptyList()

    val minLevelOrdinal = translations.minOf { //最低级别
        it.first.ordinal
    }

    // Bolding needs at least two distinct levels across the whole word, so a word whose
    // translations all share one level is never bolded.
    val totalLevels = translations.map { it.first }.distinct().size //总计级别

    // The second pass builds one bean per definition in input order. A definition with no
    // translation in the current language still yields a bean, such as "n. " with nothing after
    // it.
    return this.map { def -> //遍历每个 DefinitionBean
        val rawTranslationsForPos = def.content.map { content -> //在当前 DefinitionBean 的 content 中
            val vocabLevel = CefrLevel.fromString(content.cefr) //获取内容对应的词汇等级
            vocabLevel to content.translation[currentLocalLanguage()] //配对为 (词汇等级, 当前语言翻译字符串)
        }.filter {
            it.second != null //如果翻译为null，则过滤掉
        }.sortedBy {
            // sortedBy is stable, so translations at equal levels keep their original order, and
            // distinct then keeps the first occurrence.
            it.first.ordinal //按词汇等级（A1, A2, B1...）的序号从小到大排序
        }

        // 拿到所有翻译字符串，作为显示的基础
        val finalContent = rawTranslationsForPos.mapNotNull { it.second }
            .distinct() // 去重
            .let { distinctTranslations ->
                if (needMarkBold && totalLevels > 1) {
                    // Only this definition's translations at the global minimum level are bolded.
                    // If it has none at that level, nothing is marked and the second field becomes
                    // null through ifEmpty.
                    val minLevelTranslations =
                        rawTranslationsForPos.filter { it.first.ordinal == minLevelOrdinal }
                            .mapNotNull { it.second }.distinct()

                    // 最低级别的翻译加粗
                    val contentWithBold =
                        distinctTranslations.map { trans ->
                            if (trans in minLevelTranslations) "**$trans**" else trans
                        }
                            .joinToString()

                    val displayBoldBeans =
                        minLevelTranslations.map { "**$it**" }
                    // Example: type "v" with "跑" at the lowest level and "经营" at a higher one
                    // gives "v. **跑**, 经营" plus ["**跑**"]. The ", " separator is the joinToString
                    // default.
                    return@let TranslationBean(
                        "${def.type}. $contentWithBold", displayBoldBeans.ifEmpty { null })
                }
                // 默认全显（不加粗）
                val contentNoBold = distinctTranslations.joinToString()
                // Without bolding, the bean carries only the joined text and a null second field.
                TranslationBean("${def.type}. $contentNoBold", null)
            }

        finalContent
    }
}

/**
 * 微单位价格转美元
 */
fun Long.getPriceInDollars(): Double =
    this / 1000000.0

/**
 * 数字转星期文字
 */
fun numberToWeek(number: Int): String =
    when (number) {
        // Values 1 through 7 map to weekday characters ending with Sunday at 7, and other values
        // return an empty string.
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "日"
        else -> ""
    }

/**
 * 打卡状态转图标
 */
fun statusToImageRes(status: Int): Int =
    when (status) {
        0 -> R.drawable.svg_streak_miss // 没打卡
        1 -> R.drawable.svg_streak_check // 打卡了
        2 -> R.drawable.svg_streak_shield // 使用了实力补卡
        else -> R.drawable.svg_streak_default // 默认占位图
    }

/**
 * 定义字段后处理，每个词性取第一条释义
 */
fun List<DefinitionBean>.toDefinitionWithType(): String =
    this.joinToString(" ") { trans ->
        "${trans.type}. ${trans.content.getOrNull(0)?.definition}"
    }

/** 格式化数字，为每个三位数加上逗号，中英文两种语言一样 */
fun formatNumberWithComma(num: Int): String =
    DecimalFormat("###,##0").format(num)

/**
 * 保留指定位数的小数
 */
fun Float.toFixed(digits: Int): String {
    // The pattern is built at runtime, so toFixed(1) on 12.345f formats with "%.1f" and gives
    // "12.3". Formatting follows the default locale, so the decimal separator may differ by
    // region.
    return "%.${digits}f".format(this)
}

/**
 * Compares the current display language code against the enum's code each time it is called, so
 * the result changes as soon as the language setting does.
 */
fun wasCN(): Boolean = currentLocalLanguage() == AppLanguage.SIMPLIFIED_CHINESE.code

fun wasEnglish(): Boolean = currentLocalLanguage() == AppLanguage.ENGLISH.code

@JvmName("formatNumberWithZeroOf")
fun Int.formatNumberWithZero(): String = formatNumberWithZero(this)

/** The translation JSON as text; a value that is not such JSON is shown as it is. */
fun String?.toTranslations(json: Json): String = this?.let { it.toTranslationWithType(json) ?: it }.orEmpty()

/** A built-in book's display name; other tags show the given title. */
fun formatDictTag(tag: String, title: String = "Custom"): String =
    formatDictTag2(tag).takeIf { it != "Custom" } ?: title

@JvmName("formatDictTagOf")
fun String.formatDictTag(): String = formatDictTag(this)

@JvmName("formatDictTag2Of")
fun String.formatDictTag2(): String = formatDictTag2(this)

/** The emoji and the localized string, separated by a space. */
fun Context.getCombineString(emoji: String, resId: Int): String = "$emoji ${getString(resId)}"

@JvmName("getCombineStringOf")
fun getCombineString(context: Context, emoji: String, resId: Int): String = context.getCombineString(emoji, resId)

/** The emoji and the localized string with value put into its placeholder. */
fun getCombineStringWithString(context: Context, emoji: String, resId: Int, value: String): String =
    "$emoji ${context.getString(resId, value)}"

/** The first group of the first match (the text between the markers), or "" when there is none. */
fun Regex.matchSingle(text: CharSequence): String = find(text)?.groupValues?.getOrNull(1).orEmpty()

/** Each text quoted in '...' (or ‘...’), in order. */
fun String.extractContentInSingleQuotes(): List<String> =
    Regex("['‘]([^'’]+)['’]").findAll(this).map { it.groupValues[1] }.toList()

fun String.isChineseWord(): Boolean = any { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }

/** The short form of a word for the mini popup: its phonetics, definitions and translations as text. */
fun dict2MiniWord(json: Json, wordBean: WordBean): MiniWordBean = MiniWordBean(
    word = wordBean.word,
    phonetic = wordBean.phonetic.orEmpty(),
    phoneticUk = wordBean.phoneticUk.orEmpty(),
    definition = wordBean.definitions?.toDefinitionWithType().orEmpty(),
    translation = wordBean.translation?.toTranslationWithType().orEmpty(),
    status = wordBean.wordStatus,
    frq = wordBean.frq,
    tag = wordBean.tags?.joinToString(" ").orEmpty(),
)

/** A word the user deleted (status -1). */
val LearnedWordAndQuality.isDeleted: Boolean get() = status == -1
