/*
 * Converts ContentVariables to and from a JSON object whose only recognised key is "contentIds", a
 * list of strings. Reading fails when that key is absent or holds null, and any other key is
 * skipped. Writing emits the key with the list.
 */
package com.jalnovo.sdk.bookmarks

import com.fentatia.sdk4.content.bookmark.ContentVariables
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ContentVariables].
 */
internal class ContentVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<ContentVariables>() {
    /**
     * The position of each name here is the index that selectName returns, so "contentIds" maps to
     * branch 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentIds")

    /**
     * The list element type is built at runtime because a Kotlin List<String> class literal cannot
     * carry its type argument.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contentIds")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContentVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentVariables {
        var contentIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any unrecognised key; its name and whole value are skipped
            // so extra fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value fails here, while a missing key fails below when the
                // object is built.
                0 -> contentIds = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentIds", "contentIds", reader)
            }
        }
        reader.endObject()
        return ContentVariables(
            contentIds = contentIds ?: throw Util.missingProperty("contentIds", "contentIds", reader)
        )
    }

    /**
     * Only non-null values are accepted; callers that must write null wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContentVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentIds")
        listOfStringAdapter.toJson(writer, value_.contentIds)
        writer.endObject()
    }
}
