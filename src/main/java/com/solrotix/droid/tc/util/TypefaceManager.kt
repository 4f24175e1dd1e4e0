/*
 * Caches typefaces keyed by the asset path resolved from a string resource, not by the resource
 * id. Each path is created from assets once and then reused.
 */
package com.solrotix.droid.tc.util

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes

object TypefaceManager {

    private val typefaceMap = HashMap<String, Typeface>()

    @JvmStatic
    fun getTypeface(context: Context, @StringRes res: Int): Typeface {
        val assetPath = context.getString(res)

        return typefaceMap.getOrElse(assetPath) {
            val newTypeface = Typeface.createFromAsset(context.assets, assetPath)
            typefaceMap[assetPath] = newTypeface
            newTypeface
        }
    }
}
