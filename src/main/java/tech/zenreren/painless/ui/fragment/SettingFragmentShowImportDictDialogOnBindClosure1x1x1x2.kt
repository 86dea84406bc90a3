/*
 * Spaces the items of the import dictionary list with a 10 dp divider, since the true flag marks
 * the value as dp.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.DefaultDecoration

/**
 * 分隔线配置：10dp 间距
 */
object SettingFragmentShowImportDictDialogOnBindClosure1x1x1x2 : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10, true)
    }
}
