/*
 * Error payload whose code and description are both optional; Moshi generates its adapter.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorData(val code: String?, val description: String?)
