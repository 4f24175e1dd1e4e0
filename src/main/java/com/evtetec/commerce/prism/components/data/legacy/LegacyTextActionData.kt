/*
 * Holds a text-with-action component, its optional text and URL, and tags, and carries them
 * through an Android Parcel. TextActionDataCreator reads the fields in the same order
 * writeToParcel writes them. Through UrlHolder the component exposes actionUrl as url, and
 * toObservable passes the card to uriAction, which is called on this UrlHolder.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.UrlHolder
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.Card
import io.reactivex.Observable

data class LegacyTextActionData(override val id: String,
                                val actionText: String,
                                val text: String?,
                                val actionUrl: String?,
                                val tags: List<String>) : Component(),
        UrlHolder {

    /**
     * This is a getter with no backing field, so it always returns the current actionUrl,
     * including null.
     */
    override val url: String?
        get() = actionUrl

    fun toObservable(card: Card<*>): Observable<ComponentAction> = uriAction(card)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(actionText)
            writeString(text)
            // May be null; writeString records the null, and readString returns null for it, so
            // the value survives the round trip.
            writeString(actionUrl)
            writeStringList(tags)
        }
    }

    class TextActionDataCreator : Parcelable.Creator<LegacyTextActionData> {
        override fun createFromParcel(parcel: Parcel): LegacyTextActionData {
            return with(parcel) {
                // The arguments are read by position and must match the write order: four strings,
                // then the tag list.
                LegacyTextActionData(
                        id = readString(),
                        actionText = readString(),
                        text = readString(),
                        actionUrl = readString(),
                        tags = createStringArrayList()
                )
            }
        }

        /**
         * Returns an array of the requested size with every entry null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LegacyTextActionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyTextActionData> = TextActionDataCreator()
    }
}
