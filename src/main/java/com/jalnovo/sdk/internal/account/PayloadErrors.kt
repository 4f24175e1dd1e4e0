/*
 * Error codes for bad request payloads (an invalid ID token, invalid JSON or incorrect fields),
 * each defaulting to status 400.
 */
package com.jalnovo.sdk.internal.account

enum class PayloadErrors(val code: String) {
    ID_TOKEN_INVALID("payload.id-token.invalid"),
    JSON_INVALID("payload.json.invalid"),
    FIELDS_INCORRECT("payload.fields.incorrect");

    var responseCode: Int = 400

    override fun toString(): String {
        return "PayloadErrors(code='$code', responseCode=$responseCode)"
    }
}
