/*
 * Moshi model wrapping a nullable communication settings object for JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnPlus(val communicationSettings: CommunicationSettings?)
