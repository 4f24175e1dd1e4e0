/*
 * Looks up font resources by name in the app's own package and loads them as Typeface objects.
 */
package com.fentatia.player.subtitle.customfont

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber

class FontResource {
    fun getIdentifier(context: Context, fontName: String): Int {
        // Resources.getIdentifier returns 0 when no font resource of that name exists.
        return context.resources.getIdentifier(fontName, "font", context.packageName)
    }

    /**
     * A missing resource is logged together with the configuration and turned into null instead of
     * an exception.
     */
    fun getTypefaceForResId(context: Context, resId: Int, config: CustomFontConfiguration): Typeface? {
        return try {
            ResourcesCompat.getFont(context, resId)
        } catch (e: Resources.NotFoundException) {
            Timber.e("Failed to get font for resId $resId config was $config")
            null
        }
    }
}
