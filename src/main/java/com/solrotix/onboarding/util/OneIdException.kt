/*
 * A Throwable that can carry the IdentityResult failure built from a OneID error, together with a
 * message and a cause.
 */
package com.solrotix.onboarding.util

import com.evtetec.identity.core.IdentityBasicProfile
import com.evtetec.identity.core.IdentityResult

class OneIdException(
    message: String? = null,
    cause: Throwable? = null,
    val identityResult: IdentityResult<IdentityBasicProfile>? = null,
) : Throwable(message = message, cause = cause)
