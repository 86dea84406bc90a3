package app.article

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import tech.zenreren.painless.MainActivity

/**
 * Method call handler for [MainActivity]'s channels, selected by [kind]:
 *
 * - `kind=0`: editor channel handler (restartInput).
 * - any other value: build identity channel handler (getIdentity).
 */
class PlatformCallHandler(
    val activity: MainActivity,
    val kind: Int,
) : s7.o_2 {
    override fun onMethodCall(call: s7.n_2, result: s7.p_2) {
        when (kind) {
            0 -> { // editor
                when (call.a) {
                    "restartInput" -> {
                        val view = activity.currentFocus
                        val editor = view as? h7.r_2
                        val imManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (editor != null && editor.hasWindowFocus() && imManager.isActive(view)) {
                            imManager.restartInput(view)
                        }
                        result.a(null)
                    }
                    else -> result.b()
                }
            }
            else -> { // buildIdentity
                if (call.a == "getIdentity") {
                    try {
                        val identity = app.support.BuildIdentity.read(activity)
                        Log.i(
                            "PainlessBuildIdentity",
                            "distribution=${identity["distribution"]} " +
                                "channel=${identity["channel"]} " +
                                "source=${identity["channelSource"]}",
                        )
                        result.a(identity)
                    } catch (error: Exception) {
                        result.c("invalid_build_identity", error.message, null)
                    }
                } else {
                    result.b()
                }
            }
        }
    }
}
