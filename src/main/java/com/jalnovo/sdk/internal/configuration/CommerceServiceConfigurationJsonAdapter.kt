/*
 * Reads and writes CommerceServiceConfiguration as a JSON object with client and extras keys,
 * handing each value to the adapter Moshi supplies for its type. fromJson clears one mask bit per
 * key it sees and calls the constructor directly only when both keys arrived. Otherwise a defaults
 * constructor, found reflectively and cached after the first lookup, fills in the missing values.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * public data class CommerceServiceConfiguration(
 *     public override val client: CommerceServiceClientDefinition = CommerceServiceClientDefinition(),
 *     public override val extras: CommerceServiceExtras = CommerceServiceExtras()
 * ) : ServiceConfiguration
 * ```
 *
 */
class CommerceServiceConfigurationJsonAdapter(moshi: Moshi):
    JsonAdapter<CommerceServiceConfiguration>() {

    /**
     * Index 0 is client and index 1 is extras, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val commerceServiceClientDefinitionAdapter:
            JsonAdapter<CommerceServiceClientDefinition> =
        moshi.adapter(CommerceServiceClientDefinition::class.java, emptySet(), "client")

    private val commerceServiceExtrasAdapter: JsonAdapter<CommerceServiceExtras> =
        moshi.adapter(CommerceServiceExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<CommerceServiceConfiguration>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CommerceServiceConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): CommerceServiceConfiguration {
        var client: CommerceServiceClientDefinition? = null
        var extras: CommerceServiceExtras? = null
        // Bit 0 tracks client and bit 1 tracks extras; a bit left set asks for that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the nested adapter throws instead of defaulting, so an explicit
                    // JSON null is treated differently from an absent key.
                    client = commerceServiceClientDefinitionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("client", "client", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    extras = commerceServiceExtrasAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("extras", "extras", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared. If only extras was present the mask is 0xfffffffe,
        // and client is built from its defaults.
        return if (mask0 == 0xfffffffc.toInt()) {
            CommerceServiceConfiguration(client as CommerceServiceClientDefinition, extras as
                    CommerceServiceExtras)
        } else {
            val localConstructor: Constructor<CommerceServiceConfiguration> = constructorRef ?:
                    CommerceServiceConfiguration::class.java.getDeclaredConstructor(
                    CommerceServiceClientDefinition::class.java,
                    CommerceServiceExtras::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // client or extras may still be null here; the constructor ignores any position whose
            // mask bit is set. The last null fills the marker slot.
            localConstructor.newInstance(client, extras, mask0, null)
        }
    }

    /**
     * Writes both keys every time, even when they hold default values; a null value throws instead
     * of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CommerceServiceConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("client")
        commerceServiceClientDefinitionAdapter.toJson(writer, value_.client)
        writer.name("extras")
        commerceServiceExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
