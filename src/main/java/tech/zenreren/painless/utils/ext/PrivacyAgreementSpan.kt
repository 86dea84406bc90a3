/*
 * Builds the consent line text and hands it to PrivacyLinkClick, which styles the policy phrase
 * inside it.
 */
package tech.zenreren.painless.utils.ext

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object PrivacyAgreementSpan : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            "我已阅读并同意 隐私政策".span(block = PrivacyLinkClick)
        }
    }
}
