/*
 * Converts DisableProfileKidsModeInput to and from a JSON object with three required string
 * fields, using Moshi's streaming API. fromJson collects matched values into local nullable slots
 * and builds the object only after the closing brace is read. toJson writes profileId, email and
 * password in that fixed order through one shared string adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DisableProfileKidsModeInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisableProfileKidsModeInput>() {

    /**
     * The order of these names fixes the indexes selectName returns: profileId is 0, email 1 and
     * password 2. Reordering these strings without changing the when branches would put values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profileId",
        "email",
        "password"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "profileId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DisableProfileKidsModeInput").append(')')
    }

    override fun fromJson(reader: JsonReader): DisableProfileKidsModeInput {
        var profileId: String? = null
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; a repeated key overwrites the earlier
                // value.
                0 -> profileId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profileId", "profileId", reader)
                1 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown keys yield -1 and are skipped along with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null and throws missingProperty here, so all
        // three keys must be present.
        return DisableProfileKidsModeInput(
                profileId = profileId ?: throw Util.missingProperty("profileId", "profileId",
                        reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisableProfileKidsModeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
