/*
 * Describes an article card in the carousel, with title, subtitle, link, logo location and a flag
 * for a local logo, and sends them through a Parcel as four strings followed by the flag as 1 or
 * 0.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

data class CarouselArticle(
    val title: String,
    val subTitle: String,
    val url: String,
    val logoUrl: String,
    val isLocalLogo: Boolean = false
) : CarouselItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(url)
        parcel.writeString(logoUrl)
        parcel.writeInt(if (isLocalLogo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 2 is the view type CarouselAdapter maps to the article layout and CarouselArticleViewHolder.
     */
    override fun viewType(): Int = 2

    companion object CREATOR : Parcelable.Creator<CarouselArticle> {
        override fun createFromParcel(parcel: Parcel): CarouselArticle {
            return CarouselArticle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CarouselArticle?> {
            return arrayOfNulls(size)
        }
    }
}
