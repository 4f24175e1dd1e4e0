/*
 * Converts SocketClientConfiguration to and from a JSON object with the keys baseUrl, endpoints
 * and extras, handing each value to a Moshi adapter built once per instance. While reading, a bit
 * mask records which keys appeared, so absent keys take the Kotlin defaults and explicit nulls
 * fail. Headers are never read or written.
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

internal class SocketClientConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketClientConfiguration>() {
    /**
     * Each name's position is the index selectName returns, and it matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "endpoints", "extras")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "baseUrl")

    private val mapOfStringLinkAdapter: JsonAdapter<Map<String, Link>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Link::class.java),
        emptySet(), "endpoints")

    private val socketsClientExtrasAdapter: JsonAdapter<SocketsClientExtras> =
        moshi.adapter(SocketsClientExtras::class.java, emptySet(),
        "extras")

    /**
     * Defaults constructor, found by reflection on the first read that has a missing key and
     * reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SocketClientConfiguration>? = null

    /**
     * 47 is the exact length of the result: 21 prefix characters, 25 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SocketClientConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): SocketClientConfiguration {
        var baseUrl: String? = null

        var endpoints: Map<String, Link>? = null

        var extras: SocketsClientExtras? = null
        // All bits start set and reading a key clears its bit, so a bit still set at the end means
        // that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    if (baseUrl == null) {
                        // An explicit null fails here, whereas an absent key falls back to its
                        // default.
                        throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                1 -> {
                    endpoints = mapOfStringLinkAdapter.fromJson(reader)
                    if (endpoints == null) {
                        throw Util.unexpectedNull("endpoints", "endpoints", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    extras = socketsClientExtrasAdapter.fromJson(reader)
                    if (extras == null) {
                        throw Util.unexpectedNull("extras", "extras", reader)
                    }
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 clears only bits 0 to 2, so all three keys were present; bit 3, for headers,
        // is never cleared.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SocketClientConfiguration(
                baseUrl = baseUrl!!,
                endpoints = endpoints!!,
                extras = extras!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SocketClientConfiguration> =
                this.constructorRef ?:
                    SocketClientConfiguration::class.java.getDeclaredConstructor(String::class.java,
                    Map::class.java, SocketsClientExtras::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                                                                .also { this.constructorRef = it }
            // Example: JSON with only baseUrl leaves mask 0xfffffffe, so the nulls passed for
            // endpoints, extras and headers are replaced by their defaults; the last null fills
            // the marker parameter.
            return localConstructor.newInstance(
                baseUrl,
                endpoints,
                extras,
                null,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocketClientConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Headers are left out, so writing and then reading back gives empty headers.
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("endpoints")
        mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
        writer.name("extras")
        socketsClientExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
