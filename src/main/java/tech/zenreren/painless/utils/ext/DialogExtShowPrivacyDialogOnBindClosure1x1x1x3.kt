/*
 * Builds the span for the second part of the user privacy text, colouring each entry of
 * privacyList black and making it clickable so that a tap opens the matching document in a
 * browser.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import com.dylanc.longan.browse
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.spannable.SpanDsl

internal class DialogExtShowPrivacyDialogOnBindClosure1x1x1x3(
    private val view: View,
    private val privacyList: List<String>
) : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            view.resources.getString(R.string.text_user_privacy_content_part_2_1).span {
                color(view.getCompatColor(R.color.black), privacyList)
                clickable(replaceRule = privacyList) { _, _, it, _ ->
                    when (it) {
                        // The clicked text is compared with the list entries in order: the first
                        // entry opens the terms page, the second opens the privacy policy, and any
                        // other text is ignored.
                        privacyList[0] -> {
                            browse("https://app.example/terms-and-conditions-cn.html")
                        }

                        privacyList[1] -> {
                            browse("https://www.app.example/privacy-policy-cn.html")
                        }
                    }
                }
            }
        }
    }
}
