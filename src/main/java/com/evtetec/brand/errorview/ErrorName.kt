/*
 * Lists the error kinds and parcels each one by its constant name.
 */
package com.evtetec.brand.errorview

import android.os.Parcel
import android.os.Parcelable

enum class ErrorName : Parcelable {
	PLAY_SERVICES, BOOTSTRAP;

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The name is read back through valueOf, so an unknown name makes createFromParcel throw
		// IllegalArgumentException.
		parcel.writeString(name)
	}

	@Suppress("unused")
	companion object CREATOR : Parcelable.Creator<ErrorName> {
		override fun createFromParcel(parcel: Parcel): ErrorName {
			return ErrorName.valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<ErrorName?> = arrayOfNulls(size)
	}
}
