/*
 * Holds the logo, texts and optional code shown on the error screen, and makes them Parcelable by
 * hand. This lets the whole configuration be stored in a Bundle and rebuilt from it.
 */
package com.evtetec.brand.errorview

import android.os.Parcel
import android.os.Parcelable

data class ErrorFragmentConfiguration(val errorLogo: Int,
									  val errorLogoContentDescription: String,
									  val errorTitle: String,
									  val errorDescription: String? = null,
									  val errorButton: String,
									  val errorCode: String? = null) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Fields are written in constructor order; createFromParcel reads them back in the same order,
	 * so reordering either side breaks the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(errorLogo)
		parcel.writeString(errorLogoContentDescription)
		parcel.writeString(errorTitle)
		parcel.writeString(errorDescription)
		parcel.writeString(errorButton)
		parcel.writeString(errorCode)
	}

	/**
	 * Android finds a Parcelable's creator through a static field named CREATOR, which this named
	 * companion object supplies.
	 */
	@Suppress("unused")
	companion object CREATOR : Parcelable.Creator<ErrorFragmentConfiguration> {
		override fun createFromParcel(parcel: Parcel): ErrorFragmentConfiguration {
			// Only the description and code may come back null; a null in the other string slots
			// makes the !! throw NullPointerException.
			return ErrorFragmentConfiguration(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ErrorFragmentConfiguration?> {
			return arrayOfNulls(size)
		}
	}
}
