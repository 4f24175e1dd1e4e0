/*
 * Carries one navigation-method string through an Android Parcel: writeToParcel writes it, and the
 * CREATOR field, static through JvmField, reads it back.
 */
package com.evtetec.webapp.core.analytics

import android.os.Parcel
import android.os.Parcelable

data class WebAppContext(val navMethod : String = "") : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeString(navMethod)
    }

    class WebAppContextCreator : Parcelable.Creator<WebAppContext> {
        /**
         * Throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = WebAppContext(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WebAppContext?>(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<WebAppContext> = WebAppContextCreator()
    }
}
