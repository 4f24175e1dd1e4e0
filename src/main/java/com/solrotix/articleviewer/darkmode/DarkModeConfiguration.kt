/*
 * Holds whether dark mode is enabled plus its query params, and flattens both into a Parcel so
 * they can travel in a Bundle. Writing and reading must keep the same order: flag, entry count,
 * then alternating key and value strings.
 */
package com.solrotix.articleviewer.darkmode

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class DarkModeConfiguration(
    val darkModeFeatureEnabled: Boolean,
    val darkModeQueryParams: Map<String, String> = mapOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (darkModeFeatureEnabled) 1 else 0)
        parcel.writeInt(darkModeQueryParams.size)
        for ((k, v) in darkModeQueryParams) {
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DarkModeConfiguration> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(p: Parcel): DarkModeConfiguration {
                val darkModeFeatureEnabled = p.readInt() != 0
                val queryParamSize = p.readInt()
                // The written count presizes the map, and LinkedHashMap keeps pairs in the order
                // they were written.
                val params = LinkedHashMap<String?, String?>(queryParamSize)
                repeat(queryParamSize) {
                    params[p.readString()] = p.readString()
                }
                // The cast is unchecked, so null keys or values read back are not rejected here.
                return DarkModeConfiguration(darkModeFeatureEnabled, params as Map<String, String>)
            }

            override fun newArray(size: Int): Array<DarkModeConfiguration?> =
                arrayOfNulls(size)
        }
    }
}
