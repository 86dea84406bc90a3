/*
 * Holds the observable colours, icons and labels that data binding reads for a slide screen, and
 * switches them between a night palette and a light palette. The constructor reads the dictionary
 * name and the flags for hidden translation and auto-speak from CacheUtil, then applies the
 * palette. toggleHideTranslate and toggleSpeak only re-read cached flags, so callers must change
 * CacheUtil first. toggleNightMode flips a local flag, and updateData saves it back.
 */
package tech.zenreren.painless.vdb

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatDictTag2
import tech.zenreren.painless.utils.ext.wasEnglish

class SlideData(val context: Context) {

    /**
     * Starts from the cached slideNightMode flag, so each instance opens in the palette that was
     * last saved.
     */
    private val isNightMode = ObservableBoolean(CacheUtil.isSlideNightMode)

    @ColorRes
    val pageBackground = ObservableInt()

    @ColorInt
    val cardBackground = ObservableInt()

    @DrawableRes
    val appIconUrl = ObservableInt()

    @DrawableRes
    val closeIconUrl = ObservableInt()

    @DrawableRes
    val hideTranslateIconUrl = ObservableInt()

    @DrawableRes
    val speakIconUrl = ObservableInt()

    @ColorInt
    val currentDictColor = ObservableInt()

    val currentDictName = ObservableField<String>()

    @ColorRes
    val tintColor = ObservableInt()

    /**
     * Holds a colour resource id, like tintColor, though it has no annotation. Both toggleSpeak
     * and updateData write it using the same flags.
     */
    val speakTintColor = ObservableInt()

    val wasEnglish = ObservableBoolean()

    init {
        currentDictName.set(CacheUtil.currentDictTagNew.formatDictTag2())
        closeIconUrl.set(R.drawable.ic_close)
        // toggleSpeak runs before updateData, so updateData overwrites its tint. Both pick white,
        // black or the emphasis colour, so the result agrees.
        toggleHideTranslate()
        toggleSpeak()
        updateData()
    }

    fun toggleHideTranslate() {
        hideTranslateIconUrl.set(if (CacheUtil.isHideChinese) R.drawable.ic_slide_hide_translate else R.drawable.ic_slide_show_translate)
    }

    fun toggleNightMode() {
        isNightMode.set(!isNightMode.get())
        updateData()
    }

    fun toggleSpeak() {
        speakIconUrl.set(if (CacheUtil.isAutoSpeakWord) R.drawable.ic_slide_speak_on else R.drawable.ic_slide_speak_off)
        speakTintColor.set(
            if (CacheUtil.isAutoSpeakWord) {
                if (isNightMode.get()) R.color.white else R.color.black
            } else R.color.colorThemeEmphasis
        )
    }


    /**
     * pageBackground and tintColor keep resource ids for the binding to resolve. cardBackground
     * and currentDictColor are resolved to colour ints here through the context.
     */
    fun updateData() {
        CacheUtil.isSlideNightMode = isNightMode.get()
        wasEnglish.set(wasEnglish())
        if (isNightMode.get()) {
            pageBackground.set(R.color.slideBackgroundNight)
            cardBackground.set(context.getCompatColor(R.color.slideCardBackgroundNight))
            appIconUrl.set(R.drawable.img_logo_night)
            currentDictColor.set(context.getCompatColor(R.color.slideFore2Night))
            tintColor.set(R.color.white)
            speakTintColor.set(if (CacheUtil.isAutoSpeakWord) R.color.white else R.color.colorThemeEmphasis)
        } else {
            pageBackground.set(R.color.slideBackgroundLight)
            cardBackground.set(context.getCompatColor(R.color.slideCardBackgroundLight))
            appIconUrl.set(R.drawable.img_logo_light)
            currentDictColor.set(context.getCompatColor(R.color.slideFore2Light))
            tintColor.set(R.color.black)
            speakTintColor.set(if (CacheUtil.isAutoSpeakWord) R.color.black else R.color.colorThemeEmphasis)
        }
    }

}
