/*
 * Moves Share between JSON and objects, tracking which of the three keys appeared in a bitmask. A
 * complete object goes straight to the primary constructor. A partial one goes through a cached
 * reflective default-argument constructor, and that constructor is what gives an absent
 * description or headline its empty-string default. Nested link objects are handed to Moshi's
 * adapter for Link.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Share>() {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "headline", "link")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val linkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructor: Constructor<Share>? = null

    override fun fromJson(reader: JsonReader): Share? {
        // These starting values reach Share only on the full path, where each one has been
        // overwritten; on the partial path the constructor applies its own defaults to absent
        // slots.
        var description: String? = ""
        var headline: String? = ""
        var link: Link? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    headline = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    link = linkAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared.
        if (mask == 0xfffffff8.toInt()) {
            return Share(
                description = description,
                headline = headline,
                link = link
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            var localConstructor: Constructor<Share>? = constructor

            if (localConstructor == null) {
                localConstructor = Share::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Link::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructor = localConstructor
            }
            // Example: {"headline":"Goal"} leaves mask 0xfffffffd, so description becomes "" and
            // link stays null through the constructor's defaults.
            return localConstructor!!.newInstance(description, headline, link, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Share?) {
        // A null Share throws; callers need nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String {
        // 27 is the length of "GeneratedJsonAdapter(Share)".
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Share").append(')')
        }
    }
}
