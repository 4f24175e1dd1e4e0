/*
 * Implements SocketApi by passing each event and its type to SocketManager along with a
 * ServiceTransaction.
 */
package com.jalnovo.sdk.sockets

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.sockets.SocketManager
import io.reactivex.Completable
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider

internal class DefaultSocketApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val socketManager: SocketManager
) : SocketApi {
    override fun sendMessage(event: EdgeEnvelope<*>, type: Type): Completable {
        // The provider is queried on every send, so each message uses whatever transaction the
        // provider yields at that moment.
        return socketManager.sendMessage(transactionProvider.get(), event, type)
    }
}
