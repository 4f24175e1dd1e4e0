/*
 * Parcelable enum of left, right and center text alignment.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TextAlign: Parcelable {
    LEFT,
    RIGHT,
    CENTER
}
