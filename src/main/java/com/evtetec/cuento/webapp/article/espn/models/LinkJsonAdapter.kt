/*
 * Converts Link to and from JSON. It matches two keys by index, tracks which ones appeared in a
 * bitmask, and uses a reflective default-argument constructor to fill any missing property. Action
 * values are handed to whatever adapter Moshi supplies for Action.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Link>() {
    /**
     * Index 0 is action and index 1 is text; the when branches and mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "text")

    private val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "action")

    private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "text")

    /**
     * Cached after the first lookup, so later partial objects skip reflection.
     */
    @Volatile
    private var constructor: Constructor<Link>? = null

    override fun fromJson(reader: JsonReader): Link? {
        var action: Action? = null
        var text: String? = null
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
                    action = actionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = textAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys appeared.
        if (mask == 0xfffffffc.toInt()) {
            return Link(
                action = action,
                text = text
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            var localConstructor: Constructor<Link>? = constructor

            if (localConstructor == null) {
                // Two property types, then the int mask and the marker type, matching Kotlin's
                // default-argument constructor for Link.
                localConstructor = Link::class.java.getDeclaredConstructor(Action::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructor = localConstructor
            }
            // Example: {"text":"More"} gives mask 0xfffffffd; bit 0 is still set, so action takes
            // its default of null.
            return localConstructor!!.newInstance(action, text, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // 26 equals the length of "GeneratedJsonAdapter(Link)".
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Link").append(')')
        }
    }
}
