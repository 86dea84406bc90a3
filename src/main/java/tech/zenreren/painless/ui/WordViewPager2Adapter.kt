package tech.zenreren.painless.ui

import android.content.res.Resources
import android.util.TypedValue

import com.dylanc.longan.application

// Estimated number of characters fitting on one line: screen width minus a 65dp margin
val maxCharactersPerLine =
    Math.rint(
        (application.resources.displayMetrics.widthPixels -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, Resources.getSystem().displayMetrics)) /
                (com.blankj.utilcode.util.SizeUtils.applyDimension(16f, 1) * 0.5)
    )
