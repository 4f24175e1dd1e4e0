/*
 * Describes one selectable section by key, title and optional subtitle, promo text and sku, plus a
 * flag marking the default choice. It parcels itself field by field, and CREATOR reads the fields
 * back in the same order. Equality and hashing cover all six fields, so two sections with equal
 * content compare equal.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable

class ToggleSection(
    val isDefault: Boolean,
    val key: String,
    val titleText: String,
    val subTitleText: String?,
    val promoText: String?,
    val sku: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and CREATOR treats any nonzero int as true.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(key)
        dest.writeString(titleText)
        dest.writeString(subTitleText)
        dest.writeString(promoText)
        dest.writeString(sku)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleSection) return false
        if (isDefault != other.isDefault) return false
        if (key != other.key) return false
        if (titleText != other.titleText) return false
        if (subTitleText != other.subTitleText) return false
        if (promoText != other.promoText) return false
        if (sku != other.sku) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0. For
        // example, isDefault true starts the result at 1, and after key it becomes 31 plus the
        // key's hash.
        var result = if (isDefault) 1 else 0
        result = 31 * result + key.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + (subTitleText?.hashCode() ?: 0)
        result = 31 * result + (promoText?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToggleSection(isDefault=$isDefault, key=$key, titleText=$titleText, subTitleText=$subTitleText, promoText=$promoText, sku=$sku)"
    }

    companion object CREATOR : Parcelable.Creator<ToggleSection> {
        override fun createFromParcel(source: Parcel): ToggleSection {
            // key and titleText are non-nullable and always written as strings, so these
            // assertions hold for parcels produced by writeToParcel.
            return ToggleSection(
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ToggleSection?> {
            return arrayOfNulls(size)
        }
    }

}
