/*
 * Converts DSSCue objects to and from JSON with Moshi, using one delegate adapter per value type.
 * Reading walks the object key by key and keeps each value in a local. It also clears bits in a
 * mask to record which of line, badCue, vertical and align were seen. If all four were seen, the
 * cue is built through its normal constructor; otherwise a reflectively found constructor that
 * takes the mask fills in defaults for the missing ones. Writing emits all fourteen keys in a
 * fixed order.
 */
package com.fentatia.player.subtitle

import com.fentatia.player.subtitle.mappers.adapter.SerializeNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DSSCueJsonAdapter(moshi: Moshi) : JsonAdapter<DSSCue>() {

    /**
     * selectName returns a key's index in this list, so reordering or inserting names here means
     * renumbering the branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "startTime", "endTime", "text", "size", "region", "line",
            "lineAlign", "snapToLines", "styles", "badCue", "vertical", "align",
            "position")

    /**
     * Shared by id, text and lineAlign, which accept JSON null and are written back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by startTime and endTime; a null from it is rejected in fromJson rather than stored.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "startTime")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "size")

    /**
     * Only region is looked up with the SerializeNull qualifier, so Moshi may resolve it to a
     * different adapter than the plain nullable string one.
     */
    private val nullableStringAtSerializeNullAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(SerializeNull()), "region")

    /**
     * Used for line and position, whose values are read as whatever JSON type they hold.
     */
    private val anyAdapter: JsonAdapter<Any> =
            moshi.adapter(Any::class.java, emptySet(), "line")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "snapToLines")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "styles")

    /**
     * Looked up on the first read that needs it and reused afterwards; volatile so a constructor
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<DSSCue>? = null

    /**
     * Capacity 28 is exactly the length of "GeneratedJsonAdapter(DSSCue)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("DSSCue").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DSSCue {
        var id: String? = null
        var startTime: Double? = null
        var endTime: Double? = null
        var text: String? = null
        var size: Long? = null
        var region: String? = null
        var line: Any? = null
        var lineAlign: String? = null
        var snapToLines: Boolean? = null
        var styles: String? = null
        // This false is never the result on its own: if the key is absent, bit 10 stays set and
        // the constructor's own default for badCue applies instead.
        var badCue: Boolean? = false
        var vertical: String? = null
        var align: String? = null
        var position: Any? = null
        // All bits start set; reading line, badCue, vertical or align clears bit 6, 10, 11 or 12,
        // which is that parameter's position in the constructor. A bit still set means the
        // parameter was absent and its default must be used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a key repeated in the
            // object overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for a required property fails here, while a key that
                    // is absent fails later through missingProperty.
                    startTime = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "startTime", "startTime", reader)
                }
                2 -> {
                    endTime = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "endTime", "endTime", reader)
                }
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size", "size", reader)
                5 -> region = nullableStringAtSerializeNullAdapter.fromJson(reader)
                // The bit is cleared only after a non-null value is stored, so a cleared bit means
                // the local holds a value.
                6 -> { line = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "line", "line", reader); mask = mask and 0xffffffbf.toInt() }
                7 -> lineAlign = nullableStringAdapter.fromJson(reader)
                8 -> snapToLines = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "snapToLines", "snapToLines", reader)
                9 -> styles = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "styles", "styles", reader)
                10 -> { badCue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "badCue", "badCue", reader); mask = mask and 0xfffffbff.toInt() }
                11 -> { vertical = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vertical", "vertical", reader); mask = mask and 0xfffff7ff.toInt() }
                12 -> { align = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "align", "align", reader); mask = mask and 0xffffefff.toInt() }
                13 -> position = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position", "position", reader)
            }
        }
        reader.endObject()
        // The mask equals 0xffffe3bf only when bits 6, 10, 11 and 12 are all cleared, which also
        // makes the unchecked casts in this branch hold. Example: with every key but badCue
        // present, the mask is 0xffffe7bf, so the reflective branch runs with bit 10 set.
        return if (mask == 0xffffe3bf.toInt()) {
            // Every property with a default value was present, so the primary constructor can be used
            @Suppress("UNCHECKED_CAST")
            DSSCue(
                    id = id,
                    startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                    text = text,
                    size = size ?: throw Util.missingProperty("size", "size", reader),
                    region = region,
                    line = line as Any,
                    lineAlign = lineAlign,
                    snapToLines = snapToLines ?: throw Util.missingProperty("snapToLines", "snapToLines", reader),
                    styles = styles ?: throw Util.missingProperty("styles", "styles", reader),
                    badCue = badCue as Boolean,
                    vertical = vertical as String,
                    align = align as String,
                    position = position ?: throw Util.missingProperty("position", "position", reader)
            )
        } else {
            // The parameter types follow the fourteen properties in the order this adapter passes
            // them, then an Int mask and the marker type; any mismatch with DSSCue makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
                    DSSCue::class.java.getDeclaredConstructor(String::class.java,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            String::class.java, Long::class.javaPrimitiveType,
                            String::class.java, Any::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            Any::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Absent defaulted properties are passed as null or false and ignored, because their
            // set bits make the constructor substitute defaults; the trailing null fills the
            // marker slot, and required properties still throw missingProperty.
            localConstructor.newInstance(
                    id,
                    startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    endTime ?: throw Util.missingProperty("endTime", "endTime", reader), text,
                    size ?: throw Util.missingProperty("size", "size", reader), region, line,
                    lineAlign,
                    snapToLines ?: throw Util.missingProperty("snapToLines", "snapToLines", reader),
                    styles ?: throw Util.missingProperty("styles", "styles", reader),
                    badCue, vertical, align,
                    position ?: throw Util.missingProperty("position", "position", reader),
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DSSCue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether such nulls reach the output
        // depends on the writer's settings and on the adapter used for that key.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("startTime")
        doubleAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        doubleAdapter.toJson(writer, value_.endTime)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("region")
        nullableStringAtSerializeNullAdapter.toJson(writer, value_.region)
        writer.name("line")
        anyAdapter.toJson(writer, value_.line)
        writer.name("lineAlign")
        nullableStringAdapter.toJson(writer, value_.lineAlign)
        writer.name("snapToLines")
        booleanAdapter.toJson(writer, value_.snapToLines)
        writer.name("styles")
        stringAdapter.toJson(writer, value_.styles)
        writer.name("badCue")
        booleanAdapter.toJson(writer, value_.badCue)
        writer.name("vertical")
        stringAdapter.toJson(writer, value_.vertical)
        writer.name("align")
        stringAdapter.toJson(writer, value_.align)
        writer.name("position")
        anyAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
