/*
 * Payload error codes for a bad id token, bad JSON or incorrect fields, each with a mutable HTTP
 * status starting at 400.
 */
package com.fentatia.sdk4.internal.account

enum class PayloadErrors(val code : String) {
    ID_TOKEN_INVALID("payload.id-token.invalid"),
    JSON_INVALID("payload.json.invalid"),
    FIELDS_INCORRECT("payload.fields.incorrect");

    var responseCode : Int = 400

    override fun toString(): String = "PayloadErrors(code='$code', responseCode=$responseCode)"
}
