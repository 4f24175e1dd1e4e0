/*
 * Log key under which CrashlyticsDelegate writes its session id.
 */
package com.evtetec.firebase

internal const val KEY_SESSION_ID = "SessionId"
