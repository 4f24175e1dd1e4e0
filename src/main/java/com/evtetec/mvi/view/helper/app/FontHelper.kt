/*
 * Loads typefaces either from a path inside the app's assets folder or from a font resource id.
 * Both go through the Application, so no activity is needed.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Application
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Utility for retrieving a typeface from assets folder
 */
class FontHelper constructor(
    private val application: Application
) {

    fun createTypeface(path: String) : Typeface {
        return Typeface.createFromAsset(application.assets, path)
    }

    fun retrieveFont(@FontRes font: Int): Typeface? {
        return ResourcesCompat.getFont(application, font)
    }
}
