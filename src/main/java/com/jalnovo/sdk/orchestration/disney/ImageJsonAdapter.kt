/*
 * Converts Image values to and from JSON objects with nine keys. The delegate adapters are built
 * once from the given Moshi and reused for every call. Reading matches each key against the
 * options table, keeps each value in a local, and builds the Image only after the object closes,
 * so key order in the input does not matter. Only locales and url are required; the other seven
 * may be absent or null. Writing emits all nine keys in one fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * [JsonAdapter] implementation for [Image] objects.
 */
class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it: 0 is aspectRatio and 8 is url. Reordering this list without
     * changing the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aspectRatio", "locales", "masterHeight", "masterId", "masterWidth", "purpose", "sourceEntity", "type", "url")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "aspectRatio")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locales")
    /**
     * javaObjectType asks for the boxed Integer adapter so that the value can be null. The same
     * adapter is shared by masterHeight and masterWidth.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "masterHeight")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "masterId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The capacity of 27 is the exact length of the label: 20 characters of prefix, plus "(", the
     * five letters of Image, and ")".
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Image").append(')') }

    override fun fromJson(reader: JsonReader): Image? {
        var aspectRatio: BigDecimal? = null
        var locales: List<String>? = null
        var masterHeight: Int? = null
        var masterId: String? = null
        var masterWidth: Int? = null
        var purpose: String? = null
        var sourceEntity: String? = null
        var type: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. If a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> aspectRatio = nullableBigDecimalAdapter.fromJson(reader)
                // An explicit JSON null for locales fails here, naming the path. A missing key
                // fails later, when the Image is built.
                1 -> locales = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locales", "locales", reader)
                2 -> masterHeight = nullableIntAdapter.fromJson(reader)
                3 -> masterId = nullableStringAdapter.fromJson(reader)
                4 -> masterWidth = nullableIntAdapter.fromJson(reader)
                5 -> purpose = nullableStringAdapter.fromJson(reader)
                6 -> sourceEntity = nullableStringAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                8 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order. For example, {"url":"x"} reaches this
        // point with locales null, so it throws missingProperty for locales.
        return Image(
            aspectRatio,
            locales ?: throw Util.missingProperty("locales", "locales", reader),
            masterHeight,
            masterId,
            masterWidth,
            purpose,
            sourceEntity,
            type,
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null Image is rejected rather than written. Callers that need null output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aspectRatio")
        nullableBigDecimalAdapter.toJson(writer, value_.aspectRatio)
        writer.name("locales")
        listOfStringAdapter.toJson(writer, value_.locales)
        writer.name("masterHeight")
        nullableIntAdapter.toJson(writer, value_.masterHeight)
        writer.name("masterId")
        nullableStringAdapter.toJson(writer, value_.masterId)
        writer.name("masterWidth")
        nullableIntAdapter.toJson(writer, value_.masterWidth)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("sourceEntity")
        nullableStringAdapter.toJson(writer, value_.sourceEntity)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
