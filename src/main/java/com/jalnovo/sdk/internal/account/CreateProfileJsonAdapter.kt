/*
 * Converts CreateProfile<T, U> to and from a JSON object whose keys are the property names. Two
 * type arguments select the adapters for attributes and metadata. Only profileName is required.
 * The other two values are read as they come, with no record of whether they appeared, and the
 * constructor is always called directly.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class CreateProfileJsonAdapter<T, U>(moshi: Moshi, types: Array<Type>) : JsonAdapter<CreateProfile<T, U>>() {
    init {
        // types[0] and types[1] are read below, so exactly two are demanded up front.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [T, U], but received ${types.size}"
        }
    }

    /**
     * The order here fixes the indexes 0 to 2 that the switch in fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("profileName", "attributes", "metadata")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "profileName")

    @Suppress("NULLABLE_PROPERTY_TYPE")
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "attributes")

    @Suppress("NULLABLE_PROPERTY_TYPE")
    private val nullableUNullableAnyAdapter: JsonAdapter<U?> =
        moshi.adapter(types[1], emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(CreateProfile)"

    override fun fromJson(reader: JsonReader): CreateProfile<T, U> {
        var profileName: String? = null
        var attributes: T? = null
        var metadata: U? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileName", "profileName", reader)
                }
                // A JSON null or an absent key leaves the value null; a repeated key keeps the
                // last one read.
                1 -> attributes = nullableTNullableAnyAdapter.fromJson(reader)
                2 -> metadata = nullableUNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The casts to T and U are unchecked, so a null value reaches the constructor without any
        // error here.
        return CreateProfile(
            profileName = profileName ?: throw Util.missingProperty("profileName", "profileName", reader),
            attributes = attributes as T,
            metadata = metadata as U
        )
    }

    /**
     * Every key is always written, and null values are left to the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: CreateProfile<T, U>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("profileName")
        stringAdapter.toJson(writer, value.profileName)

        writer.name("attributes")
        nullableTNullableAnyAdapter.toJson(writer, value.attributes)

        writer.name("metadata")
        nullableUNullableAnyAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }
}
