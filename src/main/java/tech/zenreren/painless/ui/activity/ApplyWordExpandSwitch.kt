/*
 * Saves a toggled settings switch to CacheUtil, then posts the same value on that setting's own
 * FlowBus channel so observers can react.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

suspend fun applyWordExpandSwitch(holder: BindingAdapter.BindingViewHolder, isChecked: Boolean) {
    // The row's model position picks the setting; any position other than 0, 1 or 2 changes and
    // posts nothing.
    when (holder.modelPosition) {
        0 -> {
            // Each setting is written to CacheUtil before its event is posted.
            CacheUtil.isAutomaticSyllabification = isChecked
            FlowBus.with<Boolean>("automatic-syllabification").post(isChecked)
        }

        1 -> {
            CacheUtil.isSlowlyShow = isChecked
            FlowBus.with<Boolean>("slowly-show").post(isChecked)
        }

        2 -> {
            CacheUtil.isHideChinese = isChecked
            FlowBus.with<Boolean>("hide-chinese").post(isChecked)
        }
    }
}
