/*
 * Parcels a success message component with an id, text, an optional image URL and tags.
 * writeToParcel and the creator handle these four fields in one fixed order, and that order alone
 * ties each written value to the field it is read back into.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class LegacyCallToActionSuccessData(
    override val id: String,
    val text: String,
    val imageUrl: String?,
    val tags: List<String>
) : Component() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        // imageUrl may be null, and readString gives that null back on the read side, which is why
        // only this field is read without !!.
        out.writeString(imageUrl)
        out.writeStringList(tags)
    }

    class LegacyCallToActionSuccessDataCreator : Parcelable.Creator<LegacyCallToActionSuccessData> {
        override fun createFromParcel(parcel: Parcel): LegacyCallToActionSuccessData {
            return LegacyCallToActionSuccessData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<LegacyCallToActionSuccessData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyCallToActionSuccessData> = LegacyCallToActionSuccessDataCreator()
    }

}
