/*
 * Converts CreateMarketingPreferencesRequest to and from a JSON object with query and variables
 * keys. Writing emits both properties; reading records which keys appeared in a bit mask and calls
 * the primary constructor when both did, otherwise the Kotlin default-argument constructor, found
 * by reflection and cached, so absent keys take the class defaults.
 */
package com.jalnovo.sdk.internal.identity.bam

import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateMarketingPreferencesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMarketingPreferencesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("query", "variables"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")
    private val createMarketingPreferencesRequestVariablesAdapter: JsonAdapter<CreateMarketingPreferencesRequestVariables> = moshi.adapter(CreateMarketingPreferencesRequestVariables::class.java, emptySet(), "variables")

    /**
     * Set after the first reflective lookup and reused by later calls; volatile so other threads
     * see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateMarketingPreferencesRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateMarketingPreferencesRequest)"
    }

    override fun fromJson(reader: JsonReader): CreateMarketingPreferencesRequest? {
        reader.beginObject()
        var query: String? = null
        var variables: CreateMarketingPreferencesRequestVariables? = null
        // Each cleared bit marks a constructor parameter that was read from the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                    // Bit 1 stands for query, the second constructor parameter; bit 0 belongs to
                    // input, which no JSON key sets.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                1 -> {
                    variables = createMarketingPreferencesRequestVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables", "variables", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 and 2 cleared is -7, so this holds only when both keys were read, and the
        // casts below cannot fail.
        if (mask0 == -7) {
            return CreateMarketingPreferencesRequest(
                query = query as String,
                variables = variables as CreateMarketingPreferencesRequestVariables
            )
        }
        // Missing fields fall back to the constructor defaults
        val localConstructor: Constructor<CreateMarketingPreferencesRequest> = this.constructorRef
            ?: CreateMarketingPreferencesRequest::class.java.getDeclaredConstructor(
                CreateMarketingPreferencesInput::class.java,
                String::class.java,
                CreateMarketingPreferencesRequestVariables::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If only query was present, mask0 is -3: bits 0 and 2 stay set, so input stays null and
        // variables defaults to CreateMarketingPreferencesRequestVariables(null), while the query
        // that was read is used.
        return localConstructor.newInstance(null, query, variables, mask0, null)
    }

    /**
     * input is not a property, so it is never written; only query and variables appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: CreateMarketingPreferencesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        createMarketingPreferencesRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
