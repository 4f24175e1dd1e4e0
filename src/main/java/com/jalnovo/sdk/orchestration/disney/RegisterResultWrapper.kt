/*
 * Holds the RegisterResult found under the JSON key register.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResultWrapper(val register: RegisterResult)
