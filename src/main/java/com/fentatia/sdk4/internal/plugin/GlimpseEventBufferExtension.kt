/*
 * Wraps an EventBuffer in an Extension and exposes it unchanged through the instance property.
 */
package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.internal.telemetry.EventBuffer
import com.jalnovo.sdk.plugin.Extension

internal class GlimpseEventBufferExtension (val instance: EventBuffer) : Extension
