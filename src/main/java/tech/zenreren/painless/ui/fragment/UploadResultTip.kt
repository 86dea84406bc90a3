/*
 * Shows a success tip when invoked with true, otherwise a failure tip.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.utils.ext.showTip

internal class UploadResultTip : (Boolean) -> Unit {
    override fun invoke(uploaded: Boolean) {
        showTip(
            if (uploaded)
                "上传成功！"
            else
                "上传失败！"
        )
    }
}
