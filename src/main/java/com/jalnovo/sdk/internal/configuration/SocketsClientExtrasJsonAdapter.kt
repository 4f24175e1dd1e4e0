/*
 * Converts SocketsClientExtras to and from a JSON object with four keys. One Moshi map adapter is
 * shared by the three string-to-string maps, and a list adapter handles supportedProtocols.
 * Reading notes each key it finds by clearing a bit in a mask. It then builds the object directly
 * when all four keys appear, or through the reflective defaults constructor when any key is
 * missing. Writing always emits all four keys in declaration order.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SocketsClientExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketsClientExtras>() {
    /**
     * Order defines the indices selectName returns: protocolHeaders 0, regionalEndpointMapping 1,
     * supportedProtocols 2, pairedConnectionEndpointMapping 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("protocolHeaders",
            "regionalEndpointMapping", "supportedProtocols", "pairedConnectionEndpointMapping")

    /**
     * Reused for all three map fields, since they share the Map<String, String> type.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "protocolHeaders")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "supportedProtocols")

    /**
     * Cached defaults constructor; volatile so a reference stored on one thread is visible to
     * readers on another.
     */
    @Volatile
    private var constructorRef: Constructor<SocketsClientExtras>? = null

    /**
     * 41 is the exact length of the result: 21 prefix characters, 19 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SocketsClientExtras").append(')')
    }

    override fun fromJson(reader: JsonReader): SocketsClientExtras {
        var protocolHeaders: Map<String, String>? = null

        var regionalEndpointMapping: Map<String, String>? = null

        var supportedProtocols: List<String>? = null

        var pairedConnectionEndpointMapping: Map<String, String>? = null
        // Bits 0 to 3 track the four keys in options order; a bit still set at the end selects
        // that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is parsed again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    protocolHeaders = mapOfStringStringAdapter.fromJson(reader)
                    if (protocolHeaders == null) {
                        // An explicit null fails with the field name and JSON path, while omitting
                        // the key keeps the default.
                        throw Util.unexpectedNull("protocolHeaders", "protocolHeaders", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    regionalEndpointMapping = mapOfStringStringAdapter.fromJson(reader)
                    if (regionalEndpointMapping == null) {
                        throw Util.unexpectedNull("regionalEndpointMapping", "regionalEndpointMapping", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                2 -> {
                    supportedProtocols = listOfStringAdapter.fromJson(reader)
                    if (supportedProtocols == null) {
                        throw Util.unexpectedNull("supportedProtocols", "supportedProtocols", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    pairedConnectionEndpointMapping = mapOfStringStringAdapter.fromJson(reader)
                    if (pairedConnectionEndpointMapping == null) {
                        throw Util.unexpectedNull("pairedConnectionEndpointMapping", "pairedConnectionEndpointMapping",
                        reader)
                    }
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has only the four low bits cleared, meaning every key was present, so no
        // default is needed.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SocketsClientExtras(
                protocolHeaders = protocolHeaders!!,
                regionalEndpointMapping = regionalEndpointMapping!!,
                supportedProtocols = supportedProtocols!!,
                pairedConnectionEndpointMapping = pairedConnectionEndpointMapping!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SocketsClientExtras> =
                this.constructorRef ?:
                    SocketsClientExtras::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
                    List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                                                .also { this.constructorRef = it }
            // Example: JSON with only supportedProtocols leaves mask 0xfffffffb, and bits 0, 1 and
            // 3 stay set. So protocolHeaders gets its two-entry default map and the other maps
            // default to empty, while the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                protocolHeaders,
                regionalEndpointMapping,
                supportedProtocols,
                pairedConnectionEndpointMapping,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocketsClientExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its collection is empty, so the output always has all
        // four fields.
        writer.beginObject()
        writer.name("protocolHeaders")
        mapOfStringStringAdapter.toJson(writer, value_.protocolHeaders)
        writer.name("regionalEndpointMapping")
        mapOfStringStringAdapter.toJson(writer, value_.regionalEndpointMapping)
        writer.name("supportedProtocols")
        listOfStringAdapter.toJson(writer, value_.supportedProtocols)
        writer.name("pairedConnectionEndpointMapping")
        mapOfStringStringAdapter.toJson(writer, value_.pairedConnectionEndpointMapping)
        writer.endObject()
    }
}
