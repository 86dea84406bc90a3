/*
 * Builds the 600 ms animations used to switch views on the word stat screen. There are paired
 * fades for opacity and horizontal slides that span the full screen width. Each call returns a new
 * instance, so several can run at once without sharing state.
 */
package tech.zenreren.painless.ui.activity

import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation

import com.dylanc.longan.application

/**
 * 点击代理
 * 提供单词统计界面中视图切换所用的动画
 */
class WordStatClickProxy {
    /**
     * 创建一个透明度从0到1的动画（淡入）
     * @return AlphaAnimation 淡入动画
     */
    fun fadeIn() =
        AlphaAnimation(
            0.0f,
            1.0f,
        ).apply {
            duration = 600
        }

    /**
     * 创建一个透明度从1到0的动画（淡出）
     * @return AlphaAnimation 淡出动画
     */
    fun fadeOut() =
        AlphaAnimation(
            1.0f,
            0.0f,
        ).apply {
            duration = 600
        }

    /**
     * 创建一个从右向左移动的动画（进入动画）
     * @return TranslateAnimation 左进动画
     */
    fun translateLeftIn() =
        TranslateAnimation(
            application.resources.displayMetrics.widthPixels.toFloat(),
            0f,
            0f,
            0f,
        ).apply {
            // Starts one screen width to the right and slides to x = 0, e.g. from 1080 px on a
            // 1080 px-wide display. The width is read when the method is called.
            duration = 600
        }

    /**
     * 创建一个从左向右移动的动画（退出动画）
     * @return TranslateAnimation 右出动画
     */
    fun translateRightOut() =
        TranslateAnimation(
            0f,
            application.resources.displayMetrics.widthPixels.toFloat(),
            0f,
            0f,
        ).apply {
            duration = 600
        }
}
