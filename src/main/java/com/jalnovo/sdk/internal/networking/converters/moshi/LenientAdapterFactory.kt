package com.jalnovo.sdk.internal.networking.converters.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads every type leniently (unquoted names, single quotes, NaN …), as the services' JSON may be.
 */
class LenientAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        moshi.nextAdapter<Any>(this, type, annotations).lenient()
}
