/*
 * Data-binding observable action entry holding icon and background ints, a name, a WordStatus
 * defaulting to NORMAL, and a styled span.
 */
package tech.zenreren.painless.data.remote.model

import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import tech.zenreren.painless.data.WordStatus

data class WordActionBean(
    var icon: Int,
    var name: String,
    val background: Int,
    val statusBean: WordStatus = WordStatus.NORMAL,
    val span: SpannableStringBuilder = SpannableStringBuilder()
) : BaseObservable()
