/*
 * Identifies one outgoing call by host, path, method and request id, all required non-null
 * strings.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServiceRequest(val host: String,
                                   val path: String,
                                   val method: String,
                                   val requestId: String)
