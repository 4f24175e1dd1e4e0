package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.content.GraphQlToken
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.AccessContext

/**
 * Obtains the device grant (registering the device when none is stored) and the access context it
 * is exchanged for; [updateAccessToken] stores the token handed out with it.
 */
interface DeviceManager {
    fun getDeviceGrant(
        transaction: ServiceTransaction,
        updateAccessToken: (ServiceTransaction, GraphQlToken, String?) -> AccessContext
    ): GrantTokenPair

    /** Drops the stored device grant (expired) and obtains a new one. */
    fun resetDeviceGrant(
        transaction: ServiceTransaction,
        updateAccessToken: (ServiceTransaction, GraphQlToken, String?) -> AccessContext
    ): GrantTokenPair
}
