/*
 * Converts PreferredMaturityRating to and from a JSON object with the keys impliedMaturityRating
 * and ratingSystem, using Moshi. fromJson reads the keys in any order into nullable locals and
 * skips unknown keys, then builds the object only if both keys were present. toJson always writes
 * both keys in a fixed order. The int and string adapters it delegates to come from the Moshi
 * instance passed in at construction.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreferredMaturityRatingJsonAdapter(moshi: Moshi) : JsonAdapter<PreferredMaturityRating>() {
    /**
     * Each name's position here is the index selectName returns below, so 0 must stay
     * impliedMaturityRating and 1 ratingSystem to match the when branches.
     */
    private val options = JsonReader.Options.of("impliedMaturityRating", "ratingSystem")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "impliedMaturityRating")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ratingSystem")

    /**
     * Returns the label GeneratedJsonAdapter(PreferredMaturityRating); the number is only the
     * builder's initial capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PreferredMaturityRating").append(')')
    }

    override fun fromJson(reader: JsonReader): PreferredMaturityRating {
        reader.beginObject()
        // A null local means the key has not been seen yet; a duplicate key overwrites the earlier
        // value.
        var impliedMaturityRating: Int? = null
        var ratingSystem: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value fails here with unexpectedNull, which is a different error
                // from the missingProperty thrown after the loop for an absent key.
                0 -> impliedMaturityRating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impliedMaturityRating", "impliedMaturityRating",
                    reader)
                1 -> ratingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingSystem",
                    "ratingSystem", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"ratingSystem":"X"}, impliedMaturityRating is still null after the loop, so
        // missingProperty is thrown and no object is built.
        return PreferredMaturityRating(
            impliedMaturityRating = impliedMaturityRating ?: throw Util.missingProperty("impliedMaturityRating",
                "impliedMaturityRating", reader),
            ratingSystem = ratingSystem ?: throw Util.missingProperty("ratingSystem", "ratingSystem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreferredMaturityRating?) {
        // Null is rejected here; wrapping this adapter with nullSafe() makes null get written as
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impliedMaturityRating")
        intAdapter.toJson(writer, value_.impliedMaturityRating)
        writer.name("ratingSystem")
        stringAdapter.toJson(writer, value_.ratingSystem)
        writer.endObject()
    }
}
