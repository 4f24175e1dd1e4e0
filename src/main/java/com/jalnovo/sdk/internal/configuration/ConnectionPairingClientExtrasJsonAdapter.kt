/*
 * Converts ConnectionPairingClientExtras to and from a JSON object whose only known key is
 * regionalEndpointMapping, parsed through a Map<String, String> adapter taken from Moshi. fromJson
 * tracks whether that key appeared in an int mask. If it did, fromJson calls the one-argument
 * constructor directly; otherwise it finds the Kotlin defaults constructor, caches it in
 * constructorRef and lets it supply the empty default map. Other keys are skipped, and a JSON null
 * for the mapping aborts parsing.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectionPairingClientExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionPairingClientExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regionalEndpointMapping")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "regionalEndpointMapping")

    @Volatile
    private var constructorRef: Constructor<ConnectionPairingClientExtras>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ConnectionPairingClientExtras").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConnectionPairingClientExtras {
        var regionalEndpointMapping: Map<String, String>? = null
        // Bit 0 stays set until the key is read; once the key is present the mask becomes
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    regionalEndpointMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionalEndpointMapping",
                        "regionalEndpointMapping", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves the mask at -1, so the reflective path runs and bit 0 tells the
        // constructor to ignore the null argument and use mapOf().
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConnectionPairingClientExtras(
                regionalEndpointMapping as Map<String, String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ConnectionPairingClientExtras> =
                this.constructorRef ?: ConnectionPairingClientExtras::class.java.getDeclaredConstructor(
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
             localConstructor.newInstance(
                regionalEndpointMapping,
                mask0,
                null
            )
        }
    }

    /**
     * The mapping key is always written, even for an empty map, so reading the output back always
     * takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ConnectionPairingClientExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionalEndpointMapping")
        mapOfStringStringAdapter.toJson(writer, value_.regionalEndpointMapping)
        writer.endObject()
    }
}
