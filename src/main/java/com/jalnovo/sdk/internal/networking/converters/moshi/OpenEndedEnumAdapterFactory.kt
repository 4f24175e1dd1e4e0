/*
 * Builds adapters for enums that mark one constant with @EnumFallback, so unknown JSON strings map
 * to that constant instead of failing. The factory declines non-enum types and enums without the
 * marker. Otherwise it precomputes two lookup maps from each constant's @Json name or toString,
 * and the nested adapter only consults those maps. Reading ignores case, and writing emits the
 * @Json name.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.Locale

class OpenEndedEnumAdapterFactory : JsonAdapter.Factory {
    @Suppress("unchecked_cast")
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val t = Types.getRawType(type)
        if (!t.isEnum) {
            return null
        }
        // Find the field value annotated with the @EnumFallback annotation
        val fields = t.fields
        var fallbackField: Field? = null
        for (f in fields) {
            if (f.annotations.any { it is EnumFallback }) {
                fallbackField = f
                break
            }
        }
        if (fallbackField == null) return null

        val mappedValuesRead = LinkedHashMap<String, Pair<String, Any?>>()
        val mappedValuesWrite = LinkedHashMap<String, String>()

        for (value in t.enumConstants) {
            // The field is matched by toString, so a constant whose toString is overridden finds
            // no field and keeps its toString as its JSON name.
            val field = t.fields.find { it.name == value.toString() }
            val jsonAnnotation = field?.getAnnotation(Json::class.java)
            val jsonName = jsonAnnotation?.name ?: value.toString()

            // Keys are lowercased, so JSON "Active" and "ACTIVE" both resolve to a constant named
            // ACTIVE.
            mappedValuesRead[jsonName.lowercase(Locale.getDefault())] = Pair(jsonName, value)
            mappedValuesWrite[value.toString()] = jsonName
        }
        // The fallback is stored under a reserved key, and its constant is found again by
        // comparing names.
        mappedValuesRead["fallback"] = Pair(fallbackField.name, t.enumConstants.firstOrNull { it.toString() == fallbackField.name })
        return EnumFallbackAdapter(mappedValuesRead, mappedValuesWrite)
    }

    class EnumFallbackAdapter<T>(
        private val mappedValuesRead: Map<String, Pair<String, T>>,
        private val mappedValuesWrite: Map<String, String>
    ) : JsonAdapter<T>() {
        @FromJson
        override fun fromJson(reader: JsonReader): T? {
            return if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull()
            } else {
                val value = reader.nextString()

                // An unknown string, such as "new_status", resolves to the fallback entry's
                // constant.
                mappedValuesRead[value.lowercase(Locale.getDefault())]?.second ?: mappedValuesRead["fallback"]!!.second
            }
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: T?) {
            val writeValue = mappedValuesWrite[value?.toString()]
            // Values missing from the write map are written with toString, and a null value
            // becomes a JSON null.
            writer.value(writeValue ?: value?.toString())
        }
    }
}
