/*
 * Wraps PermissionX so a FragmentActivity or a Fragment can request a list of runtime permissions
 * in one call. Each request shows a rationale dialog before the system prompt. If a permission can
 * no longer be requested in-app, a dialog sends the user to the app settings. The final callback
 * runs success only when all permissions are granted; otherwise it runs the optional fail and logs
 * the denied permissions at error level.
 */
package tech.zenreren.painless.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.permissionx.guolindev.PermissionMediator

/**
 * Unlike the Fragment variant, the dialog texts here name the storage permission and explain what
 * it is used for.
 */
fun FragmentActivity.requestPermissions(
    permissionList: List<String>,
    success: () -> Unit,
    fail: (() -> Unit)? = null
) {
    PermissionMediator(this)
        .permissions(permissionList)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "无痛单词需要申请存储权限，以支持设置个人头像、导入自定义单词本功能。\n是否同意开启？",
                "",
                ""
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "无痛单词需要申请存储权限，以支持设置个人头像、导入自定义单词本功能。\n你需要在应用设置里开启该权限，是否前往？",
                "",
                ""
            )
        }
        .request { allGranted, _, deniedList ->
            if (allGranted) {
                success()
            } else {
                // fail runs before the log line, and a null fail skips straight to logging; the
                // message is the denied permissions joined with ", ".
                fail?.invoke()
                // 以调用栈中第一个非日志框架的类名作为 TAG
                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
                log(LogLevel.ERROR, tag ?: "", deniedList.joinToString(), null)
            }
        }
}

/**
 * Same flow as the activity variant, but with generic dialog texts that fit any permission list.
 */
fun Fragment.requestPermissions(
    permissionList: List<String>,
    success: () -> Unit,
    fail: (() -> Unit)? = null
) {
    PermissionMediator(this)
        .permissions(permissionList)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "此功能需要这些权限才能正常运行，是否同意开启？",
                "",
                ""
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "你需要在应用设置里开启这些权限，是否前往开启？",
                "",
                ""
            )
        }
        .request { allGranted, _, deniedList ->
            if (allGranted) {
                success()
            } else {
                fail?.invoke()
                // 以调用栈中第一个非日志框架的类名作为 TAG
                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
                log(LogLevel.ERROR, tag ?: "", deniedList.joinToString(), null)
            }
        }
}
