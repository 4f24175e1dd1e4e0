package com.jalnovo.sdk.internal.plugin

import com.jalnovo.sdk.internal.telemetry.EventBuffer
import com.jalnovo.sdk.plugin.Extension

/**
 * [Extension] for the Glimpse telemetry [EventBuffer]
 */
internal class GlimpseEventBufferExtension(val instance: EventBuffer) : Extension
