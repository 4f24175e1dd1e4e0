/*
 * An alert entry with text, a numeric id, a creation string and nested data, which Moshi maps from
 * JSON and Android can pass between components as a Parcelable. writeToParcel and CREATOR must
 * keep the same field order, because a parcel is read back by position.
 */
package com.solrotix.models

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.notifications.espn.data.AlertContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertContentApiModel(
    val text: String? = null,
    val id: Long = 0L,
    val created: String? = null,
    val data: AlertContent.Data? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(text)
            writeLong(id)
            writeString(created)
            writeParcelable(data, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AlertContentApiModel> {
        override fun createFromParcel(parcel: Parcel): AlertContentApiModel {
            // Fields are read in exactly the order writeToParcel wrote them. data is found using
            // this class's class loader.
            return parcel.run { AlertContentApiModel(readString(), readLong(), readString(), readParcelable(AlertContentApiModel::class.java.classLoader)) }
        }

        override fun newArray(size: Int) = arrayOfNulls<AlertContentApiModel>(size)
    }
}
