/*
 * Holds the text shown in the coupon bar; every field has a default, so an empty bar can be built.
 */
package tech.zenreren.painless.data

data class PayBottomCoupon(
    val title: String = "",
    val originalPrice: String = "",
    val countdownTime: String = "",
    val countdownFinished: Boolean = false
)
