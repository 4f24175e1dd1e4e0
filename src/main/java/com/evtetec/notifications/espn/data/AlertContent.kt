/*
 * Models an alert with an id, text and an optional Data block of sport, team and story
 * identifiers, which may in turn hold a LeagueIdentifier. Each class writes itself to a Parcel
 * field by field, and its CREATOR reads the fields back in exactly that order, so the write and
 * read sequences together define one layout. A nullable nested object is framed by an int presence
 * flag, 0 for null and 1 for present, followed by that object's own fields. Data and
 * LeagueIdentifier also carry Moshi annotations that pair them with their JSON adapters.
 */
package com.evtetec.notifications.espn.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Only id, text and data go into the Parcel; this writeToParcel carries nothing inherited from
 * AlertFields across a round trip.
 */
class AlertContent(
        var id: Long = 0,
        var text: String? = null,
        var data: AlertContent.Data? = null
): AlertFields(), Parcelable {
    /**
     * Parcel layout: three strings, two ints, six strings, one long, the league flag with optional
     * league fields, then leagueUid. Adding or reordering a property means changing writeToParcel
     * and createFromParcel together.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val sportId: String? = null,
        val storyId: String? = null,
        val videoId: String? = null,
        val awayTeamId: Int = 0,
        val homeTeamId: Int = 0,
        val gameId: String? = null,
        val teamId: String? = null,
        val leagueId: String? = null,
        val type: String? = null,
        val deepLink: String? = null,
        val sportAbbrev: String? = null,
        val watchListingId: Long = 0L,
        val league: LeagueIdentifier? = null,
        val leagueUid: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(sportId)
            out.writeString(storyId)
            out.writeString(videoId)
            out.writeInt(awayTeamId)
            out.writeInt(homeTeamId)
            out.writeString(gameId)
            out.writeString(teamId)
            out.writeString(leagueId)
            out.writeString(type)
            out.writeString(deepLink)
            out.writeString(sportAbbrev)
            out.writeLong(watchListingId)
            // With league null only a 0 is written, and createFromParcel then returns null without
            // reading any LeagueIdentifier fields.
            if (league == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                league.writeToParcel(out, flags)
            }
            out.writeString(leagueUid)
        }

        companion object {
            @JvmField final val CREATOR: Parcelable.Creator<AlertContent.Data> =
                    object : Parcelable.Creator<AlertContent.Data> {
                        override fun createFromParcel(source: Parcel): AlertContent.Data {
                            // Arguments are evaluated left to right, so each read takes the value
                            // written in the same position; for example, awayTeamId's readInt
                            // comes fourth, after three strings.
                            return AlertContent.Data(
                                    source.readString(),
                                    source.readString(),
                                    source.readString(),
                                    source.readInt(),
                                    source.readInt(),
                                    source.readString(),
                                    source.readString(),
                                    source.readString(),
                                    source.readString(),
                                    source.readString(),
                                    source.readString(),
                                    source.readLong(),
                                    if (source.readInt() == 0) null else LeagueIdentifier.CREATOR.createFromParcel(source),
                                    source.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<Data?> {
                            return arrayOfNulls(size)
                        }
                    }

        }
    }

    /**
     * Parceled as a long followed by a string, with no presence flag of its own; the enclosing
     * writer puts the flag in front.
     */
    @JsonClass(generateAdapter = true)
    data class LeagueIdentifier (
            val id: Long = 0L,
            val uid: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(uid)
        }

        companion object {

            @JvmField
            final val CREATOR: Parcelable.Creator<LeagueIdentifier> =
                    LeagueIdentifier.LeagueIdentifierCreator()
        }

        class LeagueIdentifierCreator : Parcelable.Creator<LeagueIdentifier> {
            override fun createFromParcel(source: Parcel): LeagueIdentifier {
                return LeagueIdentifier(
                        source.readLong(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<LeagueIdentifier?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(text)
        // data is a mutable property, so it is not smart-cast after the null check, and the safe
        // call below is still needed.
        if (data == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<AlertContent> =
                object : Parcelable.Creator<AlertContent>{
                    // The reads follow the write order: id, text, then the data flag and any Data
                    // fields.
                    override fun createFromParcel(parcel: Parcel): AlertContent {
                        val id = parcel.readLong()
                        val text = parcel.readString()
                        return AlertContent(
                                id = id,
                                text = text,
                                data = if (parcel.readInt() == 0 )null else Data.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<AlertContent?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
