/*
 * Pairs text content with a nullable list of bold strings, usable with kotlinx serialization and
 * as a Parcelable.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TranslationBean(
    val content: String,
    val boldText: List<String>?,
) : Parcelable
