/*
 * Describes a styled text row for a screen list: its text, font, size, alignment and vertical
 * margins, plus an optional event and toggle key. It reports the commerce text view type. It
 * crosses a Parcel field by field, with writeToParcel and CREATOR sharing one fixed order, so
 * adding or reordering a field means changing both. The nested font enum parcels itself by its
 * constant name.
 */
package com.evtetec.commerce.screen.view

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CommerceTextData(
    val text: String,
    val fontType: CommerceFontType = CommerceFontType.ROBOTO_REGULAR,
    val textSize: Int = 12,
    val textAlign: TextAlign = TextAlign.CENTER,
    val topMargin: Float = 0.0f,
    val bottomMargin: Float = 0.0f,
    override val event: ScreenEvent? = null,
    override val toggle: String? = null
) : ScreenItem(), EventItem, Parcelable {

    enum class CommerceFontType(val fontCode: String) : Parcelable {
        ROBOTO_REGULAR("Roboto-Regular"), ROBOTO_BLACK("Roboto-Black"),
        ROBOTO_MEDIUM("Roboto-Medium"), ROBOTO_BOLD("Roboto-Bold"),
        ROBOTO("Roboto");

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the constant name, not fontCode, so renaming a constant breaks the reading of
            // parcels written before the rename.
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommerceFontType> {
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                override fun createFromParcel(parcel: Parcel): CommerceFontType =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<CommerceFontType?> = arrayOfNulls(size)
            }
        }
    }

    override fun viewType(): ScreenItemViewType = ScreenItemViewType.SCREEN_COMMERCE_TEXT_VIEW_TYPE

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        fontType.writeToParcel(this, flags)
        writeInt(textSize)
        textAlign.writeToParcel(this, flags)
        writeFloat(topMargin)
        writeFloat(bottomMargin)
        // writeParcelable accepts a null event, and readParcelable then returns null for it.
        writeParcelable(event, flags)
        writeString(toggle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommerceTextData> {
            override fun createFromParcel(parcel: Parcel): CommerceTextData {
                return with(parcel) {

                    // Reads in write order: text, font name, size, alignment, the two margins,
                    // event and toggle. The class loader of this class resolves the event's class.
                    CommerceTextData(
                        readString()!!,
                        fontType = CommerceFontType.CREATOR.createFromParcel(this),
                        textSize = readInt(),
                        textAlign = parcelableCreator<TextAlign>().createFromParcel(this),
                        topMargin = readFloat(),
                        bottomMargin = readFloat(),
                        event = readParcelable<ScreenEvent>(
                            CommerceTextData::class.java.classLoader
                        ),
                        toggle = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<CommerceTextData?> = arrayOfNulls(size)
        }
    }
}
