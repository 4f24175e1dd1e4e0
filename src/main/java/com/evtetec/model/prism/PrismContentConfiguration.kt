/*
 * Bundles a group style with an optional item width into one parcelable configuration. The style
 * is written as a nested parcelable, then an int flag of 0 or 1 tells whether width fields follow,
 * and the creator reads in that same order.
 */
package com.evtetec.model.prism

import android.os.Parcel
import android.os.Parcelable

data class PrismContentConfiguration(
    val groupStyle: GroupStyle,
    val itemWidth: ItemWidth?,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(groupStyle, flags)
        itemWidth.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Inside apply, this call resolves to ItemWidth.writeToParcel, which appends its
                // float and unit name after the flag.
                writeToParcel(parcel, flags)
            }
        }
    }

    class PrismContentConfigurationCreator : Parcelable.Creator<PrismContentConfiguration> {
        override fun createFromParcel(parcel: Parcel): PrismContentConfiguration =
            PrismContentConfiguration(
                parcel.readParcelable(PrismContentConfiguration::class.java.classLoader)!!,
                parcel.readInt().let {
                    if (it == 0) null else
                        ItemWidth.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<PrismContentConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrismContentConfiguration> = PrismContentConfigurationCreator()
    }
}
