/*
 * Loads typefaces either from a path inside the assets folder or from a font resource id through
 * ResourcesCompat, which may return null.
 */
package com.evtetec.helper.app

import android.app.Application
import android.graphics.Typeface

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class FontHelper(private val application: Application) {

    fun createTypeface(path: String) : Typeface {
         return Typeface.createFromAsset(application.assets, path)
    }

    fun retrieveFont(@FontRes font: Int): Typeface? {
        return ResourcesCompat.getFont(application, font)
    }
}
