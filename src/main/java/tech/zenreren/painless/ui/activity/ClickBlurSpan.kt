/*
 * Blurs a span with a mask of 12, but only while CacheUtil.isTranslateHide is true; otherwise it
 * adds no styling.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.SpanDsl

internal val ClickBlurSpan: SpanDsl.() -> Unit = {
    if(CacheUtil.isTranslateHide){
        blurMask(12f)
    }
}
