package com.jalnovo.sdk.internal.networking.converters.moshi

import com.jalnovo.sdk.internal.networking.converters.annotations.SerializeNull
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Custom adapter for enforcing serialization as null for fields with this declared & serializeNull behavior
 */
class SerializeAsNullAdapterFactory : JsonAdapter.Factory {
	/**
	 * If none of the fields are serializeNull, returns null, otherwise returns an adapter forcing fields with this
	 * declared behavior to serialize as null
	 */
	override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
		val clazz = Types.getRawType(type)

		// declaredFields covers only this class, so SerializeNull on a superclass field is never
		// seen.
		val fields = clazz.declaredFields
		val fieldsToSerializeAsNull = fields
			.filter { field ->
				field.declaredAnnotations.any { annotation ->
					annotation is SerializeNull
				}
			}.map { it.name }

		// Returning null lets Moshi use the next factory, so types without SerializeNull fields
		// keep their normal adapter.
		if (fieldsToSerializeAsNull.isEmpty()) {
			return null
		}

		val allFields = fields.map { it.name }

		// Null values of these fields are dropped in toJson; the annotated ones keep their nulls.
		val fieldsNotToSerializeAsNull = allFields - fieldsToSerializeAsNull

		// nextAdapter skips this factory, so the delegate never calls back into this adapter.
		return object : JsonAdapter<Any>() {
			// Delegate adapter for the type we are trying to process (type & annotations on type not field)
			private val delegateAdapter = moshi.nextAdapter<Any>(
				this@SerializeAsNullAdapterFactory,
				type,
				annotations
			)

			// Delegate adapter for serialization calls, keeping null values
			private val delegateAdapterWithNulls: JsonAdapter<Any> = delegateAdapter.serializeNulls()

			// Adapter writing the resulting map, keeping the remaining null values
			private val elementAdapter: JsonAdapter<Any?> =
				moshi.adapter(Any::class.java).serializeNulls()

			@FromJson
			override fun fromJson(reader: JsonReader): Any? {
				return delegateAdapter.fromJson(reader)
			}

			@ToJson
			override fun toJson(writer: JsonWriter, value: Any?) {
				if (value == null) {
					writer.nullValue()
					return
				}
				// Use a mutable Map to drop null values of fields that are not serialized as null
				val map = delegateAdapterWithNulls.toJsonValue(value) as MutableMap<String, Any?>
				// Non-null values come from the default conversion, so nested nulls are dropped
				val mapWithoutNulls = delegateAdapter.toJsonValue(value) as Map<String, Any?>
				mapWithoutNulls.forEach { (key, fieldValue) -> map[key] = fieldValue }
				// Example: a is annotated and b is not, both null. The map {"a":null,"b":null}
				// becomes {"a":null}.
				fieldsNotToSerializeAsNull.forEach {
					if (map[it] == null) {
						map.remove(it)
					}
				}
				elementAdapter.toJson(writer, map)
			}
		}
	}
}
