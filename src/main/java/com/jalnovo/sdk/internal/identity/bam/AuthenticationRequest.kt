/*
 * Email and password pair for authentication, kept intact under code shrinking.
 */
package com.jalnovo.sdk.internal.identity.bam

import androidx.annotation.Keep

@Keep
data class AuthenticationRequest(
        val email: String,
        val password: String)
