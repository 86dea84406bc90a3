/*
 * Mutable tag with a title, selection flag and count, observable for data binding and passable in
 * a Parcel.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictTagBean(
    var tag: String,
    var title: String,
    var selected: Boolean = false,
    var total: Int = 0
) : BaseObservable(), Parcelable
