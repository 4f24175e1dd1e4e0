/*
 * Turns the response object {"createProfileWithActionGrant": {...}} into
 * CreateProfileWithActionGrantResultWrapper and back. The inner value is delegated to the adapter
 * Moshi provides for CreateProfileResult. Reading skips every other key, and it throws if the
 * expected key is null or absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER: CreateProfileWithActionGrantResultWrapper
 * Reads and writes CreateProfileWithActionGrantResultWrapper as JSON.
 */
public class CreateProfileWithActionGrantResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CreateProfileWithActionGrantResultWrapper>() {
    /**
     * With only one name here, selectName returns 0 for that key and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createProfileWithActionGrant")
    private val createProfileResultAdapter = moshi.adapter<CreateProfileResult>(CreateProfileResult::class.java, emptySet(), "createProfileWithActionGrant")
    /**
     * Capacity 63 is 21 characters for "GeneratedJsonAdapter(", plus 41 for the class name, plus
     * ')'.
     */
    override fun toString(): String = StringBuilder(63).apply { append("GeneratedJsonAdapter(").append("CreateProfileWithActionGrantResultWrapper").append(')') }.toString()

    override fun fromJson(reader: JsonReader): CreateProfileWithActionGrantResultWrapper {
        var createProfileWithActionGrant: CreateProfileResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> createProfileWithActionGrant = createProfileResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createProfileWithActionGrant", "createProfileWithActionGrant", reader)
            }
        }
        reader.endObject()
        // If the key occurs more than once, the last value read is the one wrapped here.
        return CreateProfileWithActionGrantResultWrapper(createProfileWithActionGrant = createProfileWithActionGrant ?: throw Util.missingProperty("createProfileWithActionGrant", "createProfileWithActionGrant", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateProfileWithActionGrantResultWrapper?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Output always contains this single key, with its object written by the
        // CreateProfileResult adapter.
        writer.apply { beginObject(); name("createProfileWithActionGrant"); createProfileResultAdapter.toJson(this, value_.createProfileWithActionGrant); endObject() }
    }
}
