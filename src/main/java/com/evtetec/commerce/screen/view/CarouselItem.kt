/*
 * Sealed base for carousel entries, each of which reports an integer view type.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable

sealed class CarouselItem : Parcelable {
    abstract fun viewType(): Int
}
