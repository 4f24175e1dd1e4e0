package com.jalnovo.sdk.media

/**
 * Generate a string for the error message details and its cause if available.
 */
public fun Throwable.generateErrorDetail(): String {
    // Only the direct cause is reported. For example, "IOException: a Cause:
    // IllegalStateException: b".
    val errors = sequence {
        yield(typeAndMessage())
        // a throwable that is its own cause is not reported twice
        val cause = cause?.takeUnless { it === this@generateErrorDetail }
        if (cause != null) yield("Cause: " + cause.typeAndMessage())
    }
    return errors.joinToString(separator = " ")
}

public fun Throwable.typeAndMessage(): String =
    "${this::class.simpleName}${if (message == null) "" else ": $message"}"
