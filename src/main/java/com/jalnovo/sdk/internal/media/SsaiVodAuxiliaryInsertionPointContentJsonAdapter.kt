/*
 * Converts between SsaiVodAuxiliaryInsertionPointContent and JSON objects with the keys duration,
 * type and subtype using Moshi. fromJson reads the keys in any order and records which ones
 * appeared in a bitmask. If every key appeared it calls the primary constructor directly;
 * otherwise it calls a reflective constructor that fills in the declared defaults. toJson always
 * writes all three keys in a fixed order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SsaiVodAuxiliaryInsertionPointContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SsaiVodAuxiliaryInsertionPointContent>() {
    /**
     * The order here matters: selectName returns 0, 1 or 2 for these names, and fromJson maps each
     * index to one property and one mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "type", "subtype")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    private val insertionPointContentTypeAdapter: JsonAdapter<InsertionPointContentType> =
        moshi.adapter(InsertionPointContentType::class.java, emptySet(), "type")

    private val nullableInsertionPointContentSubtypeAdapter: JsonAdapter<InsertionPointContentSubtype?> =
        moshi.adapter(InsertionPointContentSubtype::class.java, emptySet(), "subtype")

    /**
     * The constructor is looked up on the first partial object and then reused. It is volatile so
     * other threads see the cached value, and two racing first lookups just store equivalent
     * constructors.
     */
    @Volatile
    private var constructorRef: Constructor<SsaiVodAuxiliaryInsertionPointContent>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SsaiVodAuxiliaryInsertionPointContent"})"

    override fun fromJson(reader: JsonReader): SsaiVodAuxiliaryInsertionPointContent {
        // Zero only fills the slot. When duration is absent, its mask bit stays set and the
        // constructor applies the declared default instead.
        var duration: Int? = 0
        var type: InsertionPointContentType? = null
        var subtype: InsertionPointContentSubtype? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = insertionPointContentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null is accepted and still clears bit 2, so null is passed
                    // on rather than the constructor default.
                    subtype = nullableInsertionPointContentSubtypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits are cleared. For example, JSON without subtype leaves
        // 0xfffffffc, which takes the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return SsaiVodAuxiliaryInsertionPointContent(
                duration = duration as Int,
                type = type as InsertionPointContentType,
                subtype = subtype
            )
        } else {
            // Missing properties fall back to the constructor defaults
            val localConstructor: Constructor<SsaiVodAuxiliaryInsertionPointContent> = this.constructorRef
                ?: SsaiVodAuxiliaryInsertionPointContent::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    InsertionPointContentType::class.java,
                    InsertionPointContentSubtype::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Kotlin's defaults-applying constructor treats each set low bit of mask0 as "use the
            // default", so only absent properties are replaced. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(duration, type, subtype, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SsaiVodAuxiliaryInsertionPointContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("type")
        insertionPointContentTypeAdapter.toJson(writer, value_.type)
        writer.name("subtype")
        nullableInsertionPointContentSubtypeAdapter.toJson(writer, value_.subtype)
        writer.endObject()
    }
}
