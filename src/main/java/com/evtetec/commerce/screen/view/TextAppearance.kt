/*
 * Parcelable enum naming twelve text appearance levels, one of them a bold variant of T10.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TextAppearance: Parcelable {
    T05,
    T10,
    T10_BOLD,
    T15,
    T20,
    T30,
    T40,
    T50,
    T60,
    T70,
    T80,
    T90
}
