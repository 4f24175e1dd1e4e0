/*
 * Parcelable screen item that pairs optional text with required action text and the event it
 * raises, shown with the text-action view type.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextActionData(
    val text: String? = null,
    val actionText: String,
    override val event: ScreenEvent
) : ScreenItem(), EventItem, Parcelable {
    override fun viewType(): ScreenItemViewType = ScreenItemViewType.TEXT_ACTION_VIEW_TYPE
}
