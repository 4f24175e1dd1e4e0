/*
 * Converts GraphQlError to and from JSON. fromJson reads known keys into locals, skips the rest,
 * and records in a bit mask which optional keys were present. When all three optional keys
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, which is looked up once by reflection and cached, and passes the mask so that
 * absent fields take their declared defaults. toJson writes all four fields in a fixed order.
 */
package com.jalnovo.sdk.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GraphQlErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphQlError>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("message", "locations", "extensions", "path")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Lists and the extension object are delegated to adapters resolved from the same Moshi
     * instance, for example GraphQlErrorLocation elements.
     */
    private val nullableListOfGraphQlErrorLocationAdapter: JsonAdapter<List<GraphQlErrorLocation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GraphQlErrorLocation::class.java), emptySet(), "locations")

    private val nullableGraphQlErrorExtensionAdapter: JsonAdapter<GraphQlErrorExtension?> =
            moshi.adapter(GraphQlErrorExtension::class.java, emptySet(), "extensions")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "path")

    @Volatile
    private var constructorRef: Constructor<GraphQlError>? = null

    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("GraphQlError")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): GraphQlError {
        var message: String? = null
        var locations: List<GraphQlErrorLocation>? = null
        var extensions: GraphQlErrorExtension? = null
        var path: List<String>? = null
        reader.beginObject()
        // Starts as -1, with every bit set; a set bit n means constructor parameter n should take
        // its default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                1 -> {
                    locations = nullableListOfGraphQlErrorLocationAdapter.fromJson(reader)
                    // Clears bit 1 for locations; an explicit JSON null still counts as present
                    // and yields null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extensions = nullableGraphQlErrorExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning every optional key was seen, so
        // no defaults are needed.
        if (mask0 == 0xfffffff1.toInt()) {
            return GraphQlError(
                    message = message ?: throw Util.missingProperty("message", "message",
                    reader),
                    locations = locations,
                    extensions = extensions,
                    path = path
            )
        } else {
            // Example: if only message and path are present, the mask is 0xfffffff7, so bits 1 and
            // 2 stay set and locations and extensions take their defaults. The trailing Int and
            // marker parameters receive the mask and a null marker.
            val localConstructor: Constructor<GraphQlError> = this.constructorRef ?:
                    GraphQlError::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, GraphQlErrorExtension::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                    message ?: throw Util.missingProperty("message", "message", reader),
                    locations,
                    extensions,
                    path,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GraphQlError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        // Null fields go to the nullable adapters as null; whether the name then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("locations")
        nullableListOfGraphQlErrorLocationAdapter.toJson(writer, value_.locations)
        writer.name("extensions")
        nullableGraphQlErrorExtensionAdapter.toJson(writer, value_.extensions)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
