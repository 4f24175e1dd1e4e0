/*
 * Maps UpdateProfileMaturityRatingWithActionGrantInput to and from a JSON object with four string
 * keys. fromJson matches each key against the options list and stores its value in a nullable
 * local. It builds the object only after endObject, once all four locals are checked. toJson
 * writes the keys in one fixed order. One string adapter serves every field, and a null or missing
 * value for any field throws rather than defaulting.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated from moshi. Do not modify by hand.
 */
internal class UpdateProfileMaturityRatingWithActionGrantInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileMaturityRatingWithActionGrantInput>() {
    /**
     * Capacity 69 is 21 prefix characters, 47 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("UpdateProfileMaturityRatingWithActionGrantInput")
            .append(')') }

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 3
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "actionGrant",
        "ratingSystem", "contentMaturityRating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "profileId")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): UpdateProfileMaturityRatingWithActionGrantInput {
        var profileId: String? = null
        var actionGrant: String? = null
        var ratingSystem: String? = null
        var contentMaturityRating: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and a key
            // matching no option returns -1.
            when (reader.selectName(options)) {
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
                    "profileId", reader)
                1 -> actionGrant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionGrant",
                        "actionGrant", reader)
                2 -> ratingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingSystem",
                        "ratingSystem", reader)
                3 -> contentMaturityRating = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentMaturityRating",
                    "contentMaturityRating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are checked top to bottom, so if several fields are absent, the exception
        // names profileId first, then actionGrant, and so on.
        return UpdateProfileMaturityRatingWithActionGrantInput(
            profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
            actionGrant = actionGrant ?: throw Util.missingProperty("actionGrant", "actionGrant", reader),
            ratingSystem = ratingSystem ?: throw Util.missingProperty("ratingSystem", "ratingSystem", reader),
            contentMaturityRating = contentMaturityRating ?: throw
                Util.missingProperty("contentMaturityRating", "contentMaturityRating", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override
            fun toJson(writer: JsonWriter, value_: UpdateProfileMaturityRatingWithActionGrantInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Example: fields p, g, s and r are written as
        // {"profileId":"p","actionGrant":"g","ratingSystem":"s","contentMaturityRating":"r"},
        // whatever order they were read in.
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("actionGrant")
        stringAdapter.toJson(writer, value_.actionGrant)
        writer.name("ratingSystem")
        stringAdapter.toJson(writer, value_.ratingSystem)
        writer.name("contentMaturityRating")
        stringAdapter.toJson(writer, value_.contentMaturityRating)
        writer.endObject()
    }
}
