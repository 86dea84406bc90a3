/*
 * Word node for JSON and Android parcels; derivatives nest the same type recursively, and
 * translation defaults to null.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DerivativesBean(
    val word: String,
    var derivatives: MutableList<DerivativesBean>?,
    val frq: Int,
    var translation: String? = null
) : Parcelable
