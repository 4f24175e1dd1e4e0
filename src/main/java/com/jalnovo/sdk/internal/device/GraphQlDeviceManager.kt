/*
 * Declares the device calls that return GraphQL responses: registering, exchanging a device grant,
 * refreshing with a refresh token and updating the operating system. Each call takes a
 * ServiceTransaction and returns a possibly-null response wrapped in ResponseWithRegion. The first
 * three calls take an apiKey; the last takes an access token instead.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction

internal interface GraphQlDeviceManager {
    fun registerDevice(transaction: ServiceTransaction, apiKey: String): ResponseWithRegion<GraphQlResponse<RegisterDeviceResultWrapper>?>
    fun exchangeDeviceGrantForAccessToken(transaction: ServiceTransaction, apiKey: String, deviceGrant: String): ResponseWithRegion<GraphQlResponse<ExchangeDeviceGrantForAccessTokenResultWrapper>?>
    fun refreshAccessToken(transaction: ServiceTransaction, apiKey: String, refreshToken: String): ResponseWithRegion<GraphQlResponse<RefreshTokenResultWrapper>?>
    fun updateDeviceOperatingSystem(transaction: ServiceTransaction, accessToken: String): ResponseWithRegion<GraphQlResponse<UpdateDeviceOperatingSystemResultWrapper>?>
}
