/*
 * Holds the screens and decisions of a commerce flow and carries them through a Parcel. The layout
 * is a screen count followed by each screen, then a decision count followed by each decision. The
 * Parcel constructor reads back in exactly this order, so both sides must change together.
 */
package com.evtetec.api.commerce.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Flow(
    val screens: List<Screen> = emptyList(),
    val decisions: List<Decision> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<Screen>().apply {
                repeat(parcel.readInt()) {
                    add(Screen.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<Decision>().apply {
                repeat(parcel.readInt()) {
                    add(Decision.CREATOR.createFromParcel(parcel))
                }
            }
    )

    /**
     * Elements are written inline with no type information, which is why reading calls each
     * element's CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(screens.size)
        screens.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(decisions.size)
        decisions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Flow> {
        override fun createFromParcel(parcel: Parcel): Flow {
            return Flow(parcel)
        }

        override fun newArray(size: Int): Array<Flow?> {
            return arrayOfNulls(size)
        }
    }
}
