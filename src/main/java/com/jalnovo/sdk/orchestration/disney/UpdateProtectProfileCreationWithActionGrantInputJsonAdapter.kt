/*
 * Converts UpdateProtectProfileCreationWithActionGrantInput to and from a JSON object with two
 * keys, delegating each value to a String or Boolean adapter obtained from the Moshi instance at
 * construction. Reading collects fields into nullable locals in any key order and builds the
 * object only after the closing brace, so a missing or null field throws instead of taking a
 * default. Writing emits actionGrant before isProfileCreationProtected.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationWithActionGrantInputJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProtectProfileCreationWithActionGrantInput>() {
    /**
     * Index order here fixes the branch numbers in fromJson: 0 is actionGrant, 1 is
     * isProfileCreationProtected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionGrant",
    "isProfileCreationProtected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "actionGrant")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isProfileCreationProtected")

    override fun fromJson(reader: JsonReader): UpdateProtectProfileCreationWithActionGrantInput {
        var actionGrant: String? = null
        var isProfileCreationProtected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    actionGrant =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionGrant",
                            "actionGrant", reader)
                }
                1 -> {
                    isProfileCreationProtected =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProfileCreationProtected",
                            "isProfileCreationProtected", reader)
                }
                -1 -> {
                    // Unknown keys and their values are discarded so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Presence is checked here, after the loop, so {"actionGrant":"x"} fails with a
        // missing-property error for isProfileCreationProtected.
        return UpdateProtectProfileCreationWithActionGrantInput(
                actionGrant = actionGrant ?: throw Util.missingProperty("actionGrant",
                        "actionGrant", reader),
                isProfileCreationProtected = isProfileCreationProtected ?: throw Util.missingProperty("isProfileCreationProtected",
                        "isProfileCreationProtected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProtectProfileCreationWithActionGrantInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("actionGrant")
        stringAdapter.toJson(writer, value_.actionGrant)
        writer.name("isProfileCreationProtected")
        booleanAdapter.toJson(writer, value_.isProfileCreationProtected)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
                .append("UpdateProtectProfileCreationWithActionGrantInput")
                .append(')')
    }
}
