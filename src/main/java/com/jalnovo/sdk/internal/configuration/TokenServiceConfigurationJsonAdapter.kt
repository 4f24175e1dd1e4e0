package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TokenServiceConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<TokenServiceConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val tokenServiceClientDefinitionAdapter: JsonAdapter<TokenServiceClientDefinition> =
            moshi.adapter(TokenServiceClientDefinition::class.java, emptySet(), "client")

    private val tokenExtrasAdapter: JsonAdapter<TokenExtras> =
            moshi.adapter(TokenExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<TokenServiceConfiguration>? = null

    override fun fromJson(reader: JsonReader): TokenServiceConfiguration {
        var client: TokenServiceClientDefinition? = null
        var extras: TokenExtras? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = tokenServiceClientDefinitionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extras = tokenExtrasAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extras", "extras", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return TokenServiceConfiguration(
                    client = client as TokenServiceClientDefinition,
                    extras = extras as TokenExtras
            )
        }
        val constructor: Constructor<TokenServiceConfiguration> = this.constructorRef
                ?: TokenServiceConfiguration::class.java.getDeclaredConstructor(
                        TokenServiceClientDefinition::class.java,
                        TokenExtras::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(client, extras, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TokenServiceConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        tokenServiceClientDefinitionAdapter.toJson(writer, value_.client)
        writer.name("extras")
        tokenExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TokenServiceConfiguration").append(')')
        }
}
