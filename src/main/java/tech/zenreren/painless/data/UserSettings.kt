/*
 * Holds a user's study preferences as one kotlinx-serializable value, with a default for every
 * field so that partial stored data still decodes.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, so renaming one breaks stored data. dailyNewWordLimit
 * is the only mutable, nullable field.
 */
@Serializable
data class UserSettings(
    @Serializable(with = WordFlowSerializer::class)
    val wordFlow: WordFlow = WordFlow.STANDARD,
    @Serializable(with = StudyPlanStyleSerializer::class)
    val studyPlanStyle: StudyPlanStyle = StudyPlanStyle.PAINLESS,
    val dailyUnknownWordLimit: Int = 100,
    var dailyNewWordLimit: Int? = null,
    @Serializable(with = PriorityLearningSerializer::class)
    val priorityLearning: PriorityLearning = PriorityLearning.MIXED,
    val sentenceType: Int = 0,
    val sentencePriorityShow: Int = 0,
    val spellCheckEnabled: Boolean = false,
    val spellCheckWordGroupSize: Int = 10,
    val prodigyModeEnabled: Boolean = false,
    val antiAddictionSystemEnabled: Boolean = false,
    val dailyLearnDurationLimit: Int = 2,
)
