/*
 * Exposes observable title and content typefaces for binding. Both are loaded once at construction
 * from the app's custom typeface loader. The update methods replace either one, and they store a
 * null typeface as given.
 */
package tech.zenreren.painless.vdb

import android.graphics.Typeface
import androidx.databinding.ObservableField
import tech.zenreren.painless.App
import tech.zenreren.painless.utils.ext.getCustomTypeface

class ThemeData {

    val titleFont = ObservableField<Typeface>()
    val contentFont = ObservableField<Typeface>()

    init {
        updateTitleFont(getCustomTypeface(App.instance(), true, 700, 0))
        updateContentFont(getCustomTypeface(App.instance(), false))
    }

    fun updateContentFont(font: Typeface?) {
        contentFont.set(font)
    }

    fun updateTitleFont(font: Typeface?) {
        titleFont.set(font)
    }

}
