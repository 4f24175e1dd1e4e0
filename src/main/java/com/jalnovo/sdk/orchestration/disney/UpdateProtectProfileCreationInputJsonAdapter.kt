/*
 * Serializes UpdateProtectProfileCreationInput as a three-key JSON object and parses it back. One
 * String adapter serves both email and password, and a primitive Boolean adapter handles the flag.
 * Parsing collects each field into a nullable local and skips unrecognized keys. It builds the
 * object only when all three were present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateProtectProfileCreationInputJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProtectProfileCreationInput>() {
    /**
     * Option indices 0, 1 and 2 follow this order and pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "isProfileCreationProtected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isProfileCreationProtected")

    override fun toString(): String {
        // Capacity 55 is exact: 21 prefix characters, 33 of class name and one parenthesis.
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateProtectProfileCreationInput {
        var email: String? = null
        var password: String? = null
        // Boolean? lets an absent flag show as null, kept apart from a sent false.
        var isProfileCreationProtected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                // A literal null for any field throws immediately instead of falling back to a
                // default.
                2 -> isProfileCreationProtected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProfileCreationProtected", "isProfileCreationProtected", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order email, password, flag, so the first absent one
        // names the error.
        return UpdateProtectProfileCreationInput(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            isProfileCreationProtected = isProfileCreationProtected ?: throw Util.missingProperty("isProfileCreationProtected", "isProfileCreationProtected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProtectProfileCreationInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("isProfileCreationProtected")
        booleanAdapter.toJson(writer, value_.isProfileCreationProtected)
        writer.endObject()
    }
}
