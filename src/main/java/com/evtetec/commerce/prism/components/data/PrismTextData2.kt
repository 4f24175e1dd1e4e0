/*
 * Holds one text component's content, alignment, appearance, margins and action data, and moves it
 * through Android Parcels. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with the same encoding, because each read consumes exactly what the matching
 * write put down. CREATOR routes unparcelling into that constructor. The title and url overrides
 * expose toggleOption and actionUrl through Titled and UrlHolder, and toObservable passes the
 * given card to uriAction.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.text.TextUtils
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Titled
import com.evtetec.commerce.prism.components.UrlHolder
import com.evtetec.commerce.prism.components.data.enums.TextAlign
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.prism.card.Card
import io.reactivex.Observable
import android.os.Parcelable

/**
 * When no textWithReplacements is given it defaults to text, so both hold the same string unless a
 * caller supplies a different one.
 */
data class PrismTextData2(
    override val id: String = "",
    val text: String,
    val textAlign: TextAlign = TextAlign.CENTER,
    val textAppearance: TextAppearance = TextAppearance.T30,
    val topMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    val sideMargin: Float = 0f,
    val textWithReplacements: String = text,
    val spannableStringBuilder: CharSequence? = null,
    val firstItem: Boolean,
    val partOfGroup: Boolean = false,
    val actionUrl: String?,
    val toggleOption: String?,
    val tags: List<String> = emptyList()
) : Component(), UrlHolder, Titled {

    override val title: String?
        get() = toggleOption

    override val url: String?
        get() = actionUrl

    /**
     * The non-null assertions hold because id, text and textWithReplacements are non-nullable, so
     * writeToParcel always writes them as strings. Each boolean reads as true for any nonzero int,
     * which matches the 1 or 0 written below.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        TextAlign.CREATOR.createFromParcel(source),
        TextAppearance.CREATOR.createFromParcel(source),
        source.readFloat(),
        source.readFloat(),
        source.readFloat(),
        source.readString()!!,
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.text)
        textAlign.writeToParcel(dest, flags)
        textAppearance.writeToParcel(dest, flags)
        dest.writeFloat(this.topMargin)
        dest.writeFloat(this.bottomMargin)
        dest.writeFloat(this.sideMargin)
        dest.writeString(this.textWithReplacements)
        // This goes through TextUtils so that CHAR_SEQUENCE_CREATOR in the Parcel constructor can
        // read the styled text back in the same position.
        TextUtils.writeToParcel(spannableStringBuilder, dest, flags);
        dest.writeInt(if(firstItem) 1 else 0)
        dest.writeInt(if(partOfGroup) 1 else 0)
        dest.writeString(actionUrl)
        dest.writeString(toggleOption)
        dest.writeStringList(tags)
    }

    fun toObservable(hasAuthenticated: Card<*>): Observable<com.evtetec.prism.card.ComponentAction> {
        return uriAction(hasAuthenticated)
    }

    companion object CREATOR : Parcelable.Creator<PrismTextData2> {
        override fun createFromParcel(source: Parcel): PrismTextData2 {
            return PrismTextData2(source)
        }

        override fun newArray(size: Int): Array<PrismTextData2?> {
            return arrayOfNulls(size)
        }

    }
}
