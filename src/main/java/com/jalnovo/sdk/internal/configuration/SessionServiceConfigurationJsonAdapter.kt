/*
 * Converts SessionServiceConfiguration to and from a JSON object with the keys "client" and
 * "extras". fromJson accepts the keys in any order, skips unknown ones, and records in a bit mask
 * which properties appeared. If both appeared, it calls the primary constructor. Otherwise it
 * calls a default-argument constructor, which it finds by reflection and caches after the first
 * use. toJson always writes both keys, through the two nested adapters that are obtained once from
 * the Moshi instance.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SessionServiceConfigurationJsonAdapter(moshi: Moshi) :
        JsonAdapter<SessionServiceConfiguration>() {
    /**
     * Index order matters: selectName returns 0 for "client" and 1 for "extras", which the
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client", "extras")

    private val defaultServiceClientDefinitionAdapter: JsonAdapter<DefaultServiceClientDefinition> =
            moshi.adapter(DefaultServiceClientDefinition::class.java, emptySet(), "client")

    private val nullServiceExtrasAdapter: JsonAdapter<NullServiceExtras> =
            moshi.adapter(NullServiceExtras::class.java, emptySet(), "extras")

    /**
     * Cached reflective constructor. If two threads make their first call at the same moment, each
     * may look it up, but they store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<SessionServiceConfiguration>? = null

    override fun fromJson(reader: JsonReader): SessionServiceConfiguration {
        var client: DefaultServiceClientDefinition? = null
        var extras: NullServiceExtras? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws, while an absent key falls back to the default;
                    // the two cases are handled differently.
                    client = defaultServiceClientDefinitionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extras = nullServiceExtrasAdapter.fromJson(reader)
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
        // Both properties present: no defaults needed.
        if (mask == -4) {
            // The casts cannot fail here, since mask -4 means both branches ran and assigned their
            // variables.
            return SessionServiceConfiguration(
                    client = client as DefaultServiceClientDefinition,
                    extras = extras as NullServiceExtras
            )
        }
        // This is Kotlin's synthetic default-argument constructor, whose parameters are the
        // properties, an int mask and a marker.
        val constructor: Constructor<SessionServiceConfiguration> = this.constructorRef
                ?: SessionServiceConfiguration::class.java.getDeclaredConstructor(
                        DefaultServiceClientDefinition::class.java,
                        NullServiceExtras::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Unread properties are passed as null and replaced by their defaults. For example, JSON
        // with only "client" gives mask -2, whose set bit 1 makes extras NullServiceExtras().
        return constructor.newInstance(client, extras, mask, null)
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SessionServiceConfiguration?) {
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

    /**
     * The capacity of 49 is the exact length of
     * "GeneratedJsonAdapter(SessionServiceConfiguration)": 21 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SessionServiceConfiguration").append(')')
        }
}
