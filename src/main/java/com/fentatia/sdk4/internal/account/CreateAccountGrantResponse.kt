/*
 * Sealed grant response whose only subtype, Success, supplies the grant type and assertion that
 * the Grant interface requires.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.annotations.android.DontObfuscate
import com.jalnovo.sdk.token.Grant

sealed class CreateAccountGrantResponse: Grant {
    @DontObfuscate
    data class Success(override val grantType: String, override val assertion: String): CreateAccountGrantResponse()
}
