/*
 * A DialogX style that changes only the pop-tip settings: tips are aligned to the top, use
 * material pop-tip layouts and the default enter and exit animations, and have tinted icons.
 */
package tech.zenreren.painless.ui

import com.kongzue.dialogx.R
import com.kongzue.dialogx.interfaces.DialogXStyle

class MyDialogStyle : DialogXStyle() {

  /**
   * A new settings object is returned on every call.
   */
  override fun popTipSettings(): PopTipSettings? {
    return DefaultPopTipSettings()
  }

  class DefaultPopTipSettings : PopTipSettings() {
    override fun align(): DialogXStyle.PopTipSettings.ALIGN {
      return DialogXStyle.PopTipSettings.ALIGN.TOP
    }

    override fun layout(booleanBaseDialog: Boolean): Int {
      // booleanBaseDialog true picks the material layout and false picks its dark variant.
      return if (booleanBaseDialog) R.layout.layout_dialogx_poptip_material else R.layout.layout_dialogx_poptip_material_dark
    }


    override fun enterAnimResId(booleanBaseDialog: Boolean): Int {
      return R.anim.anim_dialogx_default_enter
    }

    override fun exitAnimResId(booleanBaseDialog: Boolean): Int {
      return R.anim.anim_dialogx_default_exit
    }

    /**
      * 是否对消息提示图标着色
      * @return Boolean
      */
    override fun tintIcon(): Boolean {
      return true
    }
  }
}
