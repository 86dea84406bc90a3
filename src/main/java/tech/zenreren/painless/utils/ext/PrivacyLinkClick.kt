/*
 * Underlines the policy phrase in the consent text and makes that same phrase open the privacy
 * policy page in a browser.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.browse
import tech.zenreren.painless.utils.spannable.SpanDsl

internal object PrivacyLinkClick : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            span.underline("隐私政策")
            // replaceRule names the same phrase as the underline, so the styled text and the tap
            // target coincide.
            span.clickable(
                onClick = { _, _, _, _ ->
                    browse("https://www.studio.example/privacy-policy-cn.html")
                }, replaceRule = "隐私政策"
            )
        }
    }
}
