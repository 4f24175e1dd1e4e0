/*
 * Converts the feed response object to and from JSON with Moshi. fromJson reads eight keys,
 * delegating each to a type-specific adapter and clearing one bit of mask0 per key seen; content
 * must be non-null, and every other property may be null. If all eight keys appeared it calls the
 * primary constructor. Otherwise it reflects on the defaults constructor once, caches it in
 * constructorRef and passes the mask so that absent properties get their declared defaults. toJson
 * writes all eight keys in a fixed order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EspnComponentFeedResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<EspnComponentFeedResponse>() {
    /**
     * Option index i corresponds to bit i of mask0 in fromJson, so keys cannot be reordered
     * without updating both the branches and the masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "productAPIURL",
        "resultsCount", "resultsLimit", "resultsOffset", "sectionRefreshRules", "status",
        "timestamp")

    /**
     * Not nullable: content has no null form, unlike every other property.
     */
    private val listOfContentAdapter: JsonAdapter<List<Content>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
        emptySet(), "content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productAPIURL")

    /**
     * Shared by resultsCount, resultsLimit and resultsOffset; the boxed type lets a JSON null map
     * to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "resultsCount")

    private val nullableSectionRefreshRulesAdapter: JsonAdapter<SectionRefreshRules?> =
        moshi.adapter(SectionRefreshRules::class.java, emptySet(), "sectionRefreshRules")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EspnComponentFeedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EspnComponentFeedResponse {
        var content: List<Content>? = null
        var productAPIURL: String? = null
        var resultsCount: Int? = null
        var resultsLimit: Int? = null
        var resultsOffset: Int? = null
        var sectionRefreshRules: SectionRefreshRules? = null
        var status: String? = null
        var timestamp: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for content fails here with a JsonDataException that
                    // names the property, the JSON key and the reader path.
                    content = listOfContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 through 7 are all cleared, so every key was present. A body with
        // only content and status clears bits 0 and 6, leaving 0xffffffbe, which takes the
        // reflective branch.
        return if (mask0 == 0xffffff00.toInt()) {
            EspnComponentFeedResponse(
                content = content as List<Content>,
                productAPIURL = productAPIURL,
                resultsCount = resultsCount,
                resultsLimit = resultsLimit,
                resultsOffset = resultsOffset,
                sectionRefreshRules = sectionRefreshRules,
                status = status,
                timestamp = timestamp
            )
        } else {
            // The signature mirrors the property order, with boxed Integer for the Int? counts,
            // then the int mask and the marker. If the class's properties change,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<EspnComponentFeedResponse> =
                this.constructorRef ?:
            EspnComponentFeedResponse::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, SectionRefreshRules::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter. content may be null here when its key
            // was absent, and the constructor then supplies its default.
            localConstructor.newInstance(
                content,
                productAPIURL,
                resultsCount,
                resultsLimit,
                resultsOffset,
                sectionRefreshRules,
                status,
                timestamp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EspnComponentFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order as options, null-valued ones included, subject to the
        // writer's serializeNulls setting.
        writer.name("content")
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

    /**
     * Cached reflective constructor, volatile so that one thread's lookup is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<EspnComponentFeedResponse>? = null
}
