/*
 * Reads and writes AnalyticsResponse JSON with Moshi, handing the attributes map to a Map<String,
 * String> adapter. fromJson walks the object, keeps only the attributes field and skips any other
 * name. It then builds the result directly if attributes was read; otherwise it goes through the
 * synthetic defaults constructor so that the empty-map default applies. toJson writes the
 * attributes field for every non-null value.
 */
package com.evtetec.tournamentchallenge.application.telemetry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")
    private val attributesAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java),  emptySet(), "attributes")
    @Volatile
    private var constructorCache: Constructor<AnalyticsResponse>? = null

    override fun fromJson(reader: JsonReader): AnalyticsResponse? {
        reader.beginObject()
        var map: Map<String, String>? = null
        // Bit 0 set means attributes has not been read yet; -1 starts with every bit set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    map = attributesAdapter.fromJson(reader)

                    // An explicit JSON null for attributes is an error, not a fall-back to the
                    // default.
                    if (map == null) {throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                    mask = mask and 0x00000001.inv() // initial mask ==-1
                    continue // next property
                }
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with bit 0 cleared, so it means attributes was read; an object holding
        // only unknown names leaves the mask at -1 and takes the reflective branch.
        if (mask == 0xFFFFFFFE.toInt()) { // use constructor
            return AnalyticsResponse(map!!)
        } else { // use reflection constructor with the defaults mask

            // Cached in a volatile field; two concurrent first calls may both look up the
            // constructor, which only repeats the work.
            val localConstructor: Constructor<AnalyticsResponse> =
                    this.constructorCache ?: AnalyticsResponse::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorCache = it }
            // map is null here, and the set bit 0 in mask makes the constructor use the default
            // map.
            val result: AnalyticsResponse = localConstructor.newInstance(map, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsResponse?) {
        // Null values are rejected here; callers wrap the adapter with nullSafe to write them.
        if (value_ == null) {throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)

        writer.endObject()
    }

    public override fun toString(): String =
            StringBuilder(39).append("GeneratedJsonAdapter(").append("AnalyticsResponse").append(')').toString()
}
