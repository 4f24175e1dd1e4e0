/*
 * Links the six injected nodes into one fixed order and returns the first node. Because setNext
 * returns its argument, the chained calls build refresh, release licenses, emitter dispatch,
 * exchange, age verification, then no-op.
 */
package com.jalnovo.sdk.internal.sockets.processors

import javax.inject.Inject

internal class ChainComposer @Inject constructor(
    private val noOpNode: NoOpNode,
    private val refreshNode: TokenRefreshNode,
    private val releaseLicense: ReleaseLicensesNode,
    val emitterDispatchNode: EmitterDispatchNode,
    private val exchangeNode: ExchangeRefreshTokenNode,
    private val ageNode: AgeVerificationNode
) {
    /**
     * Calling compose again relinks the same injected instances in the same order, overwriting
     * each node's existing successor.
     */
    fun compose(): Chain {
        refreshNode
            .setNext(releaseLicense)
            .setNext(emitterDispatchNode)
            .setNext(exchangeNode)
            .setNext(ageNode)
            .setNext(noOpNode)
        // Return head of chain
        return refreshNode
    }
}
