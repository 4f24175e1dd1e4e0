/*
 * Builds an iconfont URI whose authority is the given symbol, kept as encoded.
 */
@file:JvmName("IconFontUris")

package com.evtetec.ui.widgets.iconfont

import android.net.Uri

fun buildIconFontUri(iconFontSymbol : String) : Uri {
    return Uri.Builder().scheme(ImageResourceSchema.ICON_FONT.type).encodedAuthority(iconFontSymbol).build()
}
