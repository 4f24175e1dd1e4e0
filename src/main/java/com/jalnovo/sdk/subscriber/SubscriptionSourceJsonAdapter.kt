/*
 * Converts SubscriptionSource to and from a JSON object through Moshi's streaming reader and
 * writer. fromJson walks the object's keys and matches each one against the options table by
 * index. It fills one local per key and then builds the data class. sourceType, sourceProvider and
 * sourceRef must be present and non-null, while subType may be absent or null. One String adapter
 * serves all three required strings, and a nullable SourceSubType adapter serves subType; both are
 * looked up once from the Moshi instance in the constructor and reused for reading and writing.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionSourceJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionSource>() {
    /**
     * Positions 0 to 3 in this table are the indices that selectName returns, so their order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sourceType",
        "sourceProvider",
        "sourceRef",
        "subType"
    )

    /**
     * Shared by all three string keys; the sourceType argument is only the field name handed to
     * Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "sourceType")

    private val nullableSourceSubTypeAdapter: JsonAdapter<SourceSubType?> =
        moshi.adapter(SourceSubType::class.java, emptySet(), "subType")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubscriptionSource").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionSource {
        reader.beginObject()
        var sourceType: String? = null
        var sourceProvider: String? = null
        var sourceRef: String? = null
        var subType: SourceSubType? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                     reader.skipName()
                     reader.skipValue()
                }

                 0 -> {
                     // If the delegate returns null, as for an explicit JSON null, reading fails
                     // here at once with unexpectedNull naming the key, before the missing-key
                     // checks below.
                     sourceType = stringAdapter.fromJson(reader)
                     if (sourceType == null) {
                         throw Util.unexpectedNull("sourceType", "sourceType", reader)
                     }
                }

                 1 -> {
                     sourceProvider = stringAdapter.fromJson(reader)
                     if (sourceProvider == null) {
                         throw Util.unexpectedNull("sourceProvider", "sourceProvider",
                             reader)
                     }
                }

                 2 -> {
                     sourceRef = stringAdapter.fromJson(reader)
                     if (sourceRef == null) {
                         throw Util.unexpectedNull("sourceRef", "sourceRef", reader)
                     }
                }

                 // subType has no null check, so an absent key or a null value both leave it null
                 // in the result.
                 3 -> subType = nullableSourceSubTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks catch required keys that never appeared: for
        // {"sourceType":"a","sourceRef":"b"} the sourceType check passes and sourceProvider fails
        // with missingProperty.
        if (sourceType == null) {
            throw Util.missingProperty("sourceType", "sourceType", reader)
        }

        if (sourceProvider == null) {
            throw Util.missingProperty("sourceProvider", "sourceProvider", reader)
        }

        if (sourceRef == null) {
            throw Util.missingProperty("sourceRef", "sourceRef", reader)
        }

        return SubscriptionSource(
            sourceType,
            sourceProvider,
            sourceRef,
            subType
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionSource?) {
        // A null SubscriptionSource is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceType")
        this.stringAdapter.toJson(writer, value_.sourceType)
        writer.name("sourceProvider")
        this.stringAdapter.toJson(writer, value_.sourceProvider)
        writer.name("sourceRef")
        this.stringAdapter.toJson(writer, value_.sourceRef)
        // All four names are written in a fixed order, and a null subType is passed to its
        // delegate instead of being skipped.
        writer.name("subType")
        this.nullableSourceSubTypeAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }
}
