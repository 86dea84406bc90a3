/*
 * Parcelable wrapper for a tag list; item defaults to null, not empty.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictTags(val item: List<DictTagBean>? = null) : Parcelable
