/*
 * Data-binding adapters for any View that route clicks through a debounced click helper and show
 * or hide the view with animations. Others switch visibility directly, set a background from a
 * resource id, and set the selected state of a ShadowLayout.
 */
package tech.zenreren.painless.vdb.binding

import android.view.View
import android.view.animation.Animation
import androidx.databinding.BindingAdapter
import com.dylanc.longan.doOnClick
import com.lihang.ShadowLayout
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible

/**
 * 点击回调，有防抖功能
 *
 * @param action null while the bound variable is unset (data binding passes null then)
 */
@BindingAdapter("clicks")
fun View.clicks(action: (() -> Unit)?) {
    doOnClick {
        action?.invoke()
    }
}

/**
 * 显示或隐藏并带有动画效果
 * [visible]、[gone]
 * @param isShow
 * @param showAnimation
 * @param hideAnimation
 */
@BindingAdapter("isShow", "showAnimation", "hideAnimation")
fun View.isShowOrHideWithAnimation(
    isShow: Boolean,
    showAnimation: Animation,
    hideAnimation: Animation,
) {
    // Returning early when the view is already in the wanted state keeps a repeated binding from
    // replaying the animation.
    if (isShow) {
        if (visibility == View.VISIBLE) return
        // This listener replaces any earlier one on the same Animation object. The view becomes
        // visible as the animation starts, so the entrance can be seen.
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                visible()
            }
        })
        startAnimation(showAnimation)
    } else {
        if (visibility == View.GONE) return
        // Here the view stays visible until the animation ends and is only then set gone, so the
        // exit plays out in full.
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                gone()
            }
        })
        startAnimation(hideAnimation)
    }
}

/**
 * 设置View显示或是删除
 *
 * @param isVisible
 */
@BindingAdapter("isVisibleGone")
fun View.isVisibleGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * 设置View显示或是隐藏
 *
 * @param isVisible
 */
@BindingAdapter("isVisibleOrInvisible")
fun View.isVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("bgColor")
fun View.setBgColor(colorRes: Int) {
    // colorRes is passed as a resource id to setBackgroundResource, so either a colour or a
    // drawable resource works.
    setBackgroundResource(colorRes)
}

@BindingAdapter("setSelect")
fun ShadowLayout.setSelect(selected: Boolean) {
    isSelected = selected
}
