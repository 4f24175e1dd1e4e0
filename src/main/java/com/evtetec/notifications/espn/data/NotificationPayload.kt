/*
 * Carries the fields of one push notification as strings and flags, and can move between Android
 * components as a Parcelable. fromRemoteMessage builds an instance from a remote message's data
 * map by copying known keys into properties. writeToParcel and ParcelCreator must keep the exact
 * same order of 23 values, because parcels are positional. toString lists the class's declared
 * fields through reflection. broadcastId and alertId also have numeric views that fall back to -1
 * when unset.
 */
package com.evtetec.notifications.espn.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.log.LogRouter
import com.evtetec.notifications.data.IdentifiedRecord

class NotificationPayload(var title: String? = null, var videoThumbnailUrl: String? = null, var bloomedImageUrl: String? = null, var thumbnailUrl: String? = null, broadcastId: String? = null, alertId: String? = null, var awayTeamId: String? = null, var deepLink: String? = null, var fromSenderId: String? = null, var gameId: String? = null, var homeTeamId: String? = null, var message: String? = null, var sportAbbrev: String? = null, var storyId: String? = null, var videoId: String? = null, var type: String? = null, var sportId: String? = null, var leagueId: String? = null, var teamId: String? = null, var videoUrl: String? = null, var shouldSkipCallback: Boolean = false, var collapseKey: String? = null, var forceStatusBar: Boolean = false) : IdentifiedRecord() {

    /**
     * broadcastId and alertId are plain constructor parameters whose values are copied into these
     * properties by the init block.
     */
    var broadcastId: String? = null
        get() = field

    var alertId: String? = null
        get() = field

    /**
     * A null broadcastId yields -1; otherwise the text is parsed, so "42" gives 42 and text that
     * is not a number throws NumberFormatException.
     */
    val broadcastIdAsLong: Long
        get() {
            if (broadcastId == null) {
                return -1
            }
            return java.lang.Long.valueOf(broadcastId).toLong()
        }

    /**
     * Follows the same rule as broadcastIdAsLong: null gives -1, otherwise parsing may throw
     * NumberFormatException.
     */
    val alertIdAsLong: Long
        get() {
            if (alertId == null) {
                return -1
            }
            return java.lang.Long.valueOf(alertId).toLong()
        }

    /**
     * Without these assignments, the two properties would keep their null initialisers and ignore
     * the constructor arguments.
     */
    init {
        this.broadcastId = broadcastId
        this.alertId = alertId
    }


    /**
     * No file descriptors are written, so the flag set is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Produces text such as [title="Hi", message="null"]. Null values and values that cannot be
     * read are both shown as "null".
     */
    override fun toString(): String {
        val payloadString = StringBuilder("[")
        // Lists only fields declared in this class, including static ones such as CREATOR, in an
        // order that reflection does not specify; fields inherited from IdentifiedRecord are left
        // out.
        val fields = NotificationPayload::class.java.declaredFields
        var i = 0
        val length = fields.size
        while (i < length) {
            if (i != 0) {
                payloadString.append(", ")
            }
            val field = fields[i]
            payloadString.append(field.name)
            payloadString.append("=\"")
            var value: String? = null
            // Read failures are swallowed so that toString never throws; the value then stays
            // null.
            try {
                val fieldValue = field.get(this)
                if (fieldValue != null) {
                    value = fieldValue.toString()
                }
            } catch (e: IllegalArgumentException) {

            } catch (e: IllegalAccessException) {

            } catch (e: NullPointerException) {

            }

            if (value == null) {
                value = "null"
            }
            payloadString.append(value)
            payloadString.append("\"")
            i++
        }
        payloadString.append("]")
        return payloadString.toString()
    }

