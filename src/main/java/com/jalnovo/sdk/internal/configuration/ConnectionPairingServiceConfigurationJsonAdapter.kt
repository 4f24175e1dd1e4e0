/*
 * Maps ConnectionPairingServiceConfiguration to and from a JSON object with the keys client and
 * extras, handing each nested object to the adapter the supplied Moshi instance returns for its
 * type. fromJson clears one mask bit for each known key it reads. When both keys are present, it
 * calls the constructor directly; otherwise it invokes the cached Kotlin defaults constructor, so
 * a missing client or extras falls back to its no-argument default. toJson writes both keys in
 * order, and unknown keys are skipped when reading.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectionPairingServiceConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionPairingServiceConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    /**
     * Resolved once here; parsing of the nested client, including its own defaults and null
     * checks, happens inside whatever adapter Moshi returns.
     */
    private val connectionPairingClientDefinitionAdapter: JsonAdapter<ConnectionPairingClientDefinition> = moshi.adapter(ConnectionPairingClientDefinition::class.java, emptySet(), "client")

    private val nullServiceExtrasAdapter: JsonAdapter<NullServiceExtras> = moshi.adapter(NullServiceExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<ConnectionPairingServiceConfiguration>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ConnectionPairingServiceConfiguration").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConnectionPairingServiceConfiguration {
        var client: ConnectionPairingClientDefinition? = null
        var extras: NullServiceExtras? = null
        // The two keys use bits 0 and 1; reading both clears them and gives 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = connectionPairingClientDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client",
                        "client", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    extras = nullServiceExtrasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extras",
                        "extras", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"client": {...}} clears only bit 0, giving 0xfffffffe, so the reflective path
        // fills extras with NullServiceExtras(); a repeated key overwrites the earlier value
        // without changing the mask.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConnectionPairingServiceConfiguration(
                client as ConnectionPairingClientDefinition,
                extras as NullServiceExtras
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ConnectionPairingServiceConfiguration> =
                this.constructorRef ?: ConnectionPairingServiceConfiguration::class.java.getDeclaredConstructor(
                    ConnectionPairingClientDefinition::class.java, NullServiceExtras::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
             // Arguments follow the declared parameter order: the two fields, then the mask, then
             // null for the marker parameter.
             localConstructor.newInstance(
                client,
                extras,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConnectionPairingServiceConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        connectionPairingClientDefinitionAdapter.toJson(writer, value_.client)
        writer.name("extras")
        nullServiceExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
