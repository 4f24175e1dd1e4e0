@file:JvmName("EspnIconViewKt")

package com.melrolio.ui.widgets.iconfont

import android.net.Uri
import com.melrolio.ui.widgets.iconfont.ImageResourceSchema.ICON_FONT

internal const val DRAWABLE: String = "drawable"

/**
 * encodedAuthority puts the symbol in as the host without percent-encoding, and
 * updateImageIconFont reads it from there.
 */
fun iconFontUri(iconFontSymbol: String): Uri {
    return Uri.Builder()
            .scheme(ICON_FONT.type)
            .encodedAuthority(iconFontSymbol)
            .build()
}
