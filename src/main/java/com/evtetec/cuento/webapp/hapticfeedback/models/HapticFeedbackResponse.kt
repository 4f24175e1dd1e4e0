/*
 * Moshi-mapped haptic feedback payload carrying an optional pattern name string.
 */
package com.evtetec.cuento.webapp.hapticfeedback.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HapticFeedbackResponse(val pattern: String?)
