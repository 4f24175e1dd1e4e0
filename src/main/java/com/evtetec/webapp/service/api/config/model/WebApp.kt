package com.evtetec.webapp.service.api.config.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Model class representing configuration information for an individual web app
 */
@JsonClass(generateAdapter = true)
class WebApp(
    /** Descriptor of the webapp */
    val id: String,
    /** List of url patterns handled by this webapp */
    val urlPatterns: List<String> = emptyList(),
    /** The minimum version of the app required to load this webapp */
    val minimumAppVersion: String? = null,
    /** A flag specifying whether this webapp should be kept alive */
    val keepAlive: Boolean = false,
    /** A flag specifying whether this webapp sends a ready command */
    val sendsReadyCommand: Boolean = false,
    /** Length of time in minutes for which a keep alive webapp remains loaded before being cleaned up */
    val maxLifetimeMinutes: Float = 1440f,
    /** A flag specifying whether the webapp should be run embedded in the app */
    val embedded: Boolean = true,
    /** The home url for the webapp */
    val homeUrl: String? = null,
    /** The behavior to use for launching web app on deeplinks */
    val deepLinkStrategy: String = "LoadUrl",
    /** The behavior to use on back press */
    val backPressedStrategy: String = "Dismiss",
    /** The notification strategy */
    val notificationStrategy: String = "AlwaysShow"
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * maxLifetimeMinutes uses compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches Float.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebApp) return false
        if (id != other.id) return false
        if (urlPatterns != other.urlPatterns) return false
        if (minimumAppVersion != other.minimumAppVersion) return false
        if (keepAlive != other.keepAlive) return false
        if (sendsReadyCommand != other.sendsReadyCommand) return false
        if (maxLifetimeMinutes.compareTo(other.maxLifetimeMinutes) != 0) return false
        if (embedded != other.embedded) return false
        if (homeUrl != other.homeUrl) return false
        if (deepLinkStrategy != other.deepLinkStrategy) return false
        if (backPressedStrategy != other.backPressedStrategy) return false
        if (notificationStrategy != other.notificationStrategy) return false
        return true
    }

    /**
     * Fields are mixed in the same order equals checks them; keep both in step when adding a
     * field.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + urlPatterns.hashCode()
        result = 31 * result + (minimumAppVersion?.hashCode() ?: 0)
        result = 31 * result + (if (keepAlive) 1 else 0)
        result = 31 * result + (if (sendsReadyCommand) 1 else 0)
        result = 31 * result + maxLifetimeMinutes.hashCode()
        result = 31 * result + (if (embedded) 1 else 0)
        result = 31 * result + (homeUrl?.hashCode() ?: 0)
        result = 31 * result + deepLinkStrategy.hashCode()
        result = 31 * result + backPressedStrategy.hashCode()
        result = 31 * result + notificationStrategy.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebApp(id=$id, urlPatterns=$urlPatterns, minimumAppVersion=$minimumAppVersion, keepAlive=$keepAlive, sendsReadyCommand=$sendsReadyCommand, maxLifetimeMinutes=$maxLifetimeMinutes, embedded=$embedded, homeUrl=$homeUrl, deepLinkStrategy=$deepLinkStrategy, backPressedStrategy=$backPressedStrategy, notificationStrategy=$notificationStrategy)"
    }

    /**
     * The write order must match createFromParcel exactly, since a parcel has no field names.
     * Booleans are written as the ints 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeStringList(urlPatterns)
        out.writeString(minimumAppVersion)
        out.writeInt(if (keepAlive) 1 else 0)
        out.writeInt(if (sendsReadyCommand) 1 else 0)
        out.writeFloat(maxLifetimeMinutes)
        out.writeInt(if (embedded) 1 else 0)
        out.writeString(homeUrl)
        out.writeString(deepLinkStrategy)
        out.writeString(backPressedStrategy)
        out.writeString(notificationStrategy)
    }

    @Suppress("unused")
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WebApp> = WebAppCreator()
    }

    private class WebAppCreator : Parcelable.Creator<WebApp> {
        /**
         * Reads fields in the order writeToParcel wrote them; any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): WebApp {
            return WebApp(
                id = parcel.readString(),
                urlPatterns = parcel.createStringArrayList(),
                minimumAppVersion = parcel.readString(),
                keepAlive = parcel.readInt() != 0,
                sendsReadyCommand = parcel.readInt() != 0,
                maxLifetimeMinutes = parcel.readFloat(),
                embedded = parcel.readInt() != 0,
                homeUrl = parcel.readString(),
                deepLinkStrategy = parcel.readString(),
                backPressedStrategy = parcel.readString(),
                notificationStrategy = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out WebApp?> = arrayOfNulls(size)
    }
}
