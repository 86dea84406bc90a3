/*
 * Counts a coupon deadline down in one-second steps and rewrites two text views in payBottomLayout
 * on every tick. When time runs out, it marks the coupon state through the activity's joinProData.
 * The caller has to call start() on the timer. Calling cancel() stops both the label updates and
 * that final state change.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import android.os.CountDownTimer
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityJoinProBinding
import tech.zenreren.painless.utils.spannable.spannable

class JoinProActivityInitViewClosure2x1(
    private val binding: ActivityJoinProBinding,
    private val activity: JoinProActivity,
    time: Long
) :
    CountDownTimer(time, 1000) {

    /**
     * Android runs this only when the full time elapses, never after cancel(), so a cancelled
     * timer leaves the coupon state untouched.
     */
    override fun onFinish() {
        activity.joinProData.updateCouponState(true)
    }

    // Shows the remaining coupon time as hours, minutes and seconds
    override fun onTick(millisUntilFinished: Long) {
        // Hours are not wrapped and can exceed 23. Numbers are not zero-padded. For example,
        // 3,723,500 ms gives 1 hour, 2 minutes and 3 seconds, and integer division drops the
        // leftover 500 ms.
        val hour = millisUntilFinished / 60 / 60 / 1000
        val min = millisUntilFinished / 60 / 1000 % 60
        val sec = millisUntilFinished / 1000 % 60
        // In the title, the hour and minute numbers are styled by the two helper closures, and
        // seconds get white medium Noto Sans SC.
        binding.payBottomLayout.titleText.text = spannable {
            hour.toString().span { JoinProActivityInitViewOnTickClosure2x1x1x1(activity)(this) }
            text(" 时 ")
            min.toString().span { JoinProActivityInitViewOnTickClosure2x1x1x2(activity)(this) }
            text(" 分 ")
            sec.toString().span {
                color(activity.getCompatColor(R.color.white))
                typeface(
                    Typeface.create(
                        activity.getCompatFont(R.font.noto_sans_sc_medium),
                        Typeface.NORMAL
                    )
                )
            }
            text(" 秒后失效")
        }
        // The body line repeats the same countdown with all three numbers in yellow medium font.
        binding.payBottomLayout.text.text = spannable {
            text("优惠将于 ")
            hour.toString().span {
                color(activity.getCompatColor(R.color.yellow))
                typeface(
                    Typeface.create(
                        activity.getCompatFont(R.font.noto_sans_sc_medium),
                        Typeface.NORMAL
                    )
                )
            }
            text(" 时 ")
            min.toString().span {
                color(activity.getCompatColor(R.color.yellow))
                typeface(
                    Typeface.create(
                        activity.getCompatFont(R.font.noto_sans_sc_medium),
                        Typeface.NORMAL
                    )
                )
            }
            text(" 分 ")
            sec.toString().span {
                color(activity.getCompatColor(R.color.yellow))
                typeface(
                    Typeface.create(
                        activity.getCompatFont(R.font.noto_sans_sc_medium),
                        Typeface.NORMAL
                    )
                )
            }
            text(" 秒后失效")
        }
    }
}
