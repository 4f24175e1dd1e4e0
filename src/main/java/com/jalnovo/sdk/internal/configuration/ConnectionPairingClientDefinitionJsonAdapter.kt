/*
 * Reads and writes ConnectionPairingClientDefinition as a JSON object with the keys baseUrl,
 * endpoints and extras, handing each value to an adapter fetched from Moshi once at construction.
 * fromJson records each known key it reads by clearing a bit in an int mask. When all three keys
 * were present, it calls the three-argument constructor; otherwise it finds and caches the Kotlin
 * defaults constructor, so missing keys get their declared defaults. Unknown keys are skipped, and
 * an explicit JSON null for a known key aborts parsing.
 */
package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectionPairingClientDefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionPairingClientDefinition>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "endpoints", "extras")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    /**
     * A parameterized type keeps the String and Link arguments, which Map::class.java alone would
     * erase.
     */
    private val mapOfStringLinkAdapter: JsonAdapter<Map<String, Link>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Link::class.java), emptySet(), "endpoints")

    private val connectionPairingClientExtrasAdapter: JsonAdapter<ConnectionPairingClientExtras> = moshi.adapter(ConnectionPairingClientExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<ConnectionPairingClientDefinition>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ConnectionPairingClientDefinition").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConnectionPairingClientDefinition {
        var baseUrl: String? = null
        var endpoints: Map<String, Link>? = null
        var extras: ConnectionPairingClientExtras? = null
        // Starts with every bit set, and reading key n clears bit n, so a bit still set later
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl",
                        "baseUrl", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endpoints = mapOfStringLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoints",
                        "endpoints", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extras = connectionPairingClientExtrasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extras",
                        "extras", reader)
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
        // Example: with only baseUrl present the mask is 0xfffffffe, not 0xfffffff8, so the
        // reflective branch runs with bits 1 and 2 still set, and endpoints and extras take their
        // defaults; an empty object leaves -1.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConnectionPairingClientDefinition(
                baseUrl as String,
                endpoints as Map<String, Link>,
                extras as ConnectionPairingClientExtras
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ConnectionPairingClientDefinition> =
                this.constructorRef ?: ConnectionPairingClientDefinition::class.java.getDeclaredConstructor(
                    String::class.java, Map::class.java, ConnectionPairingClientExtras::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
             // The fourth parameter is always passed null and bit 3 is never cleared, so that
             // parameter always takes its own default.
             localConstructor.newInstance(
                baseUrl,
                endpoints,
                extras,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConnectionPairingClientDefinition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("endpoints")
        mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
        writer.name("extras")
        connectionPairingClientExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
