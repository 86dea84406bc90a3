/*
 * Holds the observable state of a membership purchase screen: price texts, the selected product
 * radio, coupon flags and the product id to pay with. The constructor runs updateData, which reads
 * CacheUtil to set the default radio, the coupon expiry and whether paying is allowed. Both prices
 * stay 0 until updatePrice is called, so the coupon updates render ￥0.00 if they run first. Each
 * update method sets finalPayId from the radio index and coupon state. Radio 0 always maps to the
 * year product.
 */
package tech.zenreren.painless.vdb

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.utils.spannable.toReplaceRule

class JoinProData {
    /**
     * Coupon price of the second product, in whole units; rendered with a fixed ".00" suffix.
     */
    private var everPrice = 0
    /**
     * Price of the second product without the coupon; only updatePrice changes it.
     */
    private var everOriginalPrice = 0
    val yearPriceSpan = ObservableField<SpannableStringBuilder>()
    val everPriceSpan = ObservableField<SpannableStringBuilder>()
    val everOriginalPriceSpan = ObservableField<SpannableStringBuilder>()
    val couponPrice = ObservableField<SpannableStringBuilder>()
    val couponPrice2 = ObservableField<SpannableStringBuilder>()
    val yearRadioTitle = ObservableField<String>()
    val yearRadioDesc = ObservableField<String>()
    val everRadioDesc = ObservableField<String>()

    val finalPayId = ObservableField<String>()

    val productRadio = ObservableInt()
    val radioAlpha = ObservableFloat()
    val couponAlpha = ObservableFloat()

    val isCouponEnd = ObservableBoolean()
    val canPay = ObservableBoolean()
    val isCouponChecked = ObservableBoolean()

    init {
        updateData()
    }

    /**
     * Called when the coupon checkbox toggles; the checked state decides the id and the displayed
     * price, and the expiry flag is not consulted here.
     */
    fun updateCouponCheck(isCheck: Boolean) {
        isCouponChecked.set(isCheck)
        finalPayId.set(
            if (productRadio.get() == 0) {
                "painless_year"
            } else if (isCheck) {
                "painless_ever"
            } else {
                "painless_ever_original"
            }
        )
        // For example, with everPrice 98 and everOriginalPrice 128, checking shows ￥98.00 and
        // unchecking shows ￥128.00.
        val finalPrice: Int = if (isCheck) everPrice else everOriginalPrice
        everPriceSpan.set(spannable {
            "￥${finalPrice}.00".span {
                // Enlarges only the integer digits, leaving the currency sign and ".00" at normal
                // size.
                relativeSize(1.7f, finalPrice.toString())
            }
        })
    }

    /**
     * Sets the displayed price from the expiry flag alone, whatever the checkbox state.
     */
    fun updateCouponState(isEnd: Boolean) {
        isCouponEnd.set(isEnd)
        if (productRadio.get() == 0) {
            finalPayId.set("painless_year")
        } else if (isEnd) {
            finalPayId.set("painless_ever_original")
        } else {
            finalPayId.set("painless_ever")
        }
        val finalPrice: Int = if (isCouponEnd.get()) everOriginalPrice else everPrice
        everPriceSpan.set(spannable {
            "￥${finalPrice}.00".span {
                relativeSize(1.7f, finalPrice.toString())
            }
        })
    }

    fun updateData() {
        // Users whose pro value is 6 or 9 cannot pay; their radios are dimmed to alpha 0.5.
        canPay.set(!intArrayOf(6, 9).contains(CacheUtil.user.pro))
        yearRadioTitle.set(if (CacheUtil.user.pro == 6) "年订阅会员" else "年卡会员")
        yearRadioDesc.set(if (canPay.get()) "明智之选" else "已开通")
        everRadioDesc.set(if (canPay.get()) "97% 用户选择" else "已开通")
        radioAlpha.set(if (canPay.get()) 1F else 0.5F)


        // pro 2 or 6 selects radio 0 (year); any other value selects radio 1, which dims the
        // coupon area when 0.
        productRadio.set(if (!intArrayOf(2, 6).contains(CacheUtil.user.pro)) 1 else 0)
        couponAlpha.set(if (productRadio.get() != 0) 1F else 0.5F)
        // The coupon counts as ended once its cached end time is before now.
        isCouponEnd.set(CacheUtil.couponEndTimeMillis < System.currentTimeMillis())
        if (productRadio.get() == 0) {
            finalPayId.set("painless_year")
        } else if (isCouponEnd.get()) {
            finalPayId.set("painless_ever_original")
        } else {
            finalPayId.set("painless_ever")
        }
        isCouponChecked.set(true)
    }

    fun updatePrice(context: Context, year: Int, ever: Int, everOriginal: Int) {
        this.everPrice = ever
        this.everOriginalPrice = everOriginal
        yearPriceSpan.set(spannable {
            "￥${year}.00".span {
                relativeSize(1.7f, year.toString())
            }
        })
        // Uses the expiry flag, so call updateData or updateCouponState before this to get the
        // right price.
        val finalPrice: Int = if (isCouponEnd.get()) everOriginalPrice else everPrice
        everPriceSpan.set(spannable {
            "￥${finalPrice}.00".span {
                relativeSize(1.7f, finalPrice.toString())
            }
        })
        everOriginalPriceSpan.set(spannable {
            "￥${everOriginal}.00 ¥168".span {
                relativeSize(1.7f, everOriginal.toString().toReplaceRule(matchIndex = 0))
                color(context.getCompatColor(R.color.gray_text), "¥168")
                strikethrough("¥168")
            }
        })
        // Shows the discount as the difference, e.g. 128 - 98 gives ￥30.00; a negative difference
        // would print a minus sign.
        couponPrice.set(spannable {
            "￥${(everOriginal - ever)}.00".span {
                relativeSize(1.7f, (everOriginal - ever).toString())
            }
        })
        couponPrice2.set(spannable {
            "已减 ￥${everOriginal - ever}.00".span {
                color(context.getCompatColor(R.color.red), "￥${(everOriginal - ever)}.00")
            }
        })
    }

    fun updateProductRadio(radioIndex: Int) {
        // Selecting the current radio again is ignored, so finalPayId is not recomputed.
        if (radioIndex == productRadio.get()) return
        productRadio.set(radioIndex)
        couponAlpha.set(if (radioIndex == 0) 0.5F else 1.0F)
        if (radioIndex == 0) {
            finalPayId.set("painless_year")
        } else if (CacheUtil.couponEndTimeMillis < System.currentTimeMillis()) {
            finalPayId.set("painless_ever_original")
        } else {
            finalPayId.set("painless_ever")
        }
    }
}
