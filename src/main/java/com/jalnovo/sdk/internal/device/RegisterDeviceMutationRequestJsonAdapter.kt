/*
 * Converts RegisterDeviceMutationRequest to and from a JSON object with the keys query, variables
 * and operationName. One String adapter serves both text fields, and the nested variables object
 * goes to the adapter Moshi supplies. While reading, a bit mask records whether operationName was
 * seen. The reader then calls either the plain constructor or a reflective constructor that lets
 * the class use its default for operationName; that constructor is looked up once and cached.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterDeviceMutationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceMutationRequest>() {

    /**
     * selectName returns these indexes: 0 for query, 1 for variables, 2 for operationName, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "query",
        "variables",
        "operationName"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "query")
    private val registerDeviceMutationRequestVariablesAdapter:
            JsonAdapter<RegisterDeviceMutationRequestVariables> =
        moshi.adapter<RegisterDeviceMutationRequestVariables>(
            RegisterDeviceMutationRequestVariables::class.java, emptySet(), "variables")

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("RegisterDeviceMutationRequest")
            append(')')
        }

    /**
     * Looked up on the first read that lacks operationName and reused afterwards; volatile so a
     * reference stored by one thread is seen by others.
     */
    @Volatile private var constructorRef : Constructor<RegisterDeviceMutationRequest>? =
            null

    override fun fromJson(reader: JsonReader): RegisterDeviceMutationRequest {
        reader.beginObject()
        var query: String? = null
        var variables: RegisterDeviceMutationRequestVariables? = null
        var operationName: String? = null
        // All bits start set, meaning each parameter should take its default; only bit 2, the
        // third parameter, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value; a repeated known
                    // key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> query = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("query", "query", reader)
                1 -> variables = registerDeviceMutationRequestVariablesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("variables", "variables", reader)
                2 -> {
                    operationName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("operationName", "operationName", reader)
                    // Clears bit 2 (value 4): with operationName present, -1 becomes 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when operationName was read, so the ordinary constructor gets all three
        // values; query and variables still throw missingProperty if absent.
        if (mask0 == 0xfffffffb.toInt()) {
            return RegisterDeviceMutationRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables",
                        reader),
                operationName = operationName as String)
        } else {
            // operationName was absent: use the synthetic defaults constructor with the bit mask
            val localConstructor: Constructor<RegisterDeviceMutationRequest> =
                this.constructorRef ?: RegisterDeviceMutationRequest::class.java.getDeclaredConstructor(String::class.java, RegisterDeviceMutationRequestVariables::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Kotlin's default-arguments constructor takes the three values, the mask and a null
            // marker; the still-set bit 2 makes it ignore the null operationName and use the
            // declared default.
            return localConstructor.newInstance(
                query ?: throw Util.missingProperty("query", "query", reader),
                variables ?: throw Util.missingProperty("variables", "variables", reader),
                operationName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RegisterDeviceMutationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in fixed order, and operationName is written even when it
        // equals its default.
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("variables")
        registerDeviceMutationRequestVariablesAdapter.toJson(writer, value.variables)
        writer.name("operationName")
        stringAdapter.toJson(writer, value.operationName)
        writer.endObject()
    }
}
