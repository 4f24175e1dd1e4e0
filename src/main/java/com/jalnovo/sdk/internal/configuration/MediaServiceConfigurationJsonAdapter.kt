package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MediaServiceConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<MediaServiceConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val defaultServiceClientDefinitionAdapter: JsonAdapter<DefaultServiceClientDefinition> =
            moshi.adapter(DefaultServiceClientDefinition::class.java, emptySet(), "client")

    private val mediaServiceExtrasAdapter: JsonAdapter<MediaServiceExtras> =
            moshi.adapter(MediaServiceExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<MediaServiceConfiguration>? = null

    override fun fromJson(reader: JsonReader): MediaServiceConfiguration {
        var client: DefaultServiceClientDefinition? = null
        var extras: MediaServiceExtras? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = defaultServiceClientDefinitionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extras = mediaServiceExtrasAdapter.fromJson(reader)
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
            return MediaServiceConfiguration(
                    client = client as DefaultServiceClientDefinition,
                    extras = extras as MediaServiceExtras
            )
        }
        val constructor: Constructor<MediaServiceConfiguration> = this.constructorRef
                ?: MediaServiceConfiguration::class.java.getDeclaredConstructor(
                        DefaultServiceClientDefinition::class.java,
                        MediaServiceExtras::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(client, extras, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MediaServiceConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        defaultServiceClientDefinitionAdapter.toJson(writer, value_.client)
        writer.name("extras")
        mediaServiceExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MediaServiceConfiguration").append(')')
        }
}
