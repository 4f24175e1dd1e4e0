/*
 * Holds the onboarding screen's logo, its description, three button labels and an optional raw
 * animation resource, and converts them to and from a Parcel. writeToParcel and createFromParcel
 * must use the same field order, with the animation stored as a presence flag followed by its
 * value.
 */
package com.solrotix.onboarding.configuration

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes

data class OnboardingFragmentConfiguration(
    val logo: Int,
    val logoContentDescription : String,
    val registerButtonText: String,
    val registerLaterButtonText: String,
    val logInButtonText: String,
    @RawRes val logoLottieAnimation: Int? = null
): Parcelable {

    companion object {
       @JvmField val CREATOR = object : Parcelable.Creator<OnboardingFragmentConfiguration> {
            override fun createFromParcel(parcel: Parcel): OnboardingFragmentConfiguration {
                // Reads values in exactly the order writeToParcel writes them; any change to one
                // side shifts every later value on the other.
                return OnboardingFragmentConfiguration(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // a zero flag means no animation was written
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OnboardingFragmentConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logo)
        parcel.writeString(logoContentDescription)
        parcel.writeString(registerButtonText)
        parcel.writeString(registerLaterButtonText)
        parcel.writeString(logInButtonText)
        // For example, an animation of 5 writes 1 and then 5, while null writes only 0.
        logoLottieAnimation?.let {
            parcel.writeInt(1)
             parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

}
