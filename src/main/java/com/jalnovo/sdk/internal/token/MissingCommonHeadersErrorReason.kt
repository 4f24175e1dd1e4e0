/*
 * Error reason that carries a code and an optional description.
 */
package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.service.ErrorReason

internal data class MissingCommonHeadersErrorReason(override val code: String, override val description: String?) : ErrorReason {
}
