/*
 * Mutable data for one settings list row, with defaults so only icon and title must be given.
 */
package tech.zenreren.painless.data.remote.model

import android.text.SpannableStringBuilder

data class SettingNormalBean(
    var icon: Int, // 选项图标
    var title: String, // 选项标题
    var desc: String = "", // 选项描述
    var amount: SpannableStringBuilder = SpannableStringBuilder(), // 选项数值
    var section: String = "", // 选项分卷
    var checked: Boolean = false, // 是否选中
    var selection: Int = 0, // 选中项

)
