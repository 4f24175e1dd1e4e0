/*
 * Device registration payload: runtime, attributes, family and profile are required, while
 * language, config version and metadata are nullable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceInput(
	val applicationRuntime: String,
	val attributes: DeviceAttributes,
	val deviceFamily: String,
	val deviceLanguage: String?,
	val deviceProfile: String,
	val globalConfigVersion: GlobalConfigVersion?,
	val metadata: MetadataInput?
)
