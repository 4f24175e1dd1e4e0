/*
 * Base parcelable model for one article's URL, byline, placement, read state, id and share links.
 */
package com.solrotix.everscroll.utils

import android.os.Parcel
import android.os.Parcelable

abstract class ArticleData : Parcelable {
    @JvmField var articleWebUrl: String? = null
    @JvmField var contentByline: String? = null
    @JvmField var placement = -1
    @JvmField var secondaryPlacement = 0
    @JvmField var trackingByLine: String? = null
    @JvmField var hasReadContent: Boolean = false
    @JvmField var contentId: Long = 0
    @JvmField var contentShareHeadline: String? = null
    @JvmField var contentShortShareUrl: String? = null
    @JvmField var contentLongShareUrl: String? = null
    constructor()

    /**
     * Fields are read in a fixed order, so the parcel must have been written in exactly this order
     * and with these types; hasReadContent arrives as one byte where any non-zero value means
     * true. A write in a different order would shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        this.articleWebUrl = parcel.readString()
        this.contentByline = parcel.readString()
        this.placement = parcel.readInt()
        this.secondaryPlacement = parcel.readInt()
        this.trackingByLine = parcel.readString()
        this.hasReadContent = parcel.readByte() != 0.toByte()
        this.contentId = parcel.readLong()
        this.contentShareHeadline = parcel.readString()
        this.contentShortShareUrl = parcel.readString()
        this.contentLongShareUrl = parcel.readString()
    }

}
