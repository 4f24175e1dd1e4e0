package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.content.GraphQlToken
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.AccessContext

/**
 * Gives access to the session core's [InternalSessionState].
 */
interface InternalSessionStateProvider {
    /** The state now (read for building the next one). */
    val currentInternalSessionState: InternalSessionState?

    var internalSessionState: InternalSessionState?

    /** Sets the state unless doing so would replace a newer one. */
    fun safeSetInternalSessionState(state: InternalSessionState)

    /** Stores the access context of a token handed out with a device grant. */
    fun updateAccessTokenBlocking(transaction: ServiceTransaction, token: GraphQlToken, region: String?): AccessContext
}
