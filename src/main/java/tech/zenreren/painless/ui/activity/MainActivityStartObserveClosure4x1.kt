/*
 * Acts only when the WorkInfo state is SUCCEEDED or FAILED; any other state, such as RUNNING or
 * CANCELLED, changes nothing. It then stops and clears MainActivity's sync animation, hides the
 * sync graphics, shows a done or failed message, re-enables the bottom-navigation items and hides
 * the sync bar after 2000 ms.
 */
package tech.zenreren.painless.ui.activity

import androidx.work.WorkInfo
import tech.zenreren.painless.utils.ext.gone

internal class MainActivityStartObserveClosure4x1(private val activity: MainActivity) : (WorkInfo) -> Unit {
    override fun invoke(info: WorkInfo) {
        if (info.state == WorkInfo.State.SUCCEEDED || info.state == WorkInfo.State.FAILED) {
            activity.animatorSet?.cancel()
            activity.animatorSet = null
            val binding = activity.binding
            binding.syncGradientView.gone()
            binding.syncIv.gone()
            val syncTv = binding.syncTv
            syncTv.text = if (info.state == WorkInfo.State.SUCCEEDED) {
                "All done!"
            } else {
                "Sync failed!"
            }
            val menu = binding.bottomNav.menu
            // Visits every menu index once; an empty menu skips the loop.
            for (index in 0..<menu.size()) menu.getItem(index).isEnabled = true
            // Hide the sync bar shortly after showing the result
            syncTv.postDelayed({ binding.syncRl.gone() }, 2000L)
        }
    }
}
