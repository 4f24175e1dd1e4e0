/*
 * Maps Identity to and from a JSON object with Moshi. attributes goes to a nullable
 * IdentityAttributes adapter, while email and id both go through one non-null String adapter.
 * fromJson accepts keys in any order, skips unknown ones and rejects an explicit null for email or
 * id as soon as it is read. After the object closes, it rejects either field if it never appeared.
 * toJson writes the three names in a fixed order and refuses a null root value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "email", "id")

    /**
     * This adapter is resolved through Moshi, so nested attributes objects are handled by whatever
     * adapter Moshi supplies for IdentityAttributes.
     */
    private val nullableIdentityAttributesAdapter: JsonAdapter<IdentityAttributes?> =
            moshi.adapter(IdentityAttributes::class.java, setOf(), "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "email")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Identity").append(')') }

    override
            fun fromJson(reader: JsonReader): Identity {
        var attributes: IdentityAttributes? = null
        var email: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = nullableIdentityAttributesAdapter.fromJson(reader)
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in order, so an object missing both keys reports email first; for
        // example, {"id":"1"} throws missingProperty for email.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return Identity(
            attributes = attributes,
            email = email,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: Identity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        nullableIdentityAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
