/*
 * Reads and writes VideoResponse as a JSON object by hand, using one adapter per value type that
 * is fetched from Moshi when the adapter is built. fromJson matches each key against a fixed name
 * table, stores the value and clears that key's bit in a mask. At the end it calls the primary
 * constructor when all eight keys were seen, or otherwise the reflected defaults constructor with
 * the mask. toJson writes all eight keys in the table's order.
 */
package com.solrotix.model.video

import com.solrotix.model.componentfeed.Item
import com.solrotix.model.componentfeed.SectionRefreshRules
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoResponse>() {
    /**
     * The key order here sets the indexes that selectName returns, and the fromJson branches and
     * mask bits depend on those indexes, so reordering one means reordering the others.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "productAPIURL",
        "resultsCount",
        "resultsLimit",
        "resultsOffset",
        "sectionRefreshRules",
        "status",
        "timestamp"
    )

    private val contentAdapter: JsonAdapter<List<Item>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Item::class.java
        ),
        emptySet(),
        "content"
    )
    private val productAPIURLAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "productAPIURL"
    )
    /**
     * The boxed Int type lets a JSON null read as null. This one instance serves resultsCount,
     * resultsLimit and resultsOffset, and the name argument is used in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "resultsCount"
    )
    private val sectionRefreshRulesAdapter: JsonAdapter<SectionRefreshRules?> = moshi.adapter(
        SectionRefreshRules::class.java,
        emptySet(),
        "sectionRefreshRules"
    )
    /**
     * Shared by status and timestamp.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * 35 is the exact length of the fixed text built here.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VideoResponse").append(')')
    }

    /**
     * Filled by the first fromJson call that needs defaults. Volatile makes the reflected
     * constructor visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<VideoResponse>? = null

    override fun fromJson(reader: JsonReader): VideoResponse {
        var content: List<Item>? = null
        var productAPIURL: List<String>? = null
        var resultsCount: Int? = null
        var resultsLimit: Int? = null
        var resultsOffset: Int? = null
        var sectionRefreshRules: SectionRefreshRules? = null
        var status: String? = null
        var timestamp: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for content or productAPIURL throws instead of falling back to
                    // an empty list, because only an absent key gets the default.
                    content = contentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                    // Bit 0 belongs to content, and each later branch clears the next bit, up to
                    // bit 7 for timestamp. A duplicate key overwrites the value and clears the
                    // same bit again.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    productAPIURL = productAPIURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productAPIURL", "productAPIURL", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit null is kept and its bit is cleared, so "resultsCount": null
                    // yields null, not the default 0.
                    resultsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    resultsLimit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    resultsOffset = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    sectionRefreshRules = sectionRefreshRulesAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The low eight bits are all zero only when every key was present. For example, if only
        // status was read, the mask is 0xffffffbf, and the else branch fills the other seven
        // properties from their defaults.
        if (mask == 0xffffff00.toInt()) {
            return VideoResponse(
                content = content!!,
                productAPIURL = productAPIURL!!,
                resultsCount = resultsCount,
                resultsLimit = resultsLimit,
                resultsOffset = resultsOffset,
                sectionRefreshRules = sectionRefreshRules,
                status = status,
                timestamp = timestamp
            )
        } else {
            // Looks up the constructor that Kotlin generates for parameters with defaults: it
            // takes the eight properties, then an Int bitmask, then a marker parameter.
            val localConstructor: Constructor<VideoResponse> = this.cachedConstructor ?: VideoResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                SectionRefreshRules::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // The set bits in mask tell that constructor which arguments to replace with their
            // defaults, and the marker slot is passed null.
            return localConstructor.newInstance(
                content,
                productAPIURL,
                resultsCount,
                resultsLimit,
                resultsOffset,
                sectionRefreshRules,
                status,
                timestamp,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key's name is written and its value is handed to its adapter on every call, whether
        // the value is null or not.
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("productAPIURL")
        productAPIURLAdapter.toJson(writer, value_.productAPIURL)
        writer.name("resultsCount")
        nullableIntAdapter.toJson(writer, value_.resultsCount)
        writer.name("resultsLimit")
        nullableIntAdapter.toJson(writer, value_.resultsLimit)
        writer.name("resultsOffset")
        nullableIntAdapter.toJson(writer, value_.resultsOffset)
        writer.name("sectionRefreshRules")
        sectionRefreshRulesAdapter.toJson(writer, value_.sectionRefreshRules)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
