/*
 * Converts UpdateProfileKidProofExitInput to and from JSON, where all four properties are
 * required. fromJson fills nullable locals while walking the object, rejects an explicit JSON null
 * for any key at the moment it is read, and checks for absent keys only after endObject, when it
 * builds the result. toJson writes the four names in a fixed order through one shared String
 * adapter and one Boolean adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated json adapter for UpdateProfileKidProofExitInput
 */
public class UpdateProfileKidProofExitInputJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProfileKidProofExitInput>() {
    private val options =
            JsonReader.Options.of("profileId", "email", "password", "kidProofExitEnabled")

    /**
     * One adapter serves profileId, email and password alike.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "profileId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "kidProofExitEnabled")

    override fun fromJson(reader: JsonReader): UpdateProfileKidProofExitInput {
        var profileId: String? = null
        var email: String? = null
        var password: String? = null
        var kidProofExitEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value decodes to null throws at once via
                // Util.unexpectedNull, so null is never stored, and the later missing check is
                // reached only for keys that never appeared.
                0 -> profileId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("profileId", "profileId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                2 -> password = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)
                3 -> kidProofExitEnabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("kidProofExitEnabled", "kidProofExitEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws Util.missingProperty for a key never seen; the checks run in argument
        // order, so an object lacking both email and password reports email.
        return UpdateProfileKidProofExitInput(
                profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                kidProofExitEnabled = kidProofExitEnabled ?: throw
                        Util.missingProperty("kidProofExitEnabled", "kidProofExitEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileKidProofExitInput?) {
        // A null value is refused rather than written as JSON null; callers that need null must
        // wrap this adapter with nullSafe().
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
        writer.name("kidProofExitEnabled")
        booleanAdapter.toJson(writer, value_.kidProofExitEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"UpdateProfileKidProofExitInput"})"
}
