/*
 * Describes a screen button: its label, colour style, optional event and toggle, and whether it
 * starts enabled, and carries all of it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel handle the six fields in the same order, so a new field must go at the
 * same position in both.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

import com.evtetec.commerce.decisionengine.purchaseableProduct

/**
 * enabled defaults from the event: with no event it is true, and it is false whenever the event
 * yields a non-null purchaseableProduct(); textWithSkus defaults to text.
 */
data class ButtonData(
    val text: String,
    val buttonType: ButtonType,
    override val event: ScreenEvent? = null,
    val textWithSkus: String = text,
    val enabled: Boolean = event?.purchaseableProduct() == null,
    override val toggle: String? = null
) : ScreenItem(), EventItem, Parcelable {

    override fun viewType(): ScreenItemViewType = ScreenItemViewType.BUTTON_VIEW_TYPE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The enum is stored by name and restored with valueOf, so a stored name that matches no
        // constant throws on read.
        parcel.writeString(buttonType.name)
        parcel.writeParcelable(event, flags)
        parcel.writeString(textWithSkus)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(toggle)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class ButtonType {
        GOLD,
        GOLD_OUTLINE,
        BLUE,
        BLUE_OUTLINE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonData> = object : Parcelable.Creator<ButtonData> {
            override fun createFromParcel(parcel: Parcel): ButtonData {
                return ButtonData(
                    parcel.readString()!!,
                    ButtonType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ButtonData::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ButtonData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
