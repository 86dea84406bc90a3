/*
 * Registers SignInBean rows on a BRV adapter with the list_item_da layout and binds each row. The
 * date goes into the text view, and the attendance status decides whether the sign-in icon or an
 * emoji is shown.
 */
package tech.zenreren.painless.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DailyAttendanceStatus
import tech.zenreren.painless.data.remote.model.SignInBean
import tech.zenreren.painless.databinding.ListItemDaBinding
import tech.zenreren.painless.utils.ext.visibleOrGone

object ChartFragmentInitViewClosure1x2 : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        adapter.addType<SignInBean>(R.layout.list_item_da)
        adapter.onBind {
            val bean = getModel<SignInBean>()
            val binding = getBinding<ListItemDaBinding>()

            val date = bean.date
            binding.textView.text = date
            val status = bean.status
            // The two conditions are complementary, so exactly one of the icon and the emoji view
            // is visible.
            binding.ivSignIn.visibleOrGone(status == DailyAttendanceStatus.SIGN_IN)
            binding.emojiStatus.visibleOrGone(status != DailyAttendanceStatus.SIGN_IN)
            // SIGN_IN yields an empty string, but the emoji view is already hidden in that case;
            // any status not listed falls to the else emoji.
            when(status) {
                DailyAttendanceStatus.SIGN_IN -> ""
                DailyAttendanceStatus.NEW_WORDS_50 -> "\uD83C\uDF89"
                DailyAttendanceStatus.REVIEW_WORDS_FINISH -> "\uD83E\uDD73"
                else -> "\uD83D\uDEAB"
            }.let { binding.emojiStatus.text = it }

        }
    }
}
