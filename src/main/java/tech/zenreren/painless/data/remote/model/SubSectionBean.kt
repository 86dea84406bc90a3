/*
 * Immutable display data for one sub-section card, where only type and messageCode must be given.
 */
package tech.zenreren.painless.data.remote.model

import android.text.SpannableStringBuilder

/**
 * Nullable fields let a card leave out the total energy, the image or the week list.
 */
data class SubSectionBean(
    val totalEnergy: String? = null,
    val imageResourceId: Int? = null,
    val content: String = "",
    val energyUp: String = "",
    val rankUp: String = "",
    val learningTime: SpannableStringBuilder = SpannableStringBuilder(),
    val learningWordsCount: String = "",
    val weekInfo: List<Pair<String, Int>>? = null,
    val buttonText: String = "",
    val type: SubSectionType,
    val messageCode: Int,
    val shareContent: String = "",
    val avatar: String = "",
)
