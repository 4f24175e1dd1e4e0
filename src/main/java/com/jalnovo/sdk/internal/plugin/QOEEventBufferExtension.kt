package com.jalnovo.sdk.internal.plugin

import com.jalnovo.sdk.internal.telemetry.EventBuffer
import com.jalnovo.sdk.plugin.Extension

/**
 * [Extension] for the QOE telemetry [EventBuffer]
 */
internal class QOEEventBufferExtension(val instance: EventBuffer) : Extension
