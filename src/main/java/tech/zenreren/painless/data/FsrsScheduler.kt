/*
 * Holds the constants for FSRS scheduling: the decay exponent and the factor derived from it, the
 * default weights, interval-based fuzz bands and EMA settings.
 */
package tech.zenreren.painless.data

import kotlin.math.pow

const val DECAY = -0.5
/**
 * 0.9^(1/-0.5) - 1 = 0.9^-2 - 1 ≈ 0.2346, which makes (1 + FACTOR)^DECAY exactly 0.9.
 */
val FACTOR = 0.9.pow(1 / DECAY) - 1
/**
 * The nineteen weights are read by position, so their order must be kept.
 */
internal val DEFAULT_PARAMETERS = arrayOf(
    0.40255,    // [0]
    1.18385,    // [1]
    3.173,      // [2]
    15.69105,   // [3]
    7.1949,     // [4]
    0.5345,     // [5]
    1.4604,     // [6]
    0.0046,     // [7]
    1.54575,    // [8]
    0.1192,     // [9]
    1.01925,    // [10]
    1.9395,     // [11]
    0.11,       // [12]
    0.29605,    // [13]
    2.2698,     // [14]
    0.2315,     // [15]
    2.9898,     // [16]
    0.51655,    // [17]
    0.6621      // [18]
)

// 间隔相关Fuzz范围表：(区间下限, 区间上限, Fuzz系数)
internal val FUZZ_RANGES = arrayOf(
    Triple(2.5, 7.0, 0.15),
    Triple(7.0, 20.0, 0.10),
    Triple(20.0, Double.MAX_VALUE, 0.05)
)

// EMA 平滑系数
private const val EMA_ALPHA_NEW = 0.4
private const val EMA_ALPHA_STABLE = 0.2

// 按单词长度分档的 EMA 初始值
internal val INITIAL_EMA_BY_LENGTH = Triple(25.0, 30.0, 35.0)
