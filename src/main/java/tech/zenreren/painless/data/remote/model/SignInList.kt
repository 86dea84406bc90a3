/*
 * Parcelable wrapper so a whole list of sign-in days travels as one value.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInList(
    val items: List<SignInBean>, // 签到列表
) : Parcelable
