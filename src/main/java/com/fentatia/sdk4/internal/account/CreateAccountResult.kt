/*
 * Sealed creation outcome; Created is its only subtype and carries the account id.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
sealed class CreateAccountResult {
    @DontObfuscate
    data class Created(val accountId: String): CreateAccountResult()
}
