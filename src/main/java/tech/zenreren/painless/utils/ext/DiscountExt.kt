/*
 * Tells whether today lies in a festival discount window: from its start day up to its end day,
 * which is also when the granted coupon ends.
 */
package tech.zenreren.painless.utils.ext

import tech.zenreren.painless.data.DiscountType

fun DiscountType.isInFestivalDiscount(): Boolean = System.currentTimeMillis() in startDay() until endDay()
