/*
 * Declares the contract for registering a device and obtaining its grant within a service
 * transaction.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.Grant
import io.reactivex.Single

interface DeviceClient {
    fun register(transaction: ServiceTransaction, request: Device, tokenMap: Map<String, String>): Single<out Grant>
}
