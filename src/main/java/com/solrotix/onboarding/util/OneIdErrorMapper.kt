package com.solrotix.onboarding.util

import com.evtetec.id.android.OneIDError
import com.solrotix.onboarding.toFailureResult

fun OneIDError?.toOneIdException(): OneIdException {
    // A null error yields an exception with no message, cause or result.
    if (this == null) {
        return OneIdException()
    }
    return OneIdException(
        message = "${message ?: "One ID exception"} - Error Code: $code",
        cause = throwable,
        identityResult = toFailureResult()
    )
}

/** Maps the SDK's error to the exception the onboarding streams fail with. */
object OneIdErrorMapper {
    fun toOneIdException(error: OneIDError?): OneIdException = error.toOneIdException()
}
