/*
 * Carries one JSON-decoded interpretation entry, also passable between Android components.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key pos_percent fills posPercent; missing optional keys stay null.
 */
@Serializable
@Parcelize
data class InterpretationBean(
    val content: String,
    val type: String,
    @SerialName("pos_percent") val posPercent: Int? = null,
    val cefr: String? = null,
) : Parcelable
