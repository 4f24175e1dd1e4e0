/*
 * Holds the list of WebApp entries and makes it Parcelable, with equality, hash and text all taken
 * from that list. Parceling writes the count and then each WebApp record inline, and the private
 * creator reads the count back and rebuilds that many WebApps in the same order.
 */
package com.evtetec.webapp.service.api.config.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Model class representing the overall web app configuration
 */
@JsonClass(generateAdapter = true)
class WebAppConfig(
    /** The configured [WebApp]s */
    val webApps: List<WebApp> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebAppConfig) return false
        if (webApps != other.webApps) return false
        return true
    }

    override fun hashCode(): Int {
        return webApps.hashCode()
    }

    override fun toString(): String {
        return "WebAppConfig(webApps=$webApps)"
    }

    /**
     * Entries go through WebApp.writeToParcel directly rather than as nested Parcelables. Two apps
     * give an int 2 followed by two records, and an empty list writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(webApps) {
            out.writeInt(size)
            forEach { webApp: WebApp -> webApp.writeToParcel(out, flags) }
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAppConfig> = WebAppConfigCreator()
    }

    private class WebAppConfigCreator : Parcelable.Creator<WebAppConfig> {
        override fun createFromParcel(parcel: Parcel): WebAppConfig = WebAppConfig(
            List(parcel.readInt()) { WebApp.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<out WebAppConfig?> = arrayOfNulls(size)
    }
}
