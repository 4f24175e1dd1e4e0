/*
 * Holds one optional communication settings value that a Moshi-generated adapter reads and writes
 * as JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisneyPlus(
    val communicationSettings: CommunicationSettings?,
)
