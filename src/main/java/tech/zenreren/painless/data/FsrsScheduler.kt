/*
 * Holds the constants for FSRS scheduling: the decay exponent and the factor derived from it, the
 * default weights, interval-based fuzz bands and EMA settings.
 *
 * Schedules spaced-repetition reviews for learned words with FSRS formulas and saves the results.
 * reviewWord is the core path. It first migrates a card that lacks FSRS state by replaying a
 * synthetic history, then turns a dwell time into a rating when one is given. It then sends the
 * card, by its state, to a learning, review or relearning handler, which changes the card in
 * place, and returns that same card with a LearnedRecord. reviewWordAndUpdateDb and
 * changeWordFamiliarity wrap this path and write the card, the current-dictionary flag and the
 * record through the DAOs. All stability, difficulty and interval math reads the shared parameters
 * array by index, and intervals are counted in days.
 */
package tech.zenreren.painless.data

import kotlin.math.pow
import com.dylanc.longan.logI
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.random.Random
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.calculateNextInterval
import tech.zenreren.painless.utils.ext.getDayStartTimestamp
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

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

/**
 * FSRS (Free Spaced Repetition Scheduler) implementation
 */
class FsrsScheduler(
    private val parameters: Array<Double> = DEFAULT_PARAMETERS,
    private val desiredRetention: Double = 0.9,
    private val learningSteps: List<Long> = listOf(600000L), // 默认学习步骤：10分钟
    private val relearningSteps: List<Long> = listOf(600000L), // 默认复习步骤：10分钟
    private val maximumInterval: Int = 36500,
    private val enableFuzzing: Boolean = true, // 默认启用间隔模糊化
    private var emaAlpha: Double = 0.3, // 默认平滑系数
    private var maxDuration: Double = 120.0, // 默认最大阈值：120秒
    private var minDuration: Double = 3.0,  // 默认最小阈值：3秒
    private var initialDuration: Double = 30.0
) : IScheduler {
    override val name: String
        get() = "FSRS"

    /**
     * 回顾卡片并更新其调度状态
     */
    override fun reviewWord(
        card: LearnedDictEntity,
        rating: Rating,
        interaction: Interaction,
        reviewDateTime: Long,
        reviewDuration: Long,
    ): Pair<LearnedDictEntity, LearnedRecord> {
        // A card missing FSRS state is migrated only if it was created before the day start
        // returned by getStartAndEndOfDay(). A card created today skips migration and goes to the
        // learning handler, which treats a null or NO_STATE state as learning.
        val (startDay, _) = getStartAndEndOfDay()
        if (needsMigration(card) && card.createTime < startDay) {
            logI("FsrsScheduler: Migrating card ${card.word} with repetitions=${card.repetitions}")
            migrateCard(card)
        }
        // 如果有有效的停留时长，根据时长调整评级
        val reviewRating = if (reviewDuration != 0L) {
            // Any nonzero duration replaces the caller's rating entirely, so the rating argument
            // matters only when reviewDuration is 0, as in changeWordFamiliarity.
            durationToRating(card, reviewDuration, Rating.GOOD)
        } else {
            rating
        }

        // 记录回顾前的间隔
        val previousInterval = card.interval

        // 创建回顾记录
        val record = LearnedRecord(
            word = card.word,
            createDate = getDayStartTimestamp(reviewDateTime),
            interaction = interaction,
            rating = reviewRating,
            reviewDateTime = reviewDateTime,
            reviewDuration = reviewDuration,
            stability = card.stability,
            interval = previousInterval
        )

        // 根据卡片当前状态更新它
        when (card.state) {
            // null and NO_STATE share the learning path, so a card that was never scheduled starts
            // its learning steps at step 0.
            null,
            State.NO_STATE,
            State.LEARNING -> handleLearningState(card, reviewRating, reviewDateTime)

            // A review card gets a new difficulty, stability and interval, and a lapse (AGAIN)
            // moves it to RELEARNING.
            State.REVIEW -> handleReviewState(card, reviewRating, reviewDateTime)
            State.RELEARNING -> handleRelearningState(card, reviewRating, reviewDateTime)
        }

        // 更新回顾计数
        card.repetitions++

        // 更新最后一次回顾日期
        card.lastReviewed = reviewDateTime
        // These run after the handler, so they overwrite any lastReviewed the handler set.
        // repetitions counts every call, including calls that leave a card in a learning step.
        card.updateTime = reviewDateTime
        // 设置卡片评级
        card.rating = reviewRating
        // 如果卡片首次学习，更新学习时间
        if (card.learningTime == 0L) {
            // learningTime is written only once, on the first review that finds it 0. migrateCard
            // may already have filled it from createTime.
            card.learningTime = reviewDateTime
        }

        // 如果间隔发生变化，更新记录中的新间隔
        val updatedRecord = if (previousInterval != card.interval) {
            // Only the interval is refreshed here. The record's stability stays at the value from
            // before the review, so the record pairs the new interval with the old stability.
            record.copy(interval = card.interval)
        } else {
            record
        }

        // The returned card is the same object that was passed in, changed in place. Callers must
        // save it themselves.
        return Pair(card, updatedRecord)
    }


    /**
     * 更新卡片隶属度（记忆稳定性）并记录操作
     */
    suspend fun changeWordFamiliarity(
        card: LearnedDictEntity,
        newStability: Double,
        difficulty: Int = 1,
        learnedDictDao: LearnedDictDao,
        learnedRecordDao: LearnedRecordDao,
        currentDictDao: CurrentDictDao,
        isBatchOperation: Boolean = false // 是否批量操作
    ): Pair<LearnedDictEntity, LearnedRecord> {
        // 更新稳定性
        card.stability = newStability
        // These values are final only for a card already in the database. For a new card,
        // reviewWord below runs the state handlers, which can replace stability, and stability and
        // interval are reset afterwards.
        card.updateTime = System.currentTimeMillis()
        // 根据稳定性更新下次复习间隔
        card.interval = calculateNextInterval(newStability, difficulty)

        // 创建记录对象
        val record = LearnedRecord(
            word = card.word,
            createDate = getDayStartTimestamp(System.currentTimeMillis()),
            interaction = Interaction.SET_FAMILIARITY,
            rating = familiarityToRating(newStability),
            reviewDateTime = System.currentTimeMillis(),
            reviewDuration = 0,
            stability = newStability,
            interval = card.interval
        )

        // 检查卡片是否已存在于数据库
        val existingCard = learnedDictDao.getDataByWord(card.word)

        // existingCard is read once here and used again below to decide the isStudied flag.
        if (existingCard != null) {
            // 卡片已存在，更新它但不修改学习时间
            learnedDictDao.updateData(card)
        } else {
            // 卡片不存在，作为新卡片插入

            val updatePair = reviewWord(
                card,
                familiarityToRating(newStability),
                Interaction.SET_FAMILIARITY,
                System.currentTimeMillis(),
                0
            )
            // These names shadow the outer card and record only inside this block. card is the
            // same object, but the record returned by reviewWord is dropped, and the
            // SET_FAMILIARITY record built above is the one stored later.
            val (card, record) = updatePair
            // 确保计算正确的间隔
            card.stability = newStability
            card.interval = calculateNextInterval(newStability, difficulty)

            // 只有在非批量操作时才设置学习时间
            val shouldSetLearningTime = !isBatchOperation


            // A batch addition gets learningTime 0, which overrides the time reviewWord set on the
            // first review.
            card.learningTime = if (shouldSetLearningTime) System.currentTimeMillis() else 0

            learnedDictDao.insertData(card)
        }

        // 更新CurrentDict
        currentDictDao.updateData(card.word, learned = existingCard != null || !isBatchOperation, 0)

        // 只在非批量操作时记录操作到learnedRecord
        if (!isBatchOperation) {
            // A batch operation writes no record. A new card added in a batch was also marked not
            // studied in the current dictionary above, while an existing card is always marked
            // studied.
            learnedRecordDao.insertOrUpdateRecord(record)
        }

        logI("FsrsScheduler: Updated stability for ${card.word} based on familiarity $newStability -> stability: ${newStability}, interval: ${card.interval}")

        return Pair(card, record)
    }

    /**
     * Configure automatic rating parameters based on user settings
     */
    fun configureAutomaticRating(
        emaAlpha: Double = 0.3,
        maxDuration: Double = 120.0,
        minDuration: Double = 3.0,
        initialDuration: Double = 30.0
    ) {
        // These replace the values given at construction and hold on this instance until the next
        // call.
        this.emaAlpha = emaAlpha
        this.maxDuration = maxDuration
        this.minDuration = minDuration
        this.initialDuration = initialDuration
    }


    /**
     * based on reviewing duration
     */
    override fun durationToRating(
        card: LearnedDictEntity,
        reviewDuration: Long,
        previousRating: Rating
    ): Rating {

        // The millisecond count becomes fractional seconds, so 4500 ms is 4.5 s.
        val duration = reviewDuration / 1000.0// duration in seconds

        // Branches are tried in order, and each duration takes the first band it fits. 1.5 s gives
        // EASY, 4.5 s gives GOOD, and 12 s gives HARD because the 5.7..17.3 test comes before the
        // 10.0 test. 20 s gives AGAIN, and a negative duration falls through to GOOD.
        val rating = when {
            duration >= 0.0 && duration < 2.0   -> Rating.EASY
            duration >= 2.0 && duration < 5.7 -> Rating.GOOD
            duration >= 5.7 && duration < 17.3 -> Rating.HARD
            duration >= 10.0  -> Rating.AGAIN
            else -> Rating.GOOD
        }
        logI("FsrsScheduler: Rating: ${card.word} Duration=${duration}s, Rating=$rating")
        return rating
    }


    /**
     * 计算记忆稳定性
     */
    private fun nextRecallStability(
        difficulty: Double,
        stability: Double,
        retrievability: Double,
        difficultyRating: Rating,
    ): Double {
        // Both factors stay at 1 unless the rating is HARD or EASY, so only those two ratings
        // scale the growth term, by parameters[15] or parameters[16].
        var hardPenaltyFactor = 1.0
        var easyBonusFactor = 1.0

        if (difficultyRating == Rating.HARD) {
            hardPenaltyFactor = parameters[15]
        }
        if (difficultyRating == Rating.EASY) {
            easyBonusFactor = parameters[16]
        }
        // Returns stability times one plus a growth term. The term is zero when retrievability is
        // 1, since exp(0) - 1 = 0, so a review at full recall leaves stability unchanged. The term
        // grows as retrievability falls and as difficulty drops below 11.
        return stability * (1 + exp(parameters[8]) *
                (11 - difficulty) *
                stability.pow(-parameters[9]) *
                (exp((1 - retrievability) * parameters[10]) -
                        1) *
                hardPenaltyFactor *
                easyBonusFactor)
    }

    /**
     * 计算忘记后的新稳定性
     */
    private fun nextForgetStability(
        difficulty: Double,
        stability: Double,
        retrievability: Double,
    ): Double {
        // Post-lapse stability is computed from the difficulty, stability and retrievability
        // before the lapse.
        val newStability =
            parameters[11] *
                    difficulty.pow(-parameters[12]) *
                    ((stability + 1).pow(parameters[13]) - 1) *
                    exp((1 - retrievability) * parameters[14])
        // The min makes the result never exceed stability / exp(parameters[17] * parameters[18]),
        // whatever the formula above yields.
        val newMinStability = stability / exp(parameters[17] * parameters[18])
        return min(newStability, newMinStability)
    }

    /**
     * 计算下一个难度值
     */
    private fun nextDifficulty(difficulty: Double, rating: Rating, card: LearnedDictEntity): Double {
        // The easy initial difficulty is the anchor that the result is pulled toward, with weight
        // parameters[7].
        val easyInitialDifficulty = initialDifficulty(Rating.EASY, card)
        // The rating step is zero when rating.value is 3. It is scaled by (10 - difficulty) / 9,
        // so a card already at difficulty 10 gets no change from it.
        val nextDifficulty = difficulty + -(parameters[6] * (rating.value - 3)) * ((10 - difficulty) / 9)

        val utils = (parameters[7] * easyInitialDifficulty +
                (1 - parameters[7]) * nextDifficulty)
        // Clamping to 1..10 keeps the (11 - difficulty) factor in nextRecallStability at 1 or
        // more.
        return min(max(utils, 1.0), 10.0)
    }

    /**
     * 计算回顾后的新稳定性
     */
    private fun shortTermStability(stability: Double, rating: Rating): Double {
        return stability * exp(parameters[17] *
                (rating.value - 3 +
                        parameters[18]))
    }

    /**
     * 基于稳定性计算新的间隔天数
     */
    private fun nextInterval(stability: Double): Long {
        // With the default desiredRetention of 0.9, 0.9^-2 - 1 is about 0.2346, so the day count
        // is stability / FACTOR times that.
        val newInterval = stability / FACTOR * ((desiredRetention.pow(-2.0)) - 1)
        // The value is rounded, then clamped to 1..maximumInterval days. A raw 0.4 rounds to 0 and
        // is lifted to 1.
        val result = min(max(round(newInterval), 1.0), maximumInterval.toDouble())
        logI("nextInterval  result: $result, stability: $stability")
        return result.toLong()
    }

    /**
     * 处理新（新）状态的卡片
     */
    private fun handleLearningState(card: LearnedDictEntity, rating: Rating, reviewDateTime: Long) {
        // A learning card with no step starts at 0, and the !! operators below rely on this.
        if (card.step == null) {
            card.step = 0
        }

        // This branch applies while steps remain, or for any rating other than GOOD and EASY. With
        // the default single step, a card at step 0 always enters it.
        if (learningSteps.isNotEmpty() &&
            (card.step!! < learningSteps.size ||
                    (rating != Rating.GOOD && rating != Rating.EASY))
        ) {
            when (rating) {
                // AGAIN restarts the steps and leaves the state as it was, so a null or NO_STATE
                // state stays that way.
                Rating.AGAIN -> {
                    card.step = 0
                    card.lastReviewed = reviewDateTime
                }

                Rating.HARD,
                Rating.GOOD -> {
                    // The card graduates when this was the last step. With one step, 0 + 1 equals
                    // the size 1, so HARD or GOOD moves the card to REVIEW with that rating's
                    // initial stability and difficulty.
                    if (card.step!! + 1 == learningSteps.size) {
                        card.state = State.REVIEW
                        card.step = null
                        card.stability = initialStability(rating)
                        card.difficulty = initialDifficulty(rating, card)
                        val baseInterval = nextInterval(card.stability!!)
                        card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
                        card.lastReviewed = reviewDateTime
                    } else {
                        card.step = card.step!! + 1
                        card.lastReviewed = reviewDateTime
                    }
                }

                Rating.EASY -> {
                    card.state = State.REVIEW
                    card.step = null
                    card.stability = initialStability(rating)
                    card.difficulty = initialDifficulty(rating, card)
                    val baseInterval = nextInterval(card.stability!!)
                    card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
                    card.lastReviewed = reviewDateTime
                }
            }
        } else {
            // This branch is reached when there are no learning steps, or when the step index is
            // past the list and the rating is GOOD or EASY. With an empty list, even AGAIN
            // graduates the card, using AGAIN's own initial values.
            card.state = State.REVIEW
            card.step = null
            card.stability = initialStability(rating)
            card.difficulty = initialDifficulty(rating, card)
            var baseInterval = nextInterval(card.stability!!)
            if (enableFuzzing) {
                logI("Learning state fuzzing: $baseInterval")
                baseInterval = getFuzzedInterval(baseInterval)
                logI("Learning state fuzzing: $baseInterval")
            }
            card.interval = baseInterval
            card.lastReviewed = reviewDateTime
        }
    }

    /**
     * 为学习状态的卡片计算初始难度
     */
    private fun initialDifficulty(rating: Rating, card: LearnedDictEntity): Double {
        // The result always lies within 1..10, whatever the parameters are.
        return min(max(parameters[4] - exp(parameters[5] * (rating.value - 1)) + 1, 1.0), 10.0)
    }

    /**
     * 为学习状态的卡片计算初始稳定性
     */
    private fun initialStability(rating: Rating): Double {
        // rating.value - 1 indexes the leading parameters, so each rating has its own starting
        // stability. The 0.1 floor keeps stability.pow(-parameters[9]) finite in later recall
        // updates.
        return max(parameters[rating.value - 1], 0.1)
    }

    /**
     * 处理重新学习状态的词汇
     */
    private fun handleRelearningState(
        card: LearnedDictEntity,
        rating: Rating,
        reviewDateTime: Long,
    ) {
        // A card that just lapsed arrives here with step 0, set by handleReviewState.
        if (card.step == null) {
            card.step = 0
        }
        // When relearning steps exist, AGAIN is always handled in this branch, while HARD, GOOD
        // and EASY are handled here only while step is below the list size.
        if (relearningSteps.isNotEmpty() &&
            (card.step!! < relearningSteps.size ||
                    (rating != Rating.HARD &&
                            rating != Rating.GOOD &&
                            rating != Rating.EASY))
        ) {
            when (rating) {
                // AGAIN restarts relearning without lowering stability again. Stability was
                // already reduced when the lapse happened in the review state.
                Rating.AGAIN -> {
                    card.step = 0
                }

                Rating.HARD -> {
                    if (card.step == 0 && relearningSteps.size == 1) {
                        relearningSteps[0]
                    } else if (card.step == 0 &&
                        relearningSteps.size >= 2
                    ) {
                        // 如果步骤数大于等于2，则取前两个步骤的平均值
                        (relearningSteps[0] + relearningSteps[1]) / 2
                    } else {
                        relearningSteps[card.step!!]
                    }
                }

                // 如果relearningSteps.isEmpty为true，则不属于此分支
                Rating.GOOD -> {
                    // Graduating back to REVIEW reuses the stability set at the lapse and changes
                    // only the interval. A null stability leaves the previous interval in place.
                    if (card.step!! + 1 == relearningSteps.size) {
                        // 表示已完成所有学习步骤，转为日间间隔
                        card.state = State.REVIEW
                        card.step = null
                        if (card.stability != null) {
                            val baseInterval = nextInterval(card.stability!!)
                            card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
                        }
                    } else {
                        card.step = card.step!! + 1
                    }
                }

                Rating.EASY -> {
                    card.state = State.REVIEW
                    card.step = null
                    if (card.stability != null) {
                        val baseInterval = nextInterval(card.stability!!)
                        card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
                    }
                }
            }
        } else {
            // This branch covers an empty steps list, or a step past the list with a rating other
            // than AGAIN. In both cases the card returns to REVIEW whatever the rating.
            card.state = State.REVIEW
            card.step = null
            if (card.stability != null) {
                val baseInterval = nextInterval(card.stability!!)
                card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
            }
        }
        card.lastReviewed = reviewDateTime
    }

    /**
     * 处理复习状态的卡片
     * @param card 卡片实体
     * @param rating 回顾评级
     * @param reviewDateTime 回顾时间（毫秒）
     */
    private fun handleReviewState(card: LearnedDictEntity, rating: Rating, reviewDateTime: Long) {
        // 基于毫秒计算可记忆性
        val retrievability = card.getRetrievability(reviewDateTime)

        logI("handleReviewState start word: ${card.word} reviewTime: $reviewDateTime stability: ${card.stability}  difficulty:${card.difficulty}  retrievability: $retrievability")

        // A lapse replaces stability with the forget value but keeps difficulty. The interval
        // stays as it was unless there are no relearning steps.
        if (rating == Rating.AGAIN) {
            if (card.stability != null && card.difficulty != null) {
                // 忘记后的下次记忆稳定性
                card.stability = nextForgetStability(
                    card.difficulty!!,
                    card.stability!!,
                    retrievability
                )
            }
            // Step 0 is where handleRelearningState picks up on the next review.
            card.state = State.RELEARNING
            card.step = 0
            // 重学步骤为空时，直接进入复习状态
            if (relearningSteps.isEmpty()) {
                card.state = State.REVIEW
                if (card.stability != null) {
                    val baseInterval = nextInterval(card.stability!!)
                    card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
                }
            }
        } else {
            // Both old values are captured first, so the new stability is computed from the
            // difficulty before this review. Updating difficulty first and reading it back would
            // feed the new difficulty into nextRecallStability.
            if (card.stability != null && card.difficulty != null) {
                val previousStability = card.stability!!
                val previousDifficulty = card.difficulty!!
                // 回顾后的下次难度
                card.difficulty = nextDifficulty(
                    previousDifficulty,
                    rating,
                    card
                )
                // 回顾后的下次记忆稳定性（基于回顾前的难度）
                card.stability =
                    nextRecallStability(
                        previousDifficulty,
                        previousStability,
                        retrievability,
                        rating
                    )
            }
            // A review card without stability keeps its previous interval.
            if (card.stability != null) {
                val baseInterval = nextInterval(card.stability!!)
                card.interval = if (enableFuzzing) getFuzzedInterval(baseInterval) else baseInterval
            }
        }
        card.lastReviewed = reviewDateTime
    }

    /**
     * 将隶属度值转换为回顾评级
     */
    private fun familiarityToRating(stability: Double): Rating {
        // Ranges are inclusive and tested in order, so a shared boundary belongs to the lower
        // band. 11.875 gives HARD, 90.0 gives GOOD and 50 gives GOOD. Anything outside 0..90, such
        // as 120, gives EASY.
        return when {
            stability in 0.0..2.0869998931884766 -> Rating.AGAIN
            stability in 2.0869998931884766..11.875 -> Rating.HARD
            stability in 11.875..90.0 -> Rating.GOOD
            else -> Rating.EASY
        }
    }

    /**
     * 为模糊化修改间隔
     * @param intervalDays 间隔天数
     * @return 模糊化后的间隔（天数）
     */
    private fun getFuzzedInterval(intervalDays: Long): Long {
        // 如果间隔小于2.5天，不启用 fuzz
        if (intervalDays < 2.5) {
            // intervalDays is a whole number here, so intervals of 0, 1 and 2 days are returned
            // unchanged and fuzzing starts at 3 days.
            return intervalDays
        }

        val intervalDouble = intervalDays.toDouble()
        // If getFuzzRange returns 8 and 12, Random.nextDouble() in [0, 1) gives a value in [8,
        // 13), which rounds to between 8 and 13 days before the maximumInterval cap.
        val (minIvl, maxIvl) = getFuzzRange(intervalDouble)

        // 从分布计算原始间隔
        // 小间隔模糊化较少，大间隔模糊化较多
        val fuzzed =
            Random.nextDouble() * (maxIvl - minIvl + 1f) + minIvl

        // 限制最大为maximumInterval
        val finalInterval = min(
            round(fuzzed),
            maximumInterval.toDouble()
        )

        return finalInterval.toLong()
    }

    private fun getFuzzedIntervalMillis(intervalDays: Long): Long {
        return getFuzzedInterval(intervalDays) * 24 * 60 * 60 * 1000
    }

    /**
     * 计算模糊化范围
     * @param intervalDays 间隔天数
     * @return 最小值和最大值范围
     */
    private fun getFuzzRange(intervalDays: Double): Pair<Double, Double> {
        // delta starts at 1 day. Each FUZZ_RANGES triple adds its third value for every day of
        // intervalDays lying between its first and second values, so longer intervals collect more
        // spread.
        var delta = 1.0

        // 根据间隔大小调整模糊范围
        for (fuzzRange in FUZZ_RANGES) {
            delta += fuzzRange.third *
                    max(
                        min(intervalDays, fuzzRange.second) - fuzzRange.first,
                        0.0
                    )
        }

        // For example, intervalDays 10 with a delta of 2.2 gives 7.8 and 12.2, which round to 8
        // and 12.
        var minIvl = round(intervalDays - delta)
        var maxIvl = round(intervalDays + delta)

        // 最小间隔为2天
        minIvl = max(2.0, minIvl)

        // 最大间隔为最大允许间隔
        maxIvl = min(maxIvl, maximumInterval.toDouble())

        // 确保最小值不大于最大值
        minIvl = min(minIvl, maxIvl)

        // After the floor of 2 and the cap, minIvl is lowered to maxIvl if needed, so the pair is
        // never inverted.
        return Pair(minIvl, maxIvl)
    }

    /**
     * 计算初始EMA值（用于新卡）
     * @param wordLength 单词长度
     * @return 初始EMA值
     */
    private fun getInitialEmaByLength(wordLength: Int): Double {
        return when {
            // The word length picks one of three starting averages. "cat" (3 letters) takes the
            // first, "house" (5) the second and "elephant" (8) the third.
            wordLength <= 4 -> INITIAL_EMA_BY_LENGTH.first // 4或者小于4个字符
            wordLength <= 7 -> INITIAL_EMA_BY_LENGTH.second // 5-7个字符
            else -> INITIAL_EMA_BY_LENGTH.third // 8个及以上
        }
    }

    /**
     * 根据review次数获取动态的smoothing factor
     */
    private fun getDynamicAlpha(reviewCount: Int): Double {
        return if (reviewCount < 5) 0.4 else 0.2
    }

    /**
     * 模拟一次复习并返回更新后的卡片（用于迁移）
     * @param card 卡片实体
     * @param rating 回顾评级
     * @param reviewDateTime 回顾时间（毫秒）
     */
    private fun simulateReview(
        card: LearnedDictEntity,
        rating: Rating,
        reviewDateTime: Long,
    ): Pair<LearnedDictEntity, LearnedRecord> {
        // The handlers change only the object from card.copy(), and migrateCard copies back just
        // the fields it lists.
        val simulatedCard = card.copy()

        // 确保步骤与卡片一致
        simulatedCard.step = card.step
        simulatedCard.stability = card.stability

        // 根据当前状态处理卡片
        when (simulatedCard.state) {
            null,
            State.NO_STATE,
            State.LEARNING -> handleLearningState(simulatedCard, rating, reviewDateTime)

            State.REVIEW -> handleReviewState(simulatedCard, rating, reviewDateTime)
            State.RELEARNING -> handleRelearningState(simulatedCard, rating, reviewDateTime)
        }

        // This overrides any lastReviewed the handler set, as reviewWord does.
        simulatedCard.lastReviewed = reviewDateTime
        simulatedCard.updateTime = reviewDateTime

        // 创建模拟的回顾记录
        val record = LearnedRecord(
            word = simulatedCard.word,
            createDate = getDayStartTimestamp(reviewDateTime),
            interaction = Interaction.REVIEW,
            rating = rating,
            reviewDateTime = reviewDateTime,
            stability = simulatedCard.stability
        )

        // This record stores the stability after the review, while reviewWord's records store the
        // stability from before it.
        return Pair(simulatedCard, record)
    }

    /**
     * 从卡片数据计算模拟的复习时间戳
     * 时间戳从 createTime 开始均匀分布到 lastReviewed
     */
    private fun calculateSimulatedReviewTimes(card: LearnedDictEntity): List<Long> {
        // A time of 1_000_000_000_000 or less is read as seconds and multiplied by 1000, so both
        // bounds are compared in milliseconds.
        val timestamps = mutableListOf<Long>()

        // 规范化 lastReviewed：不大于 1_000_000_000_000 时视为秒，转换为毫秒
        val normalizedLastReviewed = if (card.lastReviewed > 1_000_000_000_000L) {
            card.lastReviewed
        } else {
            card.lastReviewed * 1000
        }

        // 规范化 createTime：不大于 1_000_000_000_000 时视为秒，转换为毫秒
        val normalizedCreateTime = if (card.createTime > 1_000_000_000_000L) {
            card.createTime
        } else {
            card.createTime * 1000
        }

        // 第一个模拟复习时间：使用 createTime 作为起点（学习步骤开始时间）
        timestamps.add(normalizedCreateTime)

        // 如果 repetitions > 1 且有 lastReviewed，生成中间的模拟复习时间
        if (card.repetitions > 1 && normalizedLastReviewed > normalizedCreateTime) {
            // For example, with createTime C, lastReviewed C + 9000 ms and repetitions 3, interval
            // is 3000. The loop adds C + 3000 and C + 6000, and C + 9000 is appended after it.
            val duration = normalizedLastReviewed - normalizedCreateTime
            val interval = duration / card.repetitions

            // 生成（repetitions - 1）个中间时间戳
            // 因为 createTime 已经是第一个，lastReviewed 会是最后一个
            for (i in 1 until card.repetitions) {
                val timestamp = normalizedCreateTime + i * interval
                timestamps.add(timestamp)
            }
        }

        // 最后一次模拟复习时间：使用 lastReviewed（真正的最后一次复习）
        if (normalizedLastReviewed > normalizedCreateTime) {
            // 确保 lastReviewed 不在重复的位置
            if (timestamps.isEmpty() || timestamps.last() != normalizedLastReviewed) {
                // The last review is added only if the final timestamp differs from it, and
                // distinct() removes any remaining repeat. A card whose lastReviewed is not after
                // createTime yields only createTime.
                timestamps.add(normalizedLastReviewed)
            }
        }

        // 去重并排序
        return timestamps.distinct().sorted()
    }

    /**
     * 从卡片数据推断历史评级
     */
    private fun determineHistoricalRating(card: LearnedDictEntity): Rating {
        // A quality above 1 gives GOOD and a quality of 1 or less gives HARD, so the replay never
        // produces AGAIN or EASY.
        if (card.quality >= 4) return Rating.GOOD
        if (card.quality <= 1) return Rating.HARD
        return Rating.GOOD
    }

    /**
     * 检查卡片是否需要迁移
     */
    fun needsMigration(card: LearnedDictEntity): Boolean {
        // A card counts as unmigrated if its state is null or NO_STATE, or if its stability is
        // null or 0.0, even when its other fields are filled.
        return card.state == State.NO_STATE ||
                card.state == null ||
                card.stability == null ||
                card.stability == 0.0
    }

    /**
     * 将卡片迁移到 FSRS，通过重新播放复习历史
     *
     * - 根据 createTime 和 lastReviewed 计算模拟的复习时间戳
     * - 根据 quality 推断每次的评级
     * - 从第一次复习开始逐个 apply，更新 stability/difficulty 等字段
     */
    fun migrateCard(card: LearnedDictEntity): LearnedRecord? {
        logI("FsrsMigration: Migrating ${card.word}, reps=${card.repetitions} state： ${card.state}")

        // 保存原始的 repetitions
        val originalRepetitions = card.repetitions

        // 设置初始状态为 REVIEW，计算初始稳定性和难度
        card.state = State.REVIEW
        // The card starts in REVIEW and the replay only rates GOOD or HARD, so every replayed step
        // goes through handleReviewState and the card stays in REVIEW.
        card.stability = initialStability(Rating.GOOD)
        card.difficulty = initialDifficulty(Rating.GOOD, card)

        // 计算模拟的复习时间戳列表
        val simulatedTimestamps = calculateSimulatedReviewTimes(card)

        // 临时将 repetitions 设为 0
        card.repetitions = 0

        // 从第一次复习开始逐个 apply，更新卡片状态
        var firstRecord: LearnedRecord? = null
        // lastReviewed is copied back after each step, so the next simulated review sees the
        // previous simulated time as the card's last review.
        for (reviewTime in simulatedTimestamps) {
            // quality does not change inside the loop, so every replayed step gets the same
            // rating.
            val reviewRating = determineHistoricalRating(card)
            val (updatedCard, learnedRecord) = simulateReview(card, reviewRating, reviewTime)

            // 更新卡片状态
            card.state = updatedCard.state
            card.stability = updatedCard.stability
            card.difficulty = updatedCard.difficulty
            card.interval = updatedCard.interval
            card.lastReviewed = updatedCard.lastReviewed
            card.step = updatedCard.step
            card.learningTime =
                if (card.learningTime == 0L) updatedCard.createTime else card.learningTime


            // Only the first replayed review's record is returned. reviewWord does not use it.
            if (firstRecord == null) {
                firstRecord = learnedRecord
            }
        }

        // 恢复原始的 repetitions
        card.repetitions = originalRepetitions
        // emaDuration is reset from the word length on every migration, replacing any stored
        // value.
        card.emaDuration = getInitialEmaByLength(card.word.length)
        return firstRecord
    }

    /**
     * 更新卡片及其在数据库中的记录
     */
    suspend fun reviewWordAndUpdateDb(
        card: LearnedDictEntity,
        rating: Rating,
        interaction: Interaction,
        reviewDateTime: Long,
        reviewDuration: Long,
        learnedDictDao: LearnedDictDao,
        learnedRecordDao: LearnedRecordDao,
        currentDictDao: CurrentDictDao
    ): Pair<LearnedDictEntity, LearnedRecord> {
        // 使用FSRS算法回顾
        val (updatedCard, record) = reviewWord(card, rating, interaction, reviewDateTime, reviewDuration)
        // Prodigy mode doubles the days after fuzzing and capping, so 10 becomes 20. The record
        // returned by reviewWord still holds 10.
        if (CacheUtil.userSettings.prodigyModeEnabled){
            updatedCard.interval *= 2
        }
        // 更新卡片
        updatedCard.updateTime = System.currentTimeMillis()

        // 检查卡片是否已存在于数据库
        val existingCard = learnedDictDao.getDataByWord(updatedCard.word)

        // On the insert path, a card whose first review was AGAIN still has a null state, and it
        // is given LEARNING here before saving.
        if (existingCard != null) {
            // 卡片已存在，更新
            learnedDictDao.updateData(updatedCard)
        } else {
            // 卡片不存在，作为新卡片插入

            if (updatedCard.state == null) {
                updatedCard.state = State.LEARNING
            }
            if (updatedCard.rating == null) {
                updatedCard.rating = Rating.GOOD
            }
            learnedDictDao.insertData(updatedCard)
        }

        // 更新CurrentDict
        currentDictDao.updateData(updatedCard.word, learned = true, 0)

        // 记录回顾
        learnedRecordDao.insertOrUpdateRecord(record)

        // The studied flag and the record are written on every call, unlike the batch path of
        // changeWordFamiliarity.
        return Pair(updatedCard, record)
    }
}
