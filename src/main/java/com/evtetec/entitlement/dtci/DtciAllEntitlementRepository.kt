/*
 * Maps each token emitted by the token repository to the set of entitlements carried in its
 * payload. Decode and JSON failures are sent through the courier as ErrorEvents and give an empty
 * set, so the stream keeps emitting instead of failing. isEntitled reuses the shared
 * userIsEntitled check on this stream.
 */
package com.evtetec.entitlement.dtci

import com.evtetec.courier.Courier
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.userIsEntitled
import com.evtetec.identity.token.TokenRepository
import com.evtetec.telx.event.ErrorEvent

import io.reactivex.Observable

internal class DtciAllEntitlementRepository(private val tokenRepository: TokenRepository,
                                            private val tokenParser: TokenParser,
                                            private val courier: Courier)
: EntitlementRepository<DtciEntitlement> {

    override fun isEntitled() = userIsEntitled()

    override fun observeEntitlements(): Observable<Set<DtciEntitlement>> {
        return tokenRepository.token().map(this::extractEntitlements)
    }

    private fun extractEntitlements(token: String): Set<DtciEntitlement> {
        return when {
            // A blank token yields no entitlements and the parser is never called.
            token.isBlank() -> emptySet<DtciEntitlement>()
            else -> {
                // This encoded payload segment is extracted only to include it in the decode error
                // message.
                val payloadEncoded = token.trim().split(DELIMITER)[PAYLOAD_INDEX]
                val payload = tokenParser.parseToken(
                        token,
                        onDecodeException = { courier.send(ErrorEvent("Entitlement Base64.decode: $payloadEncoded", it)) },
                        onJsonException   = { courier.send(ErrorEvent("Json entitlement error", it)) }
                )
                // A null payload or a missing entitlement list becomes an empty set, and duplicate
                // entitlements collapse into one.
                payload?.entitlements?.toSet() ?: emptySet()
            }
        }
    }
}
