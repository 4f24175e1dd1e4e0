/*
 * Converts Email to and from a JSON object with five optional boolean keys through Moshi. One
 * boxed-Boolean adapter reads and writes all five fields. fromJson matches each name against the
 * options list and stores the result in the field at that index. It skips unknown keys and never
 * throws for missing or null flags, so {} becomes an Email with every field null. toJson writes
 * the five keys in the same fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email>() {
    /**
     * The order here fixes the indices 0 to 4 used in fromJson, so adding or moving a name means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowsOtherInformation",
        "allowsSpecialOffers",
        "allowsUpdates",
        "doubleOptInRequired",
        "doubleOptedIn"
    )

    /**
     * javaObjectType asks for the boxed java.lang.Boolean so that JSON null can be read and
     * written. The single name passed refers only to the first field, yet this adapter serves all
     * five.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "allowsOtherInformation")

    /**
     * 27 is the length of "GeneratedJsonAdapter(Email)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Email").append(')')
    }

    override fun fromJson(reader: JsonReader): Email {
        var allowsOtherInformation: Boolean? = null
        var allowsSpecialOffers: Boolean? = null
        var allowsUpdates: Boolean? = null
        var doubleOptInRequired: Boolean? = null
        var doubleOptedIn: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch overwrites its variable, so for a repeated key such as
                // "allowsUpdates": true, "allowsUpdates": null, the result is null.
                0 -> allowsOtherInformation = nullableBooleanAdapter.fromJson(reader)
                1 -> allowsSpecialOffers = nullableBooleanAdapter.fromJson(reader)
                2 -> allowsUpdates = nullableBooleanAdapter.fromJson(reader)
                3 -> doubleOptInRequired = nullableBooleanAdapter.fromJson(reader)
                4 -> doubleOptedIn = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Flags whose keys never appeared stay null, so callers cannot tell an absent key from an
        // explicit null.
        return Email(
            allowsOtherInformation = allowsOtherInformation,
            allowsSpecialOffers = allowsSpecialOffers,
            allowsUpdates = allowsUpdates,
            doubleOptInRequired = doubleOptInRequired,
            doubleOptedIn = doubleOptedIn
        )
    }

    override fun toJson(writer: JsonWriter, value_: Email?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowsOtherInformation")
        // The names are written in the same order as the options list.
        nullableBooleanAdapter.toJson(writer, value_.allowsOtherInformation)
        writer.name("allowsSpecialOffers")
        nullableBooleanAdapter.toJson(writer, value_.allowsSpecialOffers)
        writer.name("allowsUpdates")
        nullableBooleanAdapter.toJson(writer, value_.allowsUpdates)
        writer.name("doubleOptInRequired")
        nullableBooleanAdapter.toJson(writer, value_.doubleOptInRequired)
        writer.name("doubleOptedIn")
        nullableBooleanAdapter.toJson(writer, value_.doubleOptedIn)
        writer.endObject()
    }
}
