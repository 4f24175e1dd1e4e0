/*
 * Maps Share to and from a JSON object with description, headline and link. It uses a String
 * adapter and a Link adapter from the same Moshi. fromJson records in mask0 which keys appeared,
 * one bit per constructor parameter. It builds Share through Kotlin's defaults constructor so that
 * absent keys keep their declared defaults.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Share>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "headline", "link")

    /**
     * One String adapter serves both description and headline.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<Share>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(${"Share"})"

    public override fun fromJson(reader: JsonReader): Share {
        // These starting values are passed to the constructor, but mask0 alone decides whether it
        // uses them or the declared defaults.
        var description: String? = ""
        var headline: String? = ""
        var link: Link? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // A JSON null for description also clears the bit, so Share gets null instead
                    // of the empty default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    // For example, JSON with only headline leaves mask0 as -1 and 0xfffffffd,
                    // which is -3, so description defaults to empty and link to null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the order of Share's constructor, followed by the int
        // mask and the marker type.
        val localConstructor: Constructor<Share> = this.constructorRef ?: Share::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Link::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            description,
            headline,
            link,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Share?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
