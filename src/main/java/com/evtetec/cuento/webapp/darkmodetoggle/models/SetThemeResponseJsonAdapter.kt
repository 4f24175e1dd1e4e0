/*
 * Converts SetThemeResponse to and from JSON with Moshi. fromJson streams the object, matches only
 * the themeName key through a prebuilt options table and skips every other key. A bit mask records
 * whether themeName was read, which decides between the plain constructor and a reflective one
 * that fills in defaults. toJson always writes the themeName key and delegates the value to
 * Moshi's String adapter.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SetThemeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetThemeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("themeName")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "themeName")

    @Volatile
    private var cachedConstructor: Constructor<SetThemeResponse>? = null

    override fun fromJson(reader: JsonReader): SetThemeResponse {
        var themeName: String? = null
        // All bits set means every defaulted parameter is still missing; bit 0 stands for
        // themeName.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when (idx) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    themeName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means themeName was read (bit 0 cleared from -1), so the plain constructor
        // can take it; otherwise the defaults constructor receives mask -1 and supplies the
        // default itself.
        if (mask == -2) {
            return SetThemeResponse(themeName)
        } else {
            val localConstructor: Constructor<SetThemeResponse>? = this.cachedConstructor
            // The reflective lookup is cached in the volatile field; two threads may race to look
            // it up, but both find the same constructor.
            return (localConstructor ?: SetThemeResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this@SetThemeResponseJsonAdapter.cachedConstructor = it })
                .newInstance(themeName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetThemeResponse?) {
        when {
            value_ == null -> {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        }

        writer.beginObject()
        writer.name("themeName")
        stringAdapter.toJson(writer, value_!!.themeName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SetThemeResponse)"
    }
}
