package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Where a module leads when tapped; url is required.
 */
@JsonClass(generateAdapter = true)
data class Action(val url: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(url) }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action = Action(parcel.readString()!!)
            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }
    }
}
