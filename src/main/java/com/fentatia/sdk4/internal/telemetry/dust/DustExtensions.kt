package com.fentatia.sdk4.internal.telemetry.dust

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.logDust
import com.jalnovo.sdk.service.ServiceException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Extension methods for the ReactiveX classes in order to provide automated Dust tracking via [ServiceTransaction].
 *
 * @property transaction The service transaction that will handle the Dust logging.
 * @property event The name of the event to log.
 * @property data The data to log to Dust (in the eventData attribute).
 */

fun Completable.withDust(transaction: ServiceTransaction, event: String, data: Any? = null): Completable {
    // Logs once per subscription, not once per creation, so a retry or a second subscriber logs
    // the event again. Errors still reach the subscriber, because doOnError only observes them.
    return doOnSubscribe { transaction.logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", data, LogLevel.INFO) }
        .doOnError { e -> transaction.logDust(event, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("eventData" to data, "error" to (e as? ServiceException)), LogLevel.ERROR) }
}

fun <T> Single<T>.withDust(transaction: ServiceTransaction, event: String, data: Any? = null): Single<T> {
    // The cast leaves "error" null for any failure that is not a ServiceException, while
    // "eventData" still carries the caller's data.
    return doOnSubscribe { transaction.logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", data, LogLevel.INFO) }
        .doOnError { e -> transaction.logDust(event, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("eventData" to data, "error" to (e as? ServiceException)), LogLevel.ERROR) }
}

fun <T> Maybe<T>.withDust(transaction: ServiceTransaction, event: String, data: Any? = null): Maybe<T> {
    return doOnSubscribe { transaction.logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", data, LogLevel.INFO) }
        .doOnError { e -> transaction.logDust(event, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("eventData" to data, "error" to (e as? ServiceException)), LogLevel.ERROR) }

}

/**
 * Success and completion are never logged here, only subscription and error.
 */
fun <T> Observable<T>.withDust(transaction: ServiceTransaction, event: String, data: Any? = null): Observable<T> {
    return doOnSubscribe { transaction.logDust(event, "urn:fentatia:dust:bamsdk:event:sdk", data, LogLevel.INFO) }
            .doOnError { e -> transaction.logDust(event, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("eventData" to data, "error" to (e as? ServiceException)), LogLevel.ERROR) }
}
