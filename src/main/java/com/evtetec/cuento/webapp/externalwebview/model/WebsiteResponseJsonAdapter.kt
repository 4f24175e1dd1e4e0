/*
 * Reads and writes WebsiteResponse as a JSON object with a single "URL" key, using Moshi's
 * streaming reader and writer. While reading, fromJson tracks in a bit mask which constructor
 * parameters were seen. When the key was present, it builds the object directly. Otherwise it
 * reflectively calls the defaults constructor, passing the mask, and caches that constructor.
 */
package com.evtetec.cuento.webapp.externalwebview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WebsiteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebsiteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("URL")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<WebsiteResponse>? = null

    override fun fromJson(reader: JsonReader): WebsiteResponse? {
        var url: String? = null
        reader.beginObject()
        // All bits set means every parameter still takes its default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // Clear bit 0 to mark the URL as present
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch runs exactly when the URL key appeared, even
        // if its value was JSON null.
        return if (mask0 == -2) {
            WebsiteResponse(
                url = url
            )
        } else {
            // The constructor is looked up once and stored in the volatile field. Two threads
            // racing on the first call may each look it up and store it.
            val localConstructor: Constructor<WebsiteResponse> = this.constructorRef ?:
                WebsiteResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebsiteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WebsiteResponse").append(')')
    }
}
