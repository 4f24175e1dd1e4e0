/*
 * Converts EspnOneFeedResponse objects to and from JSON with Moshi, handing each property to an
 * adapter for its type. Reading walks the object's keys, matching them by index against a fixed
 * name table, and records in a bitmask which of the eight properties were present. It then builds
 * the object reflectively through a constructor that takes the values plus that mask, so absent
 * properties get their declared defaults. That constructor is looked up on first read and cached
 * for later calls. Writing emits all eight keys in one fixed order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class EspnOneFeedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EspnOneFeedResponse>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads may both look
     * it up, and the later write simply replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<EspnOneFeedResponse>? = null

    /**
     * The position of each name is the index selectName returns, which picks the branch below and
     * the mask bit that branch clears, so reorder all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
        "productAPIURL", "resultsCount", "resultsLimit", "resultsOffset",
        "sectionRefreshRules", "status", "timestamp")

    private val listOfContentAdapter: JsonAdapter<List<Content>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
        emptySet(), "content")

    /**
     * Shared by productAPIURL, status and timestamp.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productAPIURL")

    /**
     * Uses the boxed Integer type so a JSON null can be held; shared by the three results fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "resultsCount")

    private val nullableSectionRefreshRulesAdapter: JsonAdapter<SectionRefreshRules?> =
        moshi.adapter(SectionRefreshRules::class.java, emptySet(), "sectionRefreshRules")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EspnOneFeedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EspnOneFeedResponse {
        var content: List<Content>? = null
        var productAPIURL: String? = null
        var resultsCount: Int? = null
        var resultsLimit: Int? = null
        var resultsOffset: Int? = null
        var sectionRefreshRules: SectionRefreshRules? = null
        var status: String? = null
        var timestamp: String? = null
        // Each cleared bit marks a property read from JSON; set bits make the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for content throws, but a missing key leaves content
                    // null with bit 0 still set, so the constructor's default applies.
                    content = listOfContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                    // Example: if only content and status appear, mask0 ends as -1 with bits 0 and
                    // 6 cleared (0xFFFFFFBE), so six parameters take defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is stored and its bit cleared, so a JSON null overrides the
                    // default, unlike an absent key.
                    productAPIURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    resultsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    resultsLimit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    resultsOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sectionRefreshRules = nullableSectionRefreshRulesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown names give -1; both name and value are skipped so the reader stays
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the class exactly: eight property types, then an int mask
        // and the marker type; a mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<EspnOneFeedResponse> = this.constructorRef
            ?: EspnOneFeedResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            SectionRefreshRules::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only selects this constructor.
        return localConstructor.newInstance(content, productAPIURL, resultsCount, resultsLimit,
        resultsOffset, sectionRefreshRules, status, timestamp, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: EspnOneFeedResponse?) {
        if (value_ == null) {
            // Only a top-level null is rejected here; nullable nested values go through their own
            // adapters.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // Each key is written even for null values; whether a null's key appears in the output
        // depends on the writer's serializeNulls setting.
        listOfContentAdapter.toJson(writer, value_.content)
        writer.name("productAPIURL")
        nullableStringAdapter.toJson(writer, value_.productAPIURL)
        writer.name("resultsCount")
        nullableIntAdapter.toJson(writer, value_.resultsCount)
        writer.name("resultsLimit")
        nullableIntAdapter.toJson(writer, value_.resultsLimit)
        writer.name("resultsOffset")
        nullableIntAdapter.toJson(writer, value_.resultsOffset)
        writer.name("sectionRefreshRules")
        nullableSectionRefreshRulesAdapter.toJson(writer, value_.sectionRefreshRules)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
