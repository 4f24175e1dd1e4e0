/*
 * Maps UpdateProfilePinInput to and from a JSON object with the required string keys profileId,
 * email, password and newPin. One String adapter from Moshi serves all four keys. fromJson
 * collects each key into a nullable local and skips unknown keys. After endObject it builds the
 * data class and fails for any key that was absent. toJson writes the four keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [UpdateProfilePinInput].
 *
 * DO NOT MODIFY this class directly.
 */
internal class UpdateProfilePinInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfilePinInput>() {
    /**
     * selectName returns 0 to 3 in this order, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "email",
            "password", "newPin")

    /**
     * All four properties share this adapter despite the profileId label, because every property
     * is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "profileId")

    /**
     * 43 is 21 prefix characters, plus 21 for UpdateProfilePinInput, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateProfilePinInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfilePinInput {
        var profileId: String? = null
        var email: String? = null
        var password: String? = null
        var newPin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"email":null} fails in branch 1 with an unexpected-null error, while
            // {} gets through the loop and then fails at the first missing property, profileId.
            when (reader.selectName(options)) {
                0 -> {
                    // profileId
                    profileId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("profileId", "profileId", reader)
                }
                1 -> {
                    // email
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                2 -> {
                    // password
                    password = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("password", "password", reader)
                }
                3 -> {
                    // newPin
                    newPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPin",
                            "newPin", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would read it
                    // where a name is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfilePinInput(
            profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            newPin = newPin ?: throw Util.missingProperty("newPin", "newPin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfilePinInput?) {
        // A null argument throws; callers that need JSON null must wrap the adapter with
        // nullSafe().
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
        writer.name("newPin")
        stringAdapter.toJson(writer, value_.newPin)
        writer.endObject()
    }
}
