/*
 * Converts PushMessagingConfiguration to and from a JSON object with keys client and extras,
 * passing each value to an adapter taken from the given Moshi. Reading collects values and a
 * bitmask of the keys seen. It then builds the object through the primary constructor, or through
 * Kotlin's synthetic default-argument constructor found by reflection when a key was missing.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushMessagingConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PushMessagingConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val defaultServiceClientDefinitionAdapter:
            JsonAdapter<DefaultServiceClientDefinition> =
            moshi.adapter(DefaultServiceClientDefinition::class.java, emptySet(), "client")

    private val nullServiceExtrasAdapter: JsonAdapter<NullServiceExtras> =
            moshi.adapter(NullServiceExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<PushMessagingConfiguration>? = null

    /**
     * Capacity 48 is the exact length: a 21-character prefix, the 26-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PushMessagingConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): PushMessagingConfiguration {
        var client: DefaultServiceClientDefinition? = null
        var extras: NullServiceExtras? = null
        // All bits start set. Reading client clears bit 0 and reading extras clears bit 1, so any
        // bit still set marks a parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected, because only an absent key may fall back
                    // to the default.
                    client = defaultServiceClientDefinitionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    extras = nullServiceExtrasAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extras", "extras", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both keys were present and the casts
        // hold; with only client read the mask is 0xfffffffd.
        return if (mask0 == 0xfffffffc.toInt()) {
            PushMessagingConfiguration(client as DefaultServiceClientDefinition, extras as NullServiceExtras)
        } else {
            val localConstructor = this.constructorRef ?:
                    PushMessagingConfiguration::class.java.getDeclaredConstructor(
                            DefaultServiceClientDefinition::class.java,
                            NullServiceExtras::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; each parameter whose mask bit is still
            // set gets its default, such as NullServiceExtras().
            localConstructor.newInstance(client, extras, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushMessagingConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        defaultServiceClientDefinitionAdapter.toJson(writer, value_.client)
        writer.name("extras")
        nullServiceExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
