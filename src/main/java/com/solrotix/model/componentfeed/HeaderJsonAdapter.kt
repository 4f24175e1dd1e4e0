/*
 * Maps Header to and from a JSON object with eight optional keys: seven strings read through one
 * shared nullable String adapter, and "isBreakingNews" read through a boxed Boolean adapter.
 * fromJson clears one mask bit for each key it finds, in options order. When all eight were seen
 * it uses the direct constructor; otherwise it uses the cached reflective default-argument
 * constructor. toJson emits the eight names in that same order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Header>() {
    /**
     * Each name's position is the index selectName returns and the bit cleared below. Inserting or
     * reordering names must be mirrored in the when branches and masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "color", "image",
        "isBreakingNews", "label", "sublabel", "actionText", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null reads as null instead of failing as a
     * primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBreakingNews")

    @Volatile
    private var constructorRef: Constructor<Header>? = null

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Header)".
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Header").append(')')
        }

    override fun fromJson(reader: JsonReader): Header {
        var action: String? = null
        var color: String? = null
        var image: String? = null
        var isBreakingNews: Boolean? = null
        var label: String? = null
        var sublabel: String? = null
        var actionText: String? = null
        var title: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the
                    // property's default, while an absent key keeps it. A repeated key overwrites
                    // the earlier value.
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isBreakingNews = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sublabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    actionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it is skipped
                    // together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with its low eight bits cleared, reached only when all eight keys
        // appeared. Example: JSON holding just "title" leaves 0xffffff7f, so bits 0 to 6 stay set
        // and the other seven properties take their defaults.
        if (mask0 == 0xffffff00.toInt()) {
            return Header(
                action = action,
                color = color,
                image = image,
                isBreakingNews = isBreakingNews,
                label = label,
                sublabel = sublabel,
                actionText = actionText,
                title = title
            )
        }
        // The signature mirrors Kotlin's synthetic default constructor: the eight properties in
        // declaration order, then the Int mask and the DefaultConstructorMarker type. The marker
        // argument is passed as null.
        val localConstructor: Constructor<Header> = this.constructorRef ?:
            Header::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            action,
            color,
            image,
            isBreakingNews,
            label,
            sublabel,
            actionText,
            title,
            mask0,
            null
        )
    }

    /**
     * Null-valued properties go through the same adapters; whether their names appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("isBreakingNews")
        nullableBooleanAdapter.toJson(writer, value_.isBreakingNews)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("sublabel")
        nullableStringAdapter.toJson(writer, value_.sublabel)
        writer.name("actionText")
        nullableStringAdapter.toJson(writer, value_.actionText)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
