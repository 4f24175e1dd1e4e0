/*
 * Wraps Rx Completable and Single streams, and plain blocks, so that each run is reported through
 * a ServiceTransaction. For the Rx forms, subscribing starts the edge log transaction and logs an
 * info dust event with the caller's data. An error is recorded on the edge transaction, logged at
 * error level and passed to ErrorDispatcher. The edge event is then emitted in doFinally. The
 * block form logs through logRequest and logError and does not touch the edge transaction.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.error.ErrorDispatcher
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ServiceException
import io.reactivex.Completable
import io.reactivex.Single

internal fun Completable.withDust(transaction: ServiceTransaction, event: String, throwable: Throwable? = null, data: Any? = null): Completable {
    return this
        .doOnSubscribe {
            transaction.edgeLogTransaction.init(event, throwable)
            transaction.logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", data, LogLevel.INFO)
        }
        .doOnError { error ->
            transaction.edgeLogTransaction.error(error as? ServiceException)
            // The caller's data is kept under eventData so it is logged next to the failure;
            // errors that are not ServiceException reach the edge transaction as null.
            transaction.logDust(event, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("eventData" to data, "error" to error), LogLevel.ERROR)
            ErrorDispatcher.dispatchError(error)
        }
        .doFinally {
            // doFinally runs after completion, error or disposal, so the edge event is emitted
            // even when the subscriber cancels.
            transaction.edgeLogTransaction.logEdgeEvent()
        }
}

/**
 * Same logging as the Completable form; the success value passes through unchanged.
 */
internal fun <T> Single<T>.withDust(transaction: ServiceTransaction, event: String, throwable: Throwable? = null, data: Any? = null): Single<T> {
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

/**
 * Runs [block] on the calling thread as the dust [event]: its start, and its result or the error it
 * throws (rethrown), are logged to this transaction.
 */
internal fun <T> ServiceTransaction.withDust(event: String, block: () -> T): T {
    logRequest(event)
    return try {
        // The success entry is logged only after block returns, so a throwing block leaves just
        // the request and error entries.
        block().also { logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", null, LogLevel.INFO) }
    } catch (e: Throwable) {
        logError(event, e)
        throw e
    }
}
