/*
 * Holds article analytics fields and flattens them into a Parcel so the context can travel inside
 * a Bundle. writeToParcel and the private Parcel constructor must use the same field order, and
 * CREATOR is what rebuilds the object from a Parcel. Placement is stored as a presence flag
 * followed by its value, while each string is written directly because none can be null.
 */
package com.solrotix.articleviewer.event

import android.os.Parcel
import android.os.Parcelable

/**
 * A model object containing relevant context information for tracking analytics on the
 * current article being viewed.
 */
data class ArticleViewerContext(
    val placement: Int? = null,
    val currentSectionInApp: String = "",
    val leagueManager: String = "",
    val fantasySport: String = "",
    val navMethod: String = "",
    val previousPage: String = "",
    val playsFantasy: String = "",
    val sport: String = "",
    val sportVersion: String = "",
    val subsection: String = "",
    val userHasFavorites: String = ""
) : Parcelable {

    /**
     * Reads fields back in the exact order writeToParcel wrote them: a leading 0 means placement
     * was null, otherwise the next int is the value. The non-null assertions hold because every
     * string was written from a non-null property.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val nullablePlacement = placement
        // The else block runs before the outer write, so a placement of 7 writes the ints 1 then
        // 7, while null writes only 0.
        parcel.writeInt(if (nullablePlacement == null) 0 else {
            parcel.writeInt(1)
            nullablePlacement
        })
        parcel.writeString(currentSectionInApp)
        parcel.writeString(leagueManager)
        parcel.writeString(fantasySport)
        parcel.writeString(navMethod)
        parcel.writeString(previousPage)
        parcel.writeString(playsFantasy)
        parcel.writeString(sport)
        parcel.writeString(sportVersion)
        parcel.writeString(subsection)
        parcel.writeString(userHasFavorites)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleViewerContext> {
        override fun createFromParcel(parcel: Parcel): ArticleViewerContext = ArticleViewerContext(parcel)
        override fun newArray(size: Int): Array<ArticleViewerContext?> = arrayOfNulls(size)
    }
}
