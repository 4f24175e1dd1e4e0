/*
 * Reads and writes the response wrapper of the protect-profile-creation mutation. It is a JSON
 * object whose one required member, updateProtectProfileCreationWithActionGrant, holds an
 * UpdateProtectProfileCreationResult. The nested value goes in both directions through an adapter
 * looked up once from Moshi at construction, so this class only frames the object, matches the key
 * and enforces non-null. Unknown members are skipped, so extra response fields do not make
 * decoding fail.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationWithActionGrantResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProtectProfileCreationWithActionGrantResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updateProtectProfileCreationWithActionGrant")

    private val updateProtectProfileCreationResultAdapter: JsonAdapter<UpdateProtectProfileCreationResult> =
        moshi.adapter(UpdateProtectProfileCreationResult::class.java, emptySet(),
            "updateProtectProfileCreationWithActionGrant")

    /**
     * 78 is the exact length: 21 prefix characters, the 56-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationWithActionGrantResultWrapper").append(')')
    }

    public override fun fromJson(reader: JsonReader):
        UpdateProtectProfileCreationWithActionGrantResultWrapper {
        var updateProtectProfileCreationWithActionGrant: UpdateProtectProfileCreationResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately through unexpectedNull, while a missing key
                // is only caught after the loop. Duplicates overwrite, so the last one counts.
                0 ->
                    updateProtectProfileCreationWithActionGrant = updateProtectProfileCreationResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateProtectProfileCreationWithActionGrant",
                            "updateProtectProfileCreationWithActionGrant", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves the local null, so missingProperty throws a JsonDataException
        // instead of returning a wrapper.
        return UpdateProtectProfileCreationWithActionGrantResultWrapper(
            updateProtectProfileCreationWithActionGrant =
                updateProtectProfileCreationWithActionGrant ?:
                throw Util.missingProperty("updateProtectProfileCreationWithActionGrant",
                    "updateProtectProfileCreationWithActionGrant", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: UpdateProtectProfileCreationWithActionGrantResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always the single member, because the wrapped result is non-null by type.
        writer.beginObject()
        writer.name("updateProtectProfileCreationWithActionGrant")
        updateProtectProfileCreationResultAdapter.toJson(writer,
            value_.updateProtectProfileCreationWithActionGrant)
        writer.endObject()
    }
}
