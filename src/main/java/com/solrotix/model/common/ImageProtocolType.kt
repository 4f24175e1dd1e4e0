/*
 * Lists three image source kinds, with a boolean check for each one.
 */
package com.solrotix.model.common

enum class ImageProtocolType {
    ICON_FONT, IMAGE_NAMED, WEB;

    val iconFont: Boolean get() = this == ICON_FONT
    val imageNamed: Boolean get() = this == IMAGE_NAMED
    val web: Boolean get() = this == WEB
}
