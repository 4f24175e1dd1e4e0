/*
 * Adds the request bytes, decoded as UTF-8 text by Kotlin's String(ByteArray), as the
 * signedRequest query parameter.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.QueryParams

internal class ExecuteProvisionRequestQueryParams(private val data: ByteArray) : (QueryParams.Builder) -> Unit {
    override fun invoke(builder: QueryParams.Builder) {
        builder.add("signedRequest", String(data))
    }
}
