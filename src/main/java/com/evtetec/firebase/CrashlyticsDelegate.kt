/*
 * Passes the user id, log lines and exceptions straight to Firebase Crashlytics; logSessionId logs
 * a random id made once per delegate.
 */
package com.evtetec.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID

/**
 * Implementation of the crashlytics functions.
 */
class CrashlyticsDelegate : CrashlyticsReceiverFunctions {

    /**
     * Looked up on every access rather than stored.
     */
    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    private val sessionId = UUID.randomUUID().toString()

    override fun userIdentifier(identifier: String) {
        crashlytics.setUserId(identifier)
    }

    /**
     * For example, key "a" and value "b" become the single line "a: b".
     */
    override fun log(key: String, value: String) {
        log("$key: $value")
    }

    override fun log(crashLog: String) {
        crashlytics.log(crashLog)
    }

    override fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun logSessionId() {
        log(KEY_SESSION_ID, sessionId)
    }
}
