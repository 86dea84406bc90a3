/*
 * Word book entry decoded from JSON that feeds data binding: checked both disables the entry and
 * switches its label, and total is shown comma-formatted.
 */
package tech.zenreren.painless.data.remote.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.ext.formatNumberWithComma

@Serializable
data class DictBookBean(
    val name: String,
    val tag: String,
    val total: Int,
    val proType: Int, // 0 普通词库，非 0 会员词库
    val description: String,
    var checked: Boolean = false
) : BaseObservable() {
    /**
     * Returns checked unchanged, so only the currently selected book is disabled.
     */
    fun getDisabled(): Boolean {
        // 当前单词书不可选
        return checked
    }

    /**
     * Holds a string resource id rather than text, so the layout resolves it.
     */
    val statusStr: Int
        get() =
            if (checked) R.string.current_dict else R.string.choose

    fun getTotalArg(): String {
        return formatNumberWithComma(total)
    }

    val totalStr: Int
        get() = R.string.current_total_count

    val isDescShow: Boolean
        get() = description.isNotBlank()

    val isPro: Boolean
        get() = proType != 0
}
