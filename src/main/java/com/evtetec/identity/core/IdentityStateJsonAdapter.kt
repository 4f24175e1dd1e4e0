/*
 * Reads and writes IdentityState for Moshi as a JSON object with "profile" and "event" keys. The
 * profile goes through an adapter for the single type argument given at construction, and the
 * event through an adapter Moshi resolves for IdentityEvent. Keys may come in any order, and a
 * null or missing value throws.
 */
package com.evtetec.identity.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class IdentityStateJsonAdapter<T : IdentityProfile>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<IdentityState<T>>() {
    init {
        // Moshi passes one Type per generic parameter, so types[0] below is the concrete profile
        // type.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("profile", "event")

    private val profileAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "profile")
    private val eventAdapter: JsonAdapter<IdentityEvent> = moshi.adapter<IdentityEvent>(IdentityEvent::class.java,
        emptySet(), "event")

    override fun fromJson(reader: JsonReader): IdentityState<T> {
        reader.beginObject()
        var profile: T? = null
        var event: IdentityEvent? = null

        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is profile, 1 is event, and -1 is any other
            // key.
            when (reader.selectName(options)) {
                0 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile",
                    reader)
                1 -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                -1 -> {
                    // An unmatched key leaves its name unread, so the name is skipped before its
                    // value, and extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value, and an absent key throws missingProperty.
        return IdentityState<T>(
            profile ?: throw Util.missingProperty("profile", "profile", reader),
            event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityState<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.name("event")
        eventAdapter.toJson(writer, value.event)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("IdentityState")
        .append(')').toString()
}
