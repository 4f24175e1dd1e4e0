/*
 * Describes one text item for a screen (text, alignment, appearance, margins, an optional event,
 * toggle and group flag, and an optional styled character sequence) and parcels it by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so a new
 * field has to go at the same position in both.
 */
package com.evtetec.commerce.screen.view

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Data model for text items sent through [Screen].
 */
data class PrismTextData(
    val text: String,
    val textAlign: TextAlign = TextAlign.CENTER,
    val textAppearance: TextAppearance = TextAppearance.T30,
    val topMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    override val event: ScreenEvent? = null,
    val textWithReplacements: String = text,
    override val toggle: String? = null,
    override val partOfGroup: Boolean = false,
    val spannableStringBuilder: CharSequence? = null
) : ScreenItem(),
    Parcelable,
    EventItem {

    override fun viewType() = ScreenItemViewType.PRISM_TEXT_VIEW_TYPE

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, which is the order createFromParcel reads them back
     * by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        textAlign.writeToParcel(dest, flags)
        textAppearance.writeToParcel(dest, flags)
        dest.writeFloat(topMargin)
        dest.writeFloat(bottomMargin)
        // A null event is allowed here and comes back as null from readParcelable.
        dest.writeParcelable(event, flags)
        dest.writeString(textWithReplacements)
        dest.writeString(toggle)
        // The boolean goes in as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (partOfGroup) 1 else 0)
        // TextUtils keeps spans it knows how to parcel, so styling survives the trip, not just the
        // plain characters.
        TextUtils.writeToParcel(spannableStringBuilder, dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrismTextData> {
        override fun createFromParcel(parcel: Parcel): PrismTextData {
            // The two readString()!! calls expect text and textWithReplacements to be non-null,
            // which holds when the parcel came from writeToParcel; a null there throws.
            return PrismTextData(
                parcel.readString()!!,
                parcelableCreator<TextAlign>().createFromParcel(parcel),
                parcelableCreator<TextAppearance>().createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readParcelable(PrismTextData::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PrismTextData?> {
            return arrayOfNulls(size)
        }
    }
}
