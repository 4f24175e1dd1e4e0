/*
 * Converts ExchangeIDTokenForAccessTokenRequest to and from a JSON object with the keys query,
 * variables and operationName. Reading matches each key against options and hands each value to
 * the String adapter or the variables adapter. A bit mask records whether operationName appeared,
 * and when it did not, a constructor found by reflection applies the class default. Writing always
 * emits all three keys in that order.
 */
package com.jalnovo.sdk.internal.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExchangeIDTokenForAccessTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeIDTokenForAccessTokenRequest>() {
    /**
     * The key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
            "operationName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val exchangeIDTokenForAccessTokenRequestVariablesAdapter:
            JsonAdapter<ExchangeIDTokenForAccessTokenRequestVariables> =
            moshi.adapter(ExchangeIDTokenForAccessTokenRequestVariables::class.java, emptySet(),
            "variables")

    /**
     * Caches the constructor that takes the three fields plus a default mask and a marker. Racing
     * threads may each look it up, and whichever result is stored works the same.
     */
    @Volatile
    private var constructorRef:
            Constructor<ExchangeIDTokenForAccessTokenRequest>? = null


    /**
     * Capacity 58 is the exact length: 21 for the prefix, 36 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ExchangeIDTokenForAccessTokenRequest")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeIDTokenForAccessTokenRequest? {
        reader.beginObject()
        var query: String? = null
        var variables: ExchangeIDTokenForAccessTokenRequestVariables? = null
        var operationName: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught only after
                    // the loop by missingProperty.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                              "query", reader)
                }
                1 -> {
                    variables = exchangeIDTokenForAccessTokenRequestVariablesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variables", "variables", reader)
                }
                2 -> {
                    operationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationName",
                            "operationName", reader)
                    // Clears bit 2 (value 4) to record that operationName was read: -1 and 4.inv()
                    // gives -5.
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means operationName came from the JSON, so the primary constructor is
        // called directly and the cast cannot fail. Any other mask still has bit 2 set.
        return if (mask0 == -5) {
            ExchangeIDTokenForAccessTokenRequest(
                    query = query ?: throw Util.missingProperty("query", "query", reader),
                    variables = variables ?: throw Util.missingProperty("variables", "variables",
                            reader),
                    operationName = operationName as String
                )
        } else {
            val localConstructor = this.constructorRef
                    ?: ExchangeIDTokenForAccessTokenRequest::class.java.getDeclaredConstructor(
                    String::class.java, ExchangeIDTokenForAccessTokenRequestVariables::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passing a null operationName with bit 2 set in mask0 makes Kotlin's
            // default-arguments constructor use "exchangeIDTokenForAccessToken" instead.
            localConstructor.newInstance(
                query ?: throw Util.missingProperty("query", "query", reader),
                variables ?: throw Util.missingProperty("variables", "variables", reader),
                operationName, mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeIDTokenForAccessTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        exchangeIDTokenForAccessTokenRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.name("operationName")
        stringAdapter.toJson(writer, value_.operationName)
        writer.endObject()
    }
}
