/*
 * Shows a countdown as bold text, optionally after a prefix and with an italic time part, and
 * shades the whole text with a horizontal two-color gradient. setDuration stores the remaining
 * milliseconds and shows them. start posts a main-thread runnable that redraws the time once a
 * second and calls onFinishedListener when the time runs out. With a prefix, the text lives in a
 * reused SpannableStringBuilder holding the prefix, a space and a fixed-width time slot, which is
 * rebuilt whenever prefix or isItalic changes. Each text or layout change measures the text again
 * and rebuilds the gradient so it spans the current width.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dylanc.longan.logE
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.ext.formatTime

/**
 * 倒计时文字
 */
@Suppress("KotlinConstantConditions")
class HMSCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The handler is bound to the main looper, so every tick and text update runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Drops by 1000 per tick and can go below zero, until the finishing tick clamps it to 0.
     */
    private var remainMillis: Long = 0L

    // ========== 构造时可配置字段 ========== //

    // 提示词。如：“练习剩余时间：”
    var prefix: String? = null
        set(value) {
            field = value
            // Rebuilding resets the time slot to the placeholder until the next tick or
            // setDuration.
            initSpannableBuffer()
        }

    // 是否需要斜体
    var isItalic: Boolean = false
        set(value) {
            field = value
            // The global style depends on both prefix and isItalic, so it is worked out again
            // here.
            updateGlobalStyle()
            initSpannableBuffer()
        }

    // ========== 可变内的消息 ========== //

    // SpannableStringBuilder 的缓冲区
    private val spannableBuffer = SpannableStringBuilder()

    // 时间段的样式
    private var timeSpan: StyleSpan? = null

    // 渐变色部分
    private val startColor: Int = Color.parseColor("#FC5204")
    private val endColor: Int = Color.parseColor("#C71CE3")

    // ========== 回调和绑定的方法 ========== //

    // 结束时的回调
    var onFinishedListener: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HMSCountDownView,
            defStyleAttr,
            0
        )
        // Assigning through the setters rebuilds the style and buffer, and isItalic keeps its
        // false default when the attribute is absent.
        prefix = typedArray.getString(R.styleable.HMSCountDownView_cdv_prefix)
        isItalic = typedArray.getBoolean(R.styleable.HMSCountDownView_cdv_isItalic, isItalic)
        typedArray.recycle()
    }

    /** 每秒执行的动作 */
    private val countDownRunnable = object : Runnable {
        override fun run() {
            if (remainMillis > 0) {
                updateText()
                // Example: setDuration(1500) shows 1500 and then 500, after which remainMillis is
                // -500 and the next run clamps it to 0 and finishes.
                remainMillis -= 1000
                handler.postDelayed(this, 1000)
            } else {
                remainMillis = 0
                updateText()
                onFinishedListener?.invoke()
                // This branch never reposts, and stop also drops any pending post.
                stop()
            }
        }
    }

    /**
     * 应用渐变着色器到文本
     * 前橘后紫
     */
    private fun applyTextGradient() {
        // The width comes from the plain string, so span styles do not change where the gradient
        // ends.
        val textWidth = paint.measureText(text.toString())
        if (textWidth > 0) {
            paint.shader = LinearGradient(
                0f, 0f, textWidth, 0f,
                intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
            invalidate()
        }
    }

    /**
     * 初始化/重置缓冲区。
     * 配置拼接好前缀、斜体样式。
     */
    private fun initSpannableBuffer() {
        // With a null prefix the buffer stays empty, and updateText then writes plain text
        // instead.
        spannableBuffer.clear()
        spannableBuffer.clearSpans()

        val currentPrefix = prefix ?: return

        // 应用外层「粗体 / 粗斜体」样式
        updateGlobalStyle()

        // 拼接前缀
        spannableBuffer.append(currentPrefix).append(" ").append("00:00:00")

        // 应用时间段的 StyleSpan
        if (isItalic) {
            timeSpan = StyleSpan(Typeface.BOLD_ITALIC)
            // The span runs from just after the prefix and space to the end of the buffer, so it
            // covers only the time.
            spannableBuffer.setSpan(
                timeSpan,
                currentPrefix.length + 1,
                spannableBuffer.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            timeSpan = null
        }
    }

    /**
     * 根据「是否存在前缀」以及「是否需要斜体」，动态决定样式：
     *   - prefix == null 且 isItalic == true → 整体粗斜体 (Typeface.BOLD_ITALIC)
     *   - 其它情况 → 粗体 (Typeface.BOLD)，由 StyleSpan 控制时间段斜体
     */
    private fun updateGlobalStyle() {
        val desiredStyle =
            if (prefix == null && isItalic) Typeface.BOLD_ITALIC else Typeface.BOLD
        // Comparing first avoids setting the typeface again when the style is already right.
        if (typeface?.style != desiredStyle) {
            setTypeface(null, desiredStyle)
        }
    }

    /** 刷新时间部分，保持前缀 Span 不变 */
    private fun updateText() {
        val timeStr = formatTime(remainMillis)
        val currentPrefix = prefix

        // 无前缀时直接设置
        if (currentPrefix == null) {
            text = timeStr
            return
        }

        // 计算时间部分的起始下标
        val start = currentPrefix.length + 1 // 跳过前缀和空格
        val bufferLength = spannableBuffer.length

        // 检查范围有效性
        if (start < 0 || start >= bufferLength || bufferLength - start != timeStr.length) {
            return
        }

        // 替换时间部分
        spannableBuffer.replace(start, bufferLength, timeStr)

        // 更新 TextView
        text = spannableBuffer
    }

    // ========== 公共方法 ========== //

    /** 设置倒计时时长（毫秒） */
    fun setDuration(millis: Long) {
        remainMillis = millis
        updateText()
    }

    /** 开始倒计时 */
    fun start() {
        // Stopping first leaves a single pending runnable. Without it, a second start would tick
        // twice per second.
        stop()
        // post runs on the next loop pass, showing the current value before the first decrement.
        handler.post(countDownRunnable)
    }

    // ========== 生命周期方法 ========== //

    /** 停止倒计时 */
    fun stop() {
        handler.removeCallbacks(countDownRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are removed so the handler stops updating a detached view.
        stop()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            applyTextGradient()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        logE("文字发生了改变。。。")
        // The text changes on every tick, so the gradient is rebuilt once a second.
        applyTextGradient()
    }
}
