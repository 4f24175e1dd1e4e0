/*
 * Defines a runtime-visible Moshi qualifier. Its nested factory returns, for any type annotated
 * with it, the normal adapter for that type set to write nulls. For all other types it returns
 * null, so Moshi tries its other factories.
 */
package com.fentatia.player.subtitle.mappers.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier()
annotation class SerializeNull {
    class SerializeNullsFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val hasSerializeNull = annotations.any { it is SerializeNull }
            return if (hasSerializeNull) {
                // The lookup passes no annotations, so it resolves the unqualified adapter instead
                // of coming back into this factory.
                moshi.adapter<Any>(type).serializeNulls()
            } else {
                null
            }
        }
    }
}
