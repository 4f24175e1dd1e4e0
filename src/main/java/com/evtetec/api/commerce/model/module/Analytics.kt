/*
 * Holds a nullable page name that Moshi maps from JSON and Android passes through a Parcel as one
 * string.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Analytics(val pageName: String?) : Parcelable {

    class AnalyticsCreator : Parcelable.Creator<Analytics> {
        /**
         * Reads back the single string writeToParcel wrote; a null pageName returns as null.
         */
        override fun createFromParcel(parcel: Parcel): Analytics = Analytics(parcel.readString())
        override fun newArray(size: Int): Array<Analytics?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(pageName) }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Analytics> = AnalyticsCreator()
    }
}
