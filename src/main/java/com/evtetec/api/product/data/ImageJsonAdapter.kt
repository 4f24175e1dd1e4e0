package com.evtetec.api.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts an Image to and from a two-key JSON object. fromJson skips unknown keys, requires
 * placeholder to be present and non-null, and lets url be null or absent. Neither property has a
 * default, so the constructor is called directly with no mask. toJson writes both keys in a fixed
 * order and rejects a null Image.
 */
class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "url")

    private val placeholderAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "placeholder")

    /**
     * url can come back null from this adapter, and a JSON null and a missing key both leave url
     * null.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    override fun toString(): String {
        return "GeneratedJsonAdapter(Image)"
    }

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var placeholder: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A placeholder that is present but null fails here with the key name, while a
                    // missing one fails later at the constructor call.
                    placeholder = placeholderAdapter.fromJson(reader)
                    if (placeholder == null) {
                        throw Util.unexpectedNull("placeholder", "placeholder", reader)
                    }
                }
                // Duplicate keys overwrite earlier ones, so the last url in the object wins.
                1 -> url = urlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"url":"x"} passes the loop but throws missingProperty for placeholder, and
        // {"placeholder":"p"} yields an Image whose url is null.
        return Image(
                placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        placeholderAdapter.toJson(writer, value_.placeholder)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
