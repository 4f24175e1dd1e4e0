/*
 * Enum of page indicator styles, NONE and LINE, that parcels itself as its constant name.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable

enum class PageIndicator : Parcelable {
    NONE,
    LINE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PageIndicator> {

        override fun createFromParcel(parcel: Parcel): PageIndicator {
            // valueOf throws on a name matching no constant, so renaming a constant breaks reading
            // of parcels written under the old name.
            return PageIndicator.valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<PageIndicator?> {
            return arrayOfNulls(size)
        }
    }
}
