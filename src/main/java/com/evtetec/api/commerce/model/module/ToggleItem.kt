/*
 * Carries a toggle's identifier, title and sku, plus an optional subtitle and promo. writeToParcel
 * flattens them into a Parcel as five strings in a fixed order, and createFromParcel reads them
 * back in that order.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleItem(
    val identifier: String,
    val title: String,
    val sku: String,
    val subtitle: String? = null,
    val promo: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(title)
        dest.writeString(sku)
        dest.writeString(subtitle)
        dest.writeString(promo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToggleItem> {
        override fun createFromParcel(parcel: Parcel): ToggleItem {
            // Reads in the order writeToParcel wrote. The first three use !!, so a null there
            // throws, while subtitle and promo may come back null.
            return ToggleItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): kotlin.Array<ToggleItem?> {
            return arrayOfNulls(size)
        }
    }
}
