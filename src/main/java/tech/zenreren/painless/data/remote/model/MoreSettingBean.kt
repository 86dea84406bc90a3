/*
 * Holds one settings row's texts, check state and selection; every field is mutable.
 */
package tech.zenreren.painless.data.remote.model

import android.text.SpannableStringBuilder

data class MoreSettingBean(
    var title: String, var desc: String = "",
    var amount: SpannableStringBuilder = SpannableStringBuilder(),
    var section: String = "", var checked: Boolean = false,
    var selection: Int = 0
)
