/*
 * Converts ProgressBody to and from JSON with Moshi. Reading fills one local per known key and
 * then builds the object. Writing emits the nine keys in one fixed order. Three shared adapters
 * handle the nullable String, Int and Boolean values.
 */
package com.solrotix.watchespn.sdk.progress.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgressBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressBody>() {
    /**
     * Each name's position here is its branch number in the when block of fromJson, so the two
     * must stay in step. For example, "id" is 0 and fills swid, and "hidden" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bu", "contentId", "seriesId", "contentSource",
            "progress", "complete", "source", "hidden")

    /**
     * One adapter serves all five String fields; the last argument only names a property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "swid")

    /**
     * The boxed Integer class lets a JSON null read back as a Kotlin null; bu and contentSource
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "bu")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "complete")

    /**
     * The label names the target type, so logs and debuggers can tell this adapter apart from
     * others.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProgressBody").append(')')
        }

    /**
     * Keys missing from the JSON leave their field null, and a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): ProgressBody {
        var swid: String? = null
        var bu: Int? = null
        var contentId: String? = null
        var seriesId: String? = null
        var contentSource: Int? = null
        var progress: String? = null
        var complete: Boolean? = null
        var source: String? = null
        var hidden: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed there.
            when (reader.selectName(options)) {
                0 -> swid = nullableStringAdapter.fromJson(reader)
                1 -> bu = nullableIntAdapter.fromJson(reader)
                2 -> contentId = nullableStringAdapter.fromJson(reader)
                3 -> seriesId = nullableStringAdapter.fromJson(reader)
                4 -> contentSource = nullableIntAdapter.fromJson(reader)
                5 -> progress = nullableStringAdapter.fromJson(reader)
                6 -> complete = nullableBooleanAdapter.fromJson(reader)
                7 -> source = nullableStringAdapter.fromJson(reader)
                8 -> hidden = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader ends after this object, where the caller
        // expects it.
        reader.endObject()
        return ProgressBody(
            swid = swid,
            bu = bu,
            contentId = contentId,
            seriesId = seriesId,
            contentSource = contentSource,
            progress = progress,
            complete = complete,
            source = source,
            hidden = hidden
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgressBody?) {
        // Only non-null values are accepted here; nullable writes must go through the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // swid goes out under "id", the same key fromJson maps back to swid, so a written body
        // reads back the same.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.swid)
        writer.name("bu")
        nullableIntAdapter.toJson(writer, value.bu)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("seriesId")
        nullableStringAdapter.toJson(writer, value.seriesId)
        writer.name("contentSource")
        nullableIntAdapter.toJson(writer, value.contentSource)
        writer.name("progress")
        nullableStringAdapter.toJson(writer, value.progress)
        writer.name("complete")
        nullableBooleanAdapter.toJson(writer, value.complete)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("hidden")
        nullableBooleanAdapter.toJson(writer, value.hidden)
        writer.endObject()
    }
}
