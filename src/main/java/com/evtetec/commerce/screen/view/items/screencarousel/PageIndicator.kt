/*
 * Lists the indicator styles a carousel can use and makes them Parcelable. Each constant is
 * written as its name and restored with valueOf, so the round trip depends on the names staying
 * stable.
 */
package com.evtetec.commerce.screen.view.items.screencarousel

import android.os.Parcel
import android.os.Parcelable

enum class PageIndicator : Parcelable {
    NONE,
    LINE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageIndicator> {
            override fun createFromParcel(parcel: Parcel): PageIndicator {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PageIndicator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
