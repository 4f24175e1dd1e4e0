/*
 * Converts DefaultServiceClientDefinition to and from a JSON object with the keys baseUrl,
 * endpoints and extras, passing each value to a Moshi adapter built once in the constructor.
 * fromJson matches keys against a fixed options table and records the keys it saw in a bitmask. It
 * then builds the object through the primary constructor if all three keys appeared, or otherwise
 * through the class's synthetic default-argument constructor, which is found by reflection and
 * cached. headers is never read or written, so a parsed object always has its default headers.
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
 * A generated [JsonAdapter] for [DefaultServiceClientDefinition]. Skips unknown keys and
 * initialises the [JsonAdapter]s for each property within the [ServiceClientDefinition].
 */
@Suppress("NAME_SHADOWING")
internal class DefaultServiceClientDefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultServiceClientDefinition>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and the branches in fromJson depend
     * on that order.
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

    private val nullClientExtrasAdapter: JsonAdapter<NullClientExtras> =
        moshi.adapter(NullClientExtras::class.java, emptySet(), "extras")

    /**
     * Filled on the first parse that lacks a key and reused afterwards; if two threads race, both
     * look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DefaultServiceClientDefinition>? = null

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): DefaultServiceClientDefinition {
        var baseUrl: String? = null
        var endpoints: Map<String, Link>? = null
        var extras: NullClientExtras? = null
        // Bit i stays set while property i (baseUrl 0, endpoints 1, extras 2, headers 3) is
        // unread; a set bit makes the synthetic constructor use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its whole value, nested or not, are
                    // consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected; only an absent key falls back to the
                    // default.
                    if (baseUrl == null) {
                        throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    }
                    // A document holding only baseUrl ends with mask -2, so endpoints, extras and
                    // headers take their defaults.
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
                    extras = nullClientExtrasAdapter.fromJson(reader)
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
            // -8 is -1 with bits 0 to 2 cleared, so all three locals are set and the casts hold.
            return DefaultServiceClientDefinition(
                baseUrl = baseUrl as String,
                endpoints = endpoints as Map<String, Link>,
                extras = extras as NullClientExtras
            )
        }

        // The volatile field is read once into a local so that the null check and the call use the
        // same value.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = DefaultServiceClientDefinition::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                NullClientExtras::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Arguments follow the synthetic signature: the three values (null where absent), null for
        // headers, the mask, then null for the marker; every parameter whose bit is set is
        // replaced by its default.
        return constructorRef!!.newInstance(baseUrl, endpoints, extras, null, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DefaultServiceClientDefinition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // headers is not written, so a round trip through this adapter resets it to an empty map.
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("endpoints")
        mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
        writer.name("extras")
        nullClientExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"DefaultServiceClientDefinition"})"
}
