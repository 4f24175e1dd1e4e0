package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SocketsServiceConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<SocketsServiceConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val socketClientConfigurationAdapter: JsonAdapter<SocketClientConfiguration> =
            moshi.adapter(SocketClientConfiguration::class.java, emptySet(), "client")

    private val socketsExtrasAdapter: JsonAdapter<SocketsExtras> =
            moshi.adapter(SocketsExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<SocketsServiceConfiguration>? = null

    override fun fromJson(reader: JsonReader): SocketsServiceConfiguration {
        var client: SocketClientConfiguration? = null
        var extras: SocketsExtras? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = socketClientConfigurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extras = socketsExtrasAdapter.fromJson(reader)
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
            return SocketsServiceConfiguration(
                    client = client as SocketClientConfiguration,
                    extras = extras as SocketsExtras
            )
        }
        val constructor: Constructor<SocketsServiceConfiguration> = this.constructorRef
                ?: SocketsServiceConfiguration::class.java.getDeclaredConstructor(
                        SocketClientConfiguration::class.java,
                        SocketsExtras::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(client, extras, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SocketsServiceConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        socketClientConfigurationAdapter.toJson(writer, value_.client)
        writer.name("extras")
        socketsExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SocketsServiceConfiguration").append(')')
        }
}
