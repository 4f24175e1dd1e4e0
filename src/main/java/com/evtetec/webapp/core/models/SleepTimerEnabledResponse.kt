/*
 * JSON model carrying one sleep-timer flag, null when the field is absent.
 */
package com.evtetec.webapp.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepTimerEnabledResponse(
    val sleepTimerEnabled: Boolean?
)
