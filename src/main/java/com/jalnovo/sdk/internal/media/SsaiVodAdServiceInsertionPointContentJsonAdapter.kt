/*
 * Converts SsaiVodAdServiceInsertionPointContent to and from a JSON object through Moshi. Each
 * property goes through its own adapter, and these adapters are fetched once from the Moshi
 * instance when this class is built. fromJson records in a bit mask which of the seven properties
 * appeared. It then calls the primary constructor if all seven appeared; otherwise it calls the
 * Kotlin defaults constructor so that the missing ones take their declared defaults. That
 * constructor is looked up by reflection when first needed and kept in constructorRef. toJson
 * writes all seven properties in declaration order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SsaiVodAdServiceInsertionPointContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SsaiVodAdServiceInsertionPointContent>() {
    /**
     * The order matters: selectName returns a name's index in this list, and branches 0 to 6 of
     * fromJson depend on it. A name that is not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "adMediaId",
        "duration",
        "trackingEvents",
        "clickUrl",
        "type",
        "subtype"
    )

    /**
     * The same adapter serves both id and duration. The last argument names the property in
     * Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "adMediaId")

    private val nullableListOfInsertionPointContentTrackingEventAdapter:
        JsonAdapter<List<InsertionPointContentTrackingEvent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsertionPointContentTrackingEvent::class.java),
            emptySet(), "trackingEvents")

    /**
     * This adapter has the same String type as stringAdapter, but a JSON null for clickUrl is kept
     * instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clickUrl")

    private val insertionPointContentTypeAdapter: JsonAdapter<InsertionPointContentType> =
        moshi.adapter(InsertionPointContentType::class.java, emptySet(), "type")

    private val nullableInsertionPointContentSubtypeAdapter:
        JsonAdapter<InsertionPointContentSubtype?> =
        moshi.adapter(InsertionPointContentSubtype::class.java, emptySet(), "subtype")

    @Volatile
    private var constructorRef: Constructor<SsaiVodAdServiceInsertionPointContent>? = null

    override fun toString(): String {
        // The capacity of 59 equals the exact length of the text: a 21-character prefix, the
        // 37-character class name and the closing parenthesis.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("SsaiVodAdServiceInsertionPointContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SsaiVodAdServiceInsertionPointContent {
        return reader.run {
            // These starting values are only placeholders. A property that is absent keeps its
            // mask bit set, and the defaults constructor then uses the declared default instead.
            var id: Int? = 0
            var adMediaId: String? = null
            var duration: Int? = 0
            var trackingEvents: List<InsertionPointContentTrackingEvent>? = null
            var clickUrl: String? = null
            var type: InsertionPointContentType? = null
            var subtype: InsertionPointContentSubtype? = null
            // Bit i stays set until the property at options index i is read, and -1 starts with
            // all bits set. If a name appears twice, the later value overwrites the earlier one.
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        id = intAdapter.fromJson(this)
                        // A JSON null for a non-nullable property throws here through
                        // Util.unexpectedNull; it does not fall back to the default.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", this)
                        }
                        // This clears bit 0, and the branches below clear bits 1 to 6 in turn. The
                        // hex literal is a Long, so it must be converted with toInt().
                        mask = mask and 0xFFFFFFFE.toInt()
                    }

                    1 -> {
                        adMediaId = stringAdapter.fromJson(this)
                        if (adMediaId == null) {
                            throw Util.unexpectedNull("adMediaId", "adMediaId", this)
                        }
                        mask = mask and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        duration = intAdapter.fromJson(this)
                        if (duration == null) {
                            throw Util.unexpectedNull("duration", "duration", this)
                        }
                        mask = mask and 0xFFFFFFFB.toInt()
                    }

                    3 -> {
                        // An explicit JSON null also clears bit 3, so the object receives null
                        // instead of the empty-list default.
                        trackingEvents = nullableListOfInsertionPointContentTrackingEventAdapter.fromJson(this)
                        mask = mask and 0xFFFFFFF7.toInt()
                    }
                    4 -> {
                        clickUrl = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xFFFFFFEF.toInt()
                    }
                    5 -> {
                        type = insertionPointContentTypeAdapter.fromJson(this)
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", this)
                        }
                        mask = mask and 0xFFFFFFDF.toInt()
                    }
                    6 -> {
                        subtype = nullableInsertionPointContentSubtypeAdapter.fromJson(this)
                        mask = mask and 0xFFFFFFBF.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xFFFFFF80 has its low seven bits clear, which means every name was seen. For
            // example, JSON with only id and type clears bits 0 and 5 and gives 0xFFFFFFDE. The
            // else branch then runs, and the other five properties take their defaults.
            if (mask == 0xFFFFFF80.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                SsaiVodAdServiceInsertionPointContent(
                    id = id!!,
                    adMediaId = adMediaId as String,
                    duration = duration!!,
                    trackingEvents = trackingEvents,
                    clickUrl = clickUrl,
                    type = type as InsertionPointContentType,
                    subtype = subtype,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor.
                @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SsaiVodAdServiceInsertionPointContent> =
                    this@SsaiVodAdServiceInsertionPointContentJsonAdapter.constructorRef ?: SsaiVodAdServiceInsertionPointContent::class.java.getDeclaredConstructor(
                        Int::class.java, String::class.java, Int::class.java,
                        List::class.java, String::class.java, InsertionPointContentType::class.java,
                        InsertionPointContentSubtype::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Storing the constructor lets later incomplete objects skip the
                        // reflective lookup.
                        this@SsaiVodAdServiceInsertionPointContentJsonAdapter.constructorRef = it
                    }
                // The arguments follow the declared property order. They are followed by the mask,
                // whose set bits pick defaults, and then null for the marker parameter.
                localConstructor.newInstance(
                    id,
                    adMediaId,
                    duration,
                    trackingEvents,
                    clickUrl,
                    type,
                    subtype,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SsaiVodAdServiceInsertionPointContent?) {
        // Null is rejected here, so callers that need to write nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every name is written even when its value is null. Whether a null pair reaches the
            // output depends on the writer's serializeNulls setting.
            beginObject()
            name("id")
            intAdapter.toJson(writer, value_.id)
            name("adMediaId")
            stringAdapter.toJson(writer, value_.adMediaId)
            name("duration")
            intAdapter.toJson(writer, value_.duration)
            name("trackingEvents")
            nullableListOfInsertionPointContentTrackingEventAdapter.toJson(writer,
                value_.trackingEvents)
            name("clickUrl")
            nullableStringAdapter.toJson(writer, value_.clickUrl)
            name("type")
            insertionPointContentTypeAdapter.toJson(writer, value_.type)
            name("subtype")
            nullableInsertionPointContentSubtypeAdapter.toJson(writer, value_.subtype)
            endObject()
        }
    }
}
