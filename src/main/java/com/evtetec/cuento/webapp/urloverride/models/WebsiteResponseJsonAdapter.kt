/*
 * Moshi adapter that converts WebsiteResponse to and from a JSON object with one "URL" key.
 * Reading records in a bit mask whether that key appeared. It then builds the object either
 * through the plain constructor or through a defaults-aware constructor found by reflection.
 * Writing always emits the "URL" key.
 */
package com.evtetec.cuento.webapp.urloverride.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class WebsiteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebsiteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("URL")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "url")

    @Volatile
    private var constructorRef: Constructor<WebsiteResponse>? = null

    override fun fromJson(reader: JsonReader): WebsiteResponse {
        var url: String? = null
        // Every bit starts set, meaning "use the default". Reading "URL" clears bit 0, so a
        // present key (even with a JSON null) leaves 0xfffffffe, and a missing key leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than "URL" are skipped together with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return WebsiteResponse(
                url = url
            )
        }
        // Reached only when "URL" was absent. The constructor that takes the value, an Int mask
        // and a marker is looked up once and cached. Passing mask -1 makes it use url's default of
        // null.
        val localConstructor: Constructor<WebsiteResponse> = this.constructorRef ?:
                WebsiteResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebsiteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WebsiteResponse").append(')')
    }
}
