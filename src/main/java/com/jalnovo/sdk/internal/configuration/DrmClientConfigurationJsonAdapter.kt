/*
 * Converts DrmClientConfiguration to and from a JSON object keyed baseUrl, endpoints and extras,
 * with extras parsed as DrmClientExtras by its own Moshi adapter. During parsing, a bitmask marks
 * the keys that appeared. A complete object goes straight to the primary constructor, and a
 * partial one goes to the reflected default-argument constructor, which is cached after the first
 * lookup. Writing emits the same three keys, and headers is excluded in both directions.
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

/**
 * A generated [JsonAdapter] for [DrmClientConfiguration]. Skips unknown keys and
 * initialises the [JsonAdapter]s for each property within the [ServiceClientDefinition].
 */
@Suppress("NAME_SHADOWING")
internal class DrmClientConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrmClientConfiguration>() {
    /**
     * The position of each name here is the index that the when in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseUrl",
        "endpoints",
        "extras"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "baseUrl"
    )

    private val mapOfStringLinkAdapter: JsonAdapter<Map<String, Link>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Link::class.java),
            emptySet(),
            "endpoints"
        )

    private val drmClientExtrasAdapter: JsonAdapter<DrmClientExtras> =
        moshi.adapter(DrmClientExtras::class.java, emptySet(), "extras")

    /**
     * Null until a document with a missing key is parsed; later partial documents reuse the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DrmClientConfiguration>? = null

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): DrmClientConfiguration {
        var baseUrl: String? = null
        var endpoints: Map<String, Link>? = null
        var extras: DrmClientExtras? = null
        // -1 has every bit set; clearing bit 0, 1 or 2 marks baseUrl, endpoints or extras as read,
        // and bit 3 for headers is never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys, headers among them, are dropped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    // A key whose value is JSON null throws instead of taking the default.
                    if (baseUrl == null) {
                        throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    }
                    // If only endpoints and extras appear, the mask ends as -2, so only baseUrl
                    // and headers are defaulted.
                    mask = mask and 1.inv()
                }
                1 -> {
                    endpoints = mapOfStringLinkAdapter.fromJson(reader)
                    if (endpoints == null) {
                        throw Util.unexpectedNull("endpoints", "endpoints", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    extras = drmClientExtrasAdapter.fromJson(reader)
                    if (extras == null) {
                        throw Util.unexpectedNull("extras", "extras", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // All three JSON properties were present; only headers falls back to its default.
        if (mask == -8) {
            // When the mask is -8, every local has been assigned, and Kotlin's own default fills
            // in headers.
            return DrmClientConfiguration(
                baseUrl = baseUrl as String,
                endpoints = endpoints as Map<String, Link>,
                extras = extras as DrmClientExtras
            )
        }

        // The field is copied into a local so the check and the call see one consistent value.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = DrmClientConfiguration::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                DrmClientExtras::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Absent values are passed as null, but the constructor ignores them because their mask
        // bits are set; headers, with bit 3 set, becomes emptyMap().
        return constructorRef!!.newInstance(baseUrl, endpoints, extras, null, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DrmClientConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; headers is not written, so it does not survive a
        // write and read.
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("endpoints")
        mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
        writer.name("extras")
        drmClientExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"DrmClientConfiguration"})"
}