    /**
     * Writes 20 strings first, then flags and collapseKey; this order must stay in step with
     * ParcelCreator, which reads the values back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.videoThumbnailUrl)
        out.writeString(this.bloomedImageUrl)
        out.writeString(this.thumbnailUrl)
        out.writeString(this.broadcastId)
        out.writeString(this.alertId)
        out.writeString(this.awayTeamId)
        out.writeString(this.deepLink)
        out.writeString(this.fromSenderId)
        out.writeString(this.gameId)
        out.writeString(this.homeTeamId)
        out.writeString(this.message)
        out.writeString(this.sportAbbrev)
        out.writeString(this.storyId)
        out.writeString(this.videoId)
        out.writeString(this.type)
        out.writeString(this.sportId)
        out.writeString(this.leagueId)
        out.writeString(this.teamId)
        out.writeString(this.videoUrl)
        // Parcel has no boolean writer here, so each flag is encoded as 1 or 0.
        out.writeInt(if (this.shouldSkipCallback) 1 else 0)
        out.writeString(this.collapseKey)
        out.writeInt(if (this.forceStatusBar) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPayload> = ParcelCreator()

        /**
         * Returns null only when data is null. Missing keys leave the defaults in place, which are
         * null, or false for the flags.
         */
        fun fromRemoteMessage(data: Map<String, String?>?): NotificationPayload? {
            if (data == null) {
                LogRouter.secondChannel.log("Remote Message data is null and nothing more to do. Will return null.")
                return null
            }
            val notificationPayload = NotificationPayload()
            if (data.containsKey("title")) {
                notificationPayload.title = data["title"]
            }
            if (data.containsKey("video-thumbnail-url")) {
                notificationPayload.videoThumbnailUrl = data["video-thumbnail-url"]
            }
            if (data.containsKey("video-url")) {
                notificationPayload.videoUrl = data["video-url"]
            }
            if (data.containsKey("thumbnail-url")) {
                notificationPayload.thumbnailUrl = data["thumbnail-url"]
            }
            if (data.containsKey("bloomed-image-url")) {
                notificationPayload.bloomedImageUrl = data["bloomed-image-url"]
            }
            if (data.containsKey("message")) {
                notificationPayload.message = data["message"]
            }
            if (data.containsKey("alertId")) {
                notificationPayload.alertId = data["alertId"]
            }
            if (data.containsKey("notificationId")) {
                // notificationId is stored in the inherited rawId instead of in a property of this
                // class.
                notificationPayload.rawId = data["notificationId"]
            }
            if (data.containsKey("umBroadcastId")) {
                // The map key umBroadcastId fills broadcastId, so the key name and the property
                // name differ.
                notificationPayload.broadcastId = data["umBroadcastId"]
            }
            if (data.containsKey("deepLink")) {
                notificationPayload.deepLink = data["deepLink"]
            }
            if (data.containsKey("from")) {
                notificationPayload.fromSenderId = data["from"]
            }
            if (data.containsKey("storyId")) {
                notificationPayload.storyId = data["storyId"]
            }
            if (data.containsKey("awayTeamId")) {
                notificationPayload.awayTeamId = data["awayTeamId"]
            }
            if (data.containsKey("homeTeamId")) {
                notificationPayload.homeTeamId = data["homeTeamId"]
            }
            if (data.containsKey("gameId")) {
                notificationPayload.gameId = data["gameId"]
            }
            if (data.containsKey("videoId")) {
                notificationPayload.videoId = data["videoId"]
            }
            if (data.containsKey("sportAbbrev")) {
                notificationPayload.sportAbbrev = data["sportAbbrev"]
            }
            if (data.containsKey("skipCallback")) {
                // parseBoolean ignores case: "TRUE" gives true, while null or "yes" gives false.
                notificationPayload.shouldSkipCallback = java.lang.Boolean.parseBoolean(data["skipCallback"])
            }
            if (data.containsKey("collapse_key")) {
                notificationPayload.collapseKey = data["collapse_key"]
            }
            if (data.containsKey("force_status_bar")) {
                // A key that is present with a null value explicitly sets false; otherwise only a
                // case-insensitive "true" enables the flag.
                val forceStatusBar = data["force_status_bar"]
                if (forceStatusBar == null) {
                    notificationPayload.forceStatusBar = false
                } else {
                    notificationPayload.forceStatusBar = forceStatusBar.equals("true", ignoreCase = true)
                }
            }

            if (data.containsKey("type")) {
                notificationPayload.type = data["type"]
            }
            if (data.containsKey("sportId")) {
                notificationPayload.sportId = data["sportId"]
            }
            if (data.containsKey("leagueId")) {
                notificationPayload.leagueId = data["leagueId"]
            }
            if (data.containsKey("teamId")) {
                notificationPayload.teamId = data["teamId"]
            }
            return notificationPayload
        }
    }

    class ParcelCreator : Parcelable.Creator<NotificationPayload> {
        override fun createFromParcel(`in`: Parcel): NotificationPayload {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in
            // writeToParcel's order and map onto constructor parameters title through
            // forceStatusBar.
            return NotificationPayload(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readInt() != 0, `in`.readString(), `in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotificationPayload?> {
            // Each slot starts null, as the Parcelable array contract expects.
            return arrayOfNulls(size)
        }
    }
}
