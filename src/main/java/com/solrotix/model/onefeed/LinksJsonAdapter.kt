/*
 * Converts Links to and from a JSON object with "mobile" and "web" keys, handing each value to the
 * Moshi adapter for Mobile or Web. fromJson reads keys in any order, skips unknown ones and
 * records each key it finds in a bit mask. It then builds Links through Kotlin's default-argument
 * constructor, which takes that mask and a marker, so only the absent properties take their
 * declared defaults. That constructor is looked up by reflection once and kept in a volatile
 * field.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Links>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "web")

    private val nullableMobileAdapter: JsonAdapter<Mobile?> = moshi.adapter(Mobile::class.java,
            emptySet(), "mobile")

    private val nullableWebAdapter: JsonAdapter<Web?> = moshi.adapter(Web::class.java,
            emptySet(), "web")

    @Volatile
    private var constructorRef: Constructor<Links>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Links").append(')')
    }

    override fun fromJson(reader: JsonReader): Links {
        var mobile: Mobile? = null
        var web: Web? = null
        // Each cleared bit marks a property read from JSON, so its default is not applied
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobile = nullableMobileAdapter.fromJson(reader)
                    // Clearing bit 0 marks mobile as present even when its JSON value is null, so
                    // the constructor keeps that null instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    web = nullableWebAdapter.fromJson(reader)
                    // Bit 1 marks web: with both keys present the mask ends as -4, and with only
                    // web it ends as -3.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If two threads miss the cache at once, each looks up the same constructor and stores it.
        val localConstructor: Constructor<Links> = this.constructorRef ?:
                Links::class.java.getDeclaredConstructor(Mobile::class.java, Web::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The trailing null fills the marker parameter of the default-argument constructor.
        return localConstructor.newInstance(mobile, web, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Links?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on each call, and a null property is handed to its adapter as
        // null.
        writer.beginObject()
        writer.name("mobile")
        nullableMobileAdapter.toJson(writer, value.mobile)
        writer.name("web")
        nullableWebAdapter.toJson(writer, value.web)
        writer.endObject()
    }
}
