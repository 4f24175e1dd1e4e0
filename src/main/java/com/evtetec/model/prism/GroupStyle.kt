/*
 * Defines parcelable layout styles for a group, each carrying an orientation. A grid style writes
 * its orientation as the enum constant's name, and its creator rebuilds the style from that
 * string.
 */
package com.evtetec.model.prism

import android.os.Parcel
import android.os.Parcelable

sealed class GroupStyle : Parcelable {
    abstract val orientation: Orientation

    data class GridGroupStyle(
        override val orientation: Orientation,
    ) : GroupStyle() {
        class GridGroupStyleCreator : Parcelable.Creator<GridGroupStyle> {
            override fun createFromParcel(parcel: Parcel): GridGroupStyle {
                // Reads back the name written by writeToParcel; valueOf throws if the string
                // matches no Orientation constant.
                return GridGroupStyle(Orientation.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<GridGroupStyle?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "Grid(orientation=$orientation)"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orientation.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GridGroupStyle> = GridGroupStyleCreator()
        }
    }

   enum class Orientation {
       VERTICAL,
       HORIZONTAL
   }
}
