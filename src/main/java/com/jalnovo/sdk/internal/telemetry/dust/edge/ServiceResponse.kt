/*
 * Records the reply to a service call: roundTripTime is always required, while statusCode,
 * requestId, region and the two CloudFront fields may each be null.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServiceResponse(val statusCode: Int?,
                                    val requestId: String?,
                                    val roundTripTime: Int,
                                    val region: String?,
                                    val cloudFrontPop: String?,
                                    val cloudFrontId: String?
)
