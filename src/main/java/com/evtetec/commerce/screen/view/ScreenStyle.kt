/*
 * Parcelable set of ways a screen can be presented: regular, bottom sheet or embedded.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ScreenStyle : Parcelable {
    REGULAR, BOTTOM_SHEET, EMBEDDED
}
