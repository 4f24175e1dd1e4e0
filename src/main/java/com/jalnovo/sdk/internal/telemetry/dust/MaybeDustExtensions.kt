package com.jalnovo.sdk.internal.telemetry.dust

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.error.ErrorDispatcher
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ServiceException
import io.reactivex.Maybe

/**
 * Same steps as the Single version, for a Maybe.
 */
internal fun <T> Maybe<T>.withDust(transaction: ServiceTransaction, event: String, throwable: Throwable? = null, data: Any? = null): Maybe<T> {
    return this
        .doOnSubscribe {
            transaction.edgeLogTransaction.init(event, throwable)
            transaction.logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", data, LogLevel.INFO)
        }
        .doOnError { error ->
            transaction.edgeLogTransaction.error(error as? ServiceException)
            transaction.logDust(event, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("eventData" to data, "error" to error), LogLevel.ERROR)
            ErrorDispatcher.dispatchError(error)
        }
        .doFinally {
            transaction.edgeLogTransaction.logEdgeEvent()
        }
}
