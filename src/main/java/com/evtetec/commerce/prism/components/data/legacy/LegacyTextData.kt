/*
 * Describes a text component with its font, size, alignment, margins, an optional action URL, an
 * optional toggle label and tags, and parcels it. It exposes actionUrl as url and toggleOption as
 * title through the UrlHolder and Titled properties, and render hands the card to uriAction. The
 * nested CommerceFontType enum parcels itself by constant name. writeToParcel writes the records
 * of the font type and TextAlign inline with the other fields, and the creator reads every field
 * back in that same order.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Titled
import com.evtetec.commerce.prism.components.UrlHolder
import com.evtetec.commerce.prism.components.data.enums.TextAlign
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.Card
import io.reactivex.Observable

data class LegacyTextData(
    override val id: String,
    val text: String,
    val fontType: CommerceFontType,
    val textSize: Int,
    val textAlign: TextAlign,
    val topMargin: Float,
    val bottomMargin: Float,
    val actionUrl: String?,
    val toggleOption: String?,
    val tags: List<String>,
) : Component(), UrlHolder, Titled {

    override val url: String?
        get() = actionUrl

    /**
     * title returns toggleOption, not the text field.
     */
    override val title: String?
        get() = toggleOption

    /**
     * render returns whatever uriAction gives for the parent card and adds nothing of its own.
     */
    fun render(parent: Card<*>): Observable<ComponentAction> {
        return uriAction(parent)
    }

    enum class CommerceFontType(val fontCode: String) : Parcelable {
        ROBOTO_REGULAR("Roboto-Regular"),
        ROBOTO_BLACK("Roboto-Black"),
        ROBOTO_MEDIUM("Roboto-Medium"),
        ROBOTO_BOLD("Roboto-Bold"),
        ROBOTO("Roboto"),
        ;

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writing the name rather than the ordinal ties each record to constant names, so
            // renaming a constant breaks reading older records, while reordering the constants
            // does not.
            out.writeString(name)
        }

        class CommerceFontTypeCreator : Parcelable.Creator<CommerceFontType> {
            override fun createFromParcel(parcel: Parcel): CommerceFontType {
                // valueOf throws IllegalArgumentException if the string matches no constant, for
                // example a name written for a constant that was later removed.
                return CommerceFontType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CommerceFontType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommerceFontType> = CommerceFontTypeCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        // The enum writes its own record into the same Parcel, so the creator must read it at this
        // position with CommerceFontType.CREATOR.
        fontType.writeToParcel(out, flags)
        out.writeInt(textSize)
        textAlign.writeToParcel(out, flags)
        out.writeFloat(topMargin)
        out.writeFloat(bottomMargin)
        out.writeString(actionUrl)
        out.writeString(toggleOption)
        out.writeStringList(tags)
    }

    class LegacyTextDataCreator : Parcelable.Creator<LegacyTextData> {
        override fun createFromParcel(parcel: Parcel): LegacyTextData {
            return LegacyTextData(
                parcel.readString()!!,
                parcel.readString()!!,
                CommerceFontType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                TextAlign.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<LegacyTextData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyTextData> = LegacyTextDataCreator()
    }

}
