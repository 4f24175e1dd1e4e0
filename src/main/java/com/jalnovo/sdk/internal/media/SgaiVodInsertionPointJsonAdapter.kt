/*
 * Converts SgaiVodInsertionPoint to and from JSON objects keyed id, offset, placement and content,
 * passing each value to a child adapter from Moshi. fromJson records the keys it read in a bit
 * mask. It then calls the primary constructor, or, if any key was missing, a reflectively found
 * defaults constructor cached in constructorRef. toJson always writes all four keys in this order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class SgaiVodInsertionPointJsonAdapter(moshi: Moshi) : JsonAdapter<SgaiVodInsertionPoint>() {
    /**
     * The order of these names fixes the indexes that selectName returns: 0 id, 1 offset, 2
     * placement, 3 content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "offset", "placement", "content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")
    private val insertionPointPlacementAdapter:
            JsonAdapter<InsertionPointPlacement> = moshi.adapter(InsertionPointPlacement::class.java, emptySet(),
            "placement")
    private val listOfSgaiVodInsertionPointContentAdapter:
            JsonAdapter<List<SgaiVodInsertionPointContent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SgaiVodInsertionPointContent::class.java), emptySet(),
            "content")
    @Volatile
    private var constructorRef: Constructor<SgaiVodInsertionPoint>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SgaiVodInsertionPoint)"
    }

    override fun fromJson(reader: JsonReader): SgaiVodInsertionPoint {
        var id: String? = null
        var offset: Int? = 0
        var placement: InsertionPointPlacement? = null
        var content: List<SgaiVodInsertionPointContent>? = null
        // Each set bit marks a property that was not read and needs its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their value. A key seen
            // twice is read again, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null property throws instead of being stored.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing bit 0 records that id was read; offset, placement and content clear
                    // bits 1, 2 and 3.
                    mask = mask and 1.inv()
                }
                1 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    placement = insertionPointPlacementAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("placement", "placement", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    content = listOfSgaiVodInsertionPointContentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // When all four low bits are cleared, -1 becomes -16, so every property was read and the
        // plain constructor runs without reflection.
        if (mask == -16) {
            return SgaiVodInsertionPoint(id as String, offset as Int, placement as InsertionPointPlacement,
                    content as List<SgaiVodInsertionPointContent>)
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SgaiVodInsertionPoint> = constructorRef ?:
                    SgaiVodInsertionPoint::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                            InsertionPointPlacement::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Example: if only id and offset were read, mask is -4 with bits 2 and 3 still set, so
            // the constructor ignores the null placement and content and uses MIDROLL and an empty
            // list. The final null fills the marker parameter.
            return localConstructor.newInstance(id, offset, placement, content, mask, null)
        }
    }

    /**
     * A null value is rejected; callers that must write null need to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SgaiVodInsertionPoint?) {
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
        listOfSgaiVodInsertionPointContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
