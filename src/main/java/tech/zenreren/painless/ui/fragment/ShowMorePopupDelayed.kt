/*
 * Shows the word "more" popup anchored to keyboardShowIcon, and first hides an open keyboard.
 */
package tech.zenreren.painless.ui.fragment

import kotlinx.coroutines.delay

/** 更多菜单：先收起键盘，等待键盘动画完成后再显示 PopupWindow。 */
internal suspend fun HomeFragment.showMorePopupDelayed() {
    // 检查键盘是否已经打开，只有键盘打开时才需要等待
    val isKeyboardShowing = androidx.core.view.ViewCompat.getRootWindowInsets(binding.globalEt)?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true

    if (isKeyboardShowing) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.globalEt)
        // Only this branch waits, so when the keyboard is already closed the popup opens at once.
        delay(400) // 等待 400ms 键盘关闭动画
    }

    // 刷新滑动显示状态
    wordMorePopup.refreshShowSlideState()
    wordMorePopup.showPopupWindow(binding.keyboardShowAbove)
}
