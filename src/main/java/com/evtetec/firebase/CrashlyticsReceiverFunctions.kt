package com.evtetec.firebase

/**
 * What the Crashlytics receiver does: [CrashlyticsReceiver] queues each call to its [CrashlyticsDelegate].
 */
interface CrashlyticsReceiverFunctions {
    fun log(crashLog: String)

    fun log(key: String, value: String)

    fun recordException(throwable: Throwable)

    fun userIdentifier(identifier: String)

    fun logSessionId()
}
