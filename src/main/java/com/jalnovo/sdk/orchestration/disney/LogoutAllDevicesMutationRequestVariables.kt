/*
 * Holds the mutation input under the key logoutAllDevices, matching the query's variable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LogoutAllDevicesMutationRequestVariables(
  val logoutAllDevices: LogoutAllDevicesInput
)
