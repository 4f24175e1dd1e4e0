package com.jalnovo.sdk.internal.plugin

import com.jalnovo.sdk.internal.telemetry.EventBuffer
import com.jalnovo.sdk.plugin.Extension

/**
 * [Extension] for the QOS telemetry [EventBuffer]
 */
internal class QOSEventBufferExtension(val instance: EventBuffer) : Extension
