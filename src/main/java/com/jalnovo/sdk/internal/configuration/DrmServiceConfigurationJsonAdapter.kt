package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DrmServiceConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<DrmServiceConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val drmClientConfigurationAdapter: JsonAdapter<DrmClientConfiguration> =
            moshi.adapter(DrmClientConfiguration::class.java, emptySet(), "client")

    private val drmServiceExtrasAdapter: JsonAdapter<DrmServiceExtras> =
            moshi.adapter(DrmServiceExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<DrmServiceConfiguration>? = null

    override fun fromJson(reader: JsonReader): DrmServiceConfiguration {
        var client: DrmClientConfiguration? = null
        var extras: DrmServiceExtras? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = drmClientConfigurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extras = drmServiceExtrasAdapter.fromJson(reader)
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
            return DrmServiceConfiguration(
                    client = client as DrmClientConfiguration,
                    extras = extras as DrmServiceExtras
            )
        }
        val constructor: Constructor<DrmServiceConfiguration> = this.constructorRef
                ?: DrmServiceConfiguration::class.java.getDeclaredConstructor(
                        DrmClientConfiguration::class.java,
                        DrmServiceExtras::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(client, extras, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DrmServiceConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        drmClientConfigurationAdapter.toJson(writer, value_.client)
        writer.name("extras")
        drmServiceExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DrmServiceConfiguration").append(')')
        }
}
