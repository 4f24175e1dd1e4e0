/*
 * Maps between SsaiVodInsertionPoint and JSON objects with seven keys using Moshi. fromJson
 * decodes each known key through a per-type adapter, clears one bit of mask0 for each key seen,
 * and skips unknown keys. If every key appeared, it calls the constructor directly. Otherwise it
 * reflects on Kotlin's defaults-applying constructor, caches it in constructorRef, and passes the
 * mask so that missing keys get the data class defaults. toJson writes all seven keys in
 * declaration order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SsaiVodInsertionPointJsonAdapter(moshi: Moshi) : JsonAdapter<SsaiVodInsertionPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "offset", "placement", "content", "duration", "plannedSlotCount", "trackingEvents"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is shared by offset and duration, which are both non-null ints, so a JSON null
     * for either one throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

    private val insertionPointPlacementAdapter: JsonAdapter<InsertionPointPlacement> =
        moshi.adapter(InsertionPointPlacement::class.java, emptySet(), "placement")

    private val listOfSsaiVodInsertionPointContentAdapter: JsonAdapter<List<SsaiVodInsertionPointContent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SsaiVodInsertionPointContent::class.java),
            emptySet(), "content"
        )

    /**
     * The boxed Int lets a JSON null decode to null for plannedSlotCount instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "plannedSlotCount")

    private val nullableListOfInsertionPointContentTrackingEventAdapter:
            JsonAdapter<List<InsertionPointContentTrackingEvent>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InsertionPointContentTrackingEvent::class.java),
            emptySet(), "trackingEvents"
        )

    @Volatile
    private var constructorRef: Constructor<SsaiVodInsertionPoint>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SsaiVodInsertionPoint"})"

    override fun fromJson(reader: JsonReader): SsaiVodInsertionPoint {
        var id: String? = null
        var offset: Int? = 0
        var placement: InsertionPointPlacement? = null
        var content: List<SsaiVodInsertionPointContent>? = null
        var duration: Int? = 0
        var plannedSlotCount: Int? = null
        var trackingEvents: List<InsertionPointContentTrackingEvent>? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Its bit is already cleared, so the mask
            // does not change.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    placement = insertionPointPlacementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placement", "placement", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    content = listOfSsaiVodInsertionPointContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Explicit nulls for plannedSlotCount and trackingEvents are accepted and
                    // clear their bits. Both defaults are null as well, so the result is the same
                    // whether the key is null or absent.
                    plannedSlotCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    trackingEvents = nullableListOfInsertionPointContentTrackingEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 through 6 are all cleared. Example: JSON with only id and offset
        // gives 0xfffffffc, so the defaults supply placement MIDROLL, content empty, duration 0,
        // and null for both nullable fields.
        if (mask0 == 0xffffff80.toInt()) {
            // In this branch every non-nullable local was set from a non-null decoded value, so
            // the casts hold.
            return SsaiVodInsertionPoint(
                id = id as String,
                offset = offset as Int,
                placement = placement as InsertionPointPlacement,
                content = content as List<SsaiVodInsertionPointContent>,
                duration = duration as Int,
                plannedSlotCount = plannedSlotCount,
                trackingEvents = trackingEvents
            )
        } else {
            // Missing properties fall back to the constructor defaults
            val localConstructor: Constructor<SsaiVodInsertionPoint> = this.constructorRef
                ?: SsaiVodInsertionPoint::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    InsertionPointPlacement::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The parameter types in the lookup above must match the declared constructor exactly.
            // That means primitive int for offset and duration, boxed Integer for
            // plannedSlotCount, erased List for both lists, then the int mask and the marker,
            // which receives null. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException. Unread locals, such as an absent id, still pass null or 0,
            // and the constructor replaces them with the default because their bit is set.
            return localConstructor.newInstance(
                id, offset, placement, content, duration, plannedSlotCount, trackingEvents, mask0, null
            )
        }
    }

    /**
     * A null value is rejected here, so callers that need null output must use nullSafe().
     * Nullable fields are handed to their nullable adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: SsaiVodInsertionPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("placement")
        insertionPointPlacementAdapter.toJson(writer, value_.placement)
        writer.name("content")
        listOfSsaiVodInsertionPointContentAdapter.toJson(writer, value_.content)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("plannedSlotCount")
        nullableIntAdapter.toJson(writer, value_.plannedSlotCount)
        writer.name("trackingEvents")
        nullableListOfInsertionPointContentTrackingEventAdapter.toJson(writer, value_.trackingEvents)
        writer.endObject()
    }
}
