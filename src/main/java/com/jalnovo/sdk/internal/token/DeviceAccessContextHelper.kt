package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.TransactionResult
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Single

/**
 * Gets the device's access context (registering the device when it has none), one retrieval at a
 * time.
 */
interface DeviceAccessContextHelper {
    /** The retrieval under way, or null when none is. */
    var contextRetrievalInProgress: Single<TransactionResult<AccessContext>>?

    fun getOrCreateDeviceContext(transaction: ServiceTransaction): Single<TransactionResult<AccessContext>>
}
