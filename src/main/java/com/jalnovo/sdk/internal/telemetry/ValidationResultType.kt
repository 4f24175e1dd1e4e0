/*
 * Maps the type strings of validation responses to enum constants, with other as the catch-all.
 */
package com.jalnovo.sdk.internal.telemetry

internal enum class ValidationResultType(val value: String) {
    other("other"),
    success("com.jalvivik.sdp.http.Success"),
    unknownTypeError("com.jalvivik.sdp.http.UnknownTypeError"),
    jsonDustEventDecodeError("com.jalvivik.sdp.http.JsonEventDecodeError");

    companion object {
        /**
         * Compares value exactly against each constant in turn; any unmatched string yields other.
         */
        fun fromString(value: String) : ValidationResultType {
            ValidationResultType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return other
        }
    }
}
