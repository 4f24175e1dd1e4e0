/*
 * Contract for turning a raw token into a payload, reporting failures through separate decode and
 * JSON callbacks.
 */
package com.evtetec.entitlement.dtci

interface TokenParser {
    fun parseToken(
            encryptedToken: String,
            onDecodeException: (Exception) -> Unit,
            onJsonException: (Exception) -> Unit
    ): DtciTokenPayload?
}
