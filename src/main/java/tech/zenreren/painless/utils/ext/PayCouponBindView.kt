/*
 * Binds the coupon guide dialog: close and coupon taps are wired, the title shows the discount
 * taken off a fixed price of 198, and the description is picked by the cached coupon type. Type 0
 * gets a bold live countdown, bound to the fragment, whose end dismisses the dialog. Other types
 * show a fixed last-day date from DiscountType instead. toPay always runs before the dialog is
 * dismissed.
 */
package tech.zenreren.painless.utils.ext

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import com.dylanc.longan.doOnClick
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.format
import com.dylanc.longan.getString
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DiscountType
import tech.zenreren.painless.databinding.DialogPayCouponGuideBinding
import tech.zenreren.painless.utils.CacheUtil

class PayCouponBindView(
    private val toPay: () -> Unit,
    private val fragment: Fragment,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let {
            val binding = DialogPayCouponGuideBinding.bind(it)
            // The 1000 argument makes repeated taps within that interval count once.
            binding.ivClose.doOnClick(1000) {
                dialog?.dismiss()
            }
            binding.couponRl.doOnClick(1000) {
                toPay()
                dialog?.dismiss()
            }

            val price = 198
            val cur = CacheUtil.afterCouponPrice
            // cut is the amount saved against 198, and toInt drops any fraction of the computed
            // percentage.
            val cut = price - cur
            val percent = calculatePercentage(
                cut, price.toDouble()
            ).toInt()
            val title = "${percent}% off"
            binding.titleText.text = title


            // Types 3 and 4 share one text, and any unknown type falls back to the app name.
            val descriptionRes = when (CacheUtil.couponType) {
                0 -> R.string.discount_new_friends
                1 -> R.string.discount_618
                2 -> R.string.discount_double_11
                3, 4 -> R.string.discount_school_opening
                5 -> R.string.discount_reading_day
                6 -> R.string.discount_summer_holiday
                7 -> R.string.discount_new_year
                else -> R.string.app_name
            }
            binding.descriptionText.text = it.getString(descriptionRes)
            binding.showCountDown = true

            val countDownText = binding.countDownLayout.countDownTv

            // Only type 0 counts down; every other type shows an end date.
            if (CacheUtil.couponType == 0) {
                countDownText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                val timer = countDownText.startCountDown(
                    fragment,
                    couponEndSec.toInt(),
                    { i ->
                        val hour = (i / 3600).formatNumberWithZero()
                        // For i = 3725 remaining seconds this yields hour 1, minute 2 and second
                        // 5.
                        val minute = ((i % 3600) / 60).formatNumberWithZero()
                        val second = (i % 60).formatNumberWithZero()
                        val text = String.format(
                            "%s%s", getString(R.string.discount_limited_time), "$hour:$minute:$second  "
                        )
                        binding.title = text
                    },
                    { dialog?.dismiss() }
                )
                // Cancels the timer from a fragment lifecycle callback, so it stops ticking into a
                // binding that is gone.
                fragment.doOnLifecycle(onDestroy = { timer.cancel() })
            } else {
                // An index with no matching DiscountType leaves the title unset; otherwise the
                // date shown is one day before endDay.
                val discountType = DiscountType.fromIndex(CacheUtil.couponType)
                discountType?.let { type ->
                    val endDate = type.endDay()
                        .toLocalDate()
                        .minusDays(1)
                        .format("yyyy.M.d")
                    binding.countDownLayout.countDownTv.also {
                        binding.title = fragment.getString(R.string.discount_period, endDate)
                        it.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
            }
        }
    }
}
