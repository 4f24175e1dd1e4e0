package com.jalnovo.sdk.bookmarks

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.logDust as logDustAt

/**
 * The bookmark callers log only failures (the "error:sdk" category), so the event is logged at ERROR.
 */
internal fun ServiceTransaction.logDust(event: String, category: String, data: Any?) =
    logDustAt(event, category, data, LogLevel.ERROR)
