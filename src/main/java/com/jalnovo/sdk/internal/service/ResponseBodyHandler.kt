package com.jalnovo.sdk.internal.service

import com.jalvivik.core.networking.converters.Converter
import java.lang.reflect.Type

/** Reads a response's body as [type] with [converter] (closing the body). */
fun responseBodyHandler(converter: Converter, type: Type): (okhttp3.Response) -> Any? = { response ->
    response.body.use { converter.deserialize<Any?>(it?.source(), type) }
}
