/*
 * Used for list-row translations: blurs a span with a mask of 12 only while
 * CacheUtil.isTranslateHide is true.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.SpanDsl

internal val DetailBlurSpan: SpanDsl.() -> Unit = {
    if(CacheUtil.isTranslateHide){
        blurMask(12f)
    }
}
