/*
 * Routes Flutter method channel calls first on the kind fixed at construction, then on the method
 * name. On every path it replies through result exactly once, with success, error, or
 * notImplemented for unknown names.
 */
package app.article

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tech.zenreren.painless.ui.activity.MainActivity

/**
 * Method call handler for [MainActivity]'s channels, selected by [kind]:
 *
 * - `kind=0`: editor channel handler (restartInput).
 * - any other value: build identity channel handler (getIdentity).
 */
class PlatformCallHandler(
    val activity: MainActivity,
    val kind: Int,
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            0 -> { // editor
                when (call.method) {
                    "restartInput" -> {
                        val view = activity.currentFocus
                        val editor = view
                        val imManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Restarts only when the focused view still has window focus and is the
                        // view the input method is serving; otherwise the call does nothing but
                        // still succeeds, as when no view has focus.
                        if (editor != null && editor.hasWindowFocus() && imManager.isActive(view)) {
                            imManager.restartInput(view)
                        }
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            }
            else -> { // buildIdentity
                if (call.method == "getIdentity") {
                    try {
                        val identity = app.support.BuildIdentity.read(activity)
                        // Logs just three identity entries before returning the whole map; an
                        // exception from read becomes an invalid_build_identity error carrying its
                        // message.
                        Log.i(
                            "PainlessBuildIdentity",
                            "distribution=${identity["distribution"]} " +
                                "channel=${identity["channel"]} " +
                                "source=${identity["channelSource"]}",
                        )
                        result.success(identity)
                    } catch (error: Exception) {
                        result.error("invalid_build_identity", error.message, null)
                    }
                } else {
                    result.notImplemented()
                }
            }
        }
    }
}
