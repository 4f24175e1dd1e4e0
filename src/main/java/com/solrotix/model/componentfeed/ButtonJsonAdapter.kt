/*
 * Maps JSON objects to Button and back with Moshi. There are ten nullable string keys, such as
 * action, the colour keys, imageURL, text and type, plus a nullable Boolean isExternal. fromJson
 * gives each key a mask bit from 1 to 1024 and clears that bit when the key is read. Only when all
 * eleven keys appear does it call the constructor directly. Any missing key sends it through
 * Kotlin's default-argument constructor, which is found by reflection once and kept in
 * constructorRef, with the mask selecting which properties use their defaults. toJson writes all
 * eleven keys in options order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
    /**
     * The position in this list is the index selectName returns, matching branches 0 to 10 in
     * fromJson; index n owns mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "backgroundColor",
            "backgroundHighlightedColor", "borderColor", "borderHighlightedColor", "imageURL",
            "labelColor", "labelHighlightedColor", "text", "type", "isExternal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    /**
     * The boxed Boolean type lets a JSON null for isExternal come back as null instead of raising
     * an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExternal")

    @Volatile
    private var constructorRef: Constructor<Button>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')')
    }

    override fun fromJson(reader: JsonReader): Button = reader.run {
        beginObject()
        // Bit n corresponds to option index n. A key present with JSON null still clears its bit,
        // so it counts as supplied and the constructor receives null rather than the default.
        var _mask = -1
        var action: String? = null
        var backgroundColor: String? = null
        var backgroundHighlightedColor: String? = null
        var borderColor: String? = null
        var borderHighlightedColor: String? = null
        var imageURL: String? = null
        var labelColor: String? = null
        var labelHighlightedColor: String? = null
        var text: String? = null
        var type: String? = null
        var isExternal: Boolean? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // action
                    action = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 1.inv()
                }
                1 -> {
                    // backgroundColor
                    backgroundColor = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 2.inv()
                }
                2 -> {
                    // backgroundHighlightedColor
                    backgroundHighlightedColor = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 4.inv()
                }
                3 -> {
                    // borderColor
                    borderColor = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 8.inv()
                }
                4 -> {
                    // borderHighlightedColor
                    borderHighlightedColor = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 16.inv()
                }
                5 -> {
                    // imageURL
                    imageURL = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 32.inv()
                }
                6 -> {
                    // labelColor
                    labelColor = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 64.inv()
                }
                7 -> {
                    // labelHighlightedColor
                    labelHighlightedColor = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 128.inv()
                }
                8 -> {
                    // text
                    text = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 256.inv()
                }
                9 -> {
                    // type
                    type = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 512.inv()
                }
                10 -> {
                    // isExternal
                    isExternal = nullableBooleanAdapter.fromJson(this)
                    // 1024 is the highest of the eleven tracked bits; another property would need
                    // bit 2048 and a new target value in the check below.
                    _mask = _mask and 1024.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -2048 is ~2047, the value left only after all eleven bits from 1 to 1024 have been
        // cleared.
        if (_mask == -2048) {
            return@run Button(
                action = action,
                backgroundColor = backgroundColor,
                backgroundHighlightedColor = backgroundHighlightedColor,
                borderColor = borderColor,
                borderHighlightedColor = borderHighlightedColor,
                imageURL = imageURL,
                labelColor = labelColor,
                labelHighlightedColor = labelHighlightedColor,
                text = text,
                type = type,
                isExternal = isExternal
            )
        } else {
            // For a body with only text and type, the mask becomes -1 and ~256 and ~512 = -769,
            // leaving nine bits set, so those nine properties take their declared defaults. The
            // parameter types must match Button's properties in order, followed by the Int mask
            // and the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Button> = this@ButtonJsonAdapter.constructorRef ?:
                    Button::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@ButtonJsonAdapter.constructorRef = it
                    }
            // Arguments follow the parameter types looked up above; the final null occupies the
            // DefaultConstructorMarker parameter.
            return@run localConstructor.newInstance(
                action,
                backgroundColor,
                backgroundHighlightedColor,
                borderColor,
                borderHighlightedColor,
                imageURL,
                labelColor,
                labelHighlightedColor,
                text,
                type,
                isExternal,
                _mask,
                null
            )
        }
    }

    /**
     * Rejects a null Button itself; callers that need JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundHighlightedColor")
        nullableStringAdapter.toJson(writer, value_.backgroundHighlightedColor)
        writer.name("borderColor")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("borderHighlightedColor")
        nullableStringAdapter.toJson(writer, value_.borderHighlightedColor)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("labelColor")
        nullableStringAdapter.toJson(writer, value_.labelColor)
        writer.name("labelHighlightedColor")
        nullableStringAdapter.toJson(writer, value_.labelHighlightedColor)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("isExternal")
        nullableBooleanAdapter.toJson(writer, value_.isExternal)
        writer.endObject()
    }
}
