/*
 * Converts CommerceServiceClientDefinition to and from a JSON object with baseUrl, endpoints and
 * extras keys, passing each value to an adapter taken from Moshi at construction. fromJson marks
 * the keys it sees in a bit mask. It calls the constructor directly only when all three keys
 * arrived; otherwise a cached reflective constructor applies the class's defaults. toJson always
 * writes all three keys.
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

class CommerceServiceClientDefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommerceServiceClientDefinition>() {

    /**
     * The order here sets the indexes selectName returns, and it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl",
        "endpoints",
        "extras")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "baseUrl")

    private val mapOfStringLinkAdapter: JsonAdapter<Map<String, Link>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Link::class.java), emptySet(), "endpoints")

    private val commerceClientExtrasAdapter: JsonAdapter<CommerceClientExtras> =
        moshi.adapter(CommerceClientExtras::class.java, emptySet(), "extras")

    /**
     * Found on the first read that needs defaults and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<CommerceServiceClientDefinition>? = null

    /**
     * 53 is the exact length of the result: 21 characters for the prefix, 31 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("CommerceServiceClientDefinition").append(')') }

    override fun fromJson(reader: JsonReader): CommerceServiceClientDefinition {
        var baseUrl: String? = null
        var endpoints: Map<String, Link>? = null
        var extras: CommerceClientExtras? = null
        // Every bit starts set. Reading a key clears bit 0 for baseUrl, bit 1 for endpoints or bit
        // 2 for extras, and a bit left set asks for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the value adapter, such as for a JSON null, fails the read
                    // instead of falling back to the default.
                    baseUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endpoints = mapOfStringLinkAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endpoints", "endpoints", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extras = commerceClientExtrasAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("extras", "extras", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has all three low bits cleared. With only baseUrl present the mask is
        // 0xfffffffe, so endpoints and extras take their defaults below.
        return if (mask0 == 0xfffffff8.toInt()) {
            CommerceServiceClientDefinition(
                baseUrl = baseUrl as String,
                endpoints = endpoints as Map<String, Link>,
                extras = extras as CommerceClientExtras
            )
        } else {
            val localConstructor = constructorRef ?:
                CommerceServiceClientDefinition::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                CommerceClientExtras::class.java,
                Map::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The fourth parameter is never read from JSON: it gets null, and its mask bit, still
            // set, selects its default. The final null fills the marker slot.
            localConstructor.newInstance(baseUrl, endpoints, extras, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommerceServiceClientDefinition?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("endpoints")
        mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
        writer.name("extras")
        commerceClientExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
