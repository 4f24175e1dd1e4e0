/*
 * Builds three event buffers when injected, taking the QOS, Glimpse and QOE extensions from the
 * registry and casting each instance to DustEventBuffer.
 */
package com.jalnovo.sdk.diagnostics

import com.jalnovo.sdk.internal.plugin.GlimpseEventBufferExtension
import com.jalnovo.sdk.internal.plugin.QOEEventBufferExtension
import com.jalnovo.sdk.internal.plugin.QOSEventBufferExtension
import com.jalnovo.sdk.internal.telemetry.DustEventBuffer
import com.jalnovo.sdk.plugin.ExtensionRegistry

import javax.inject.Inject

internal class DefaultDiagnosticsApi @Inject constructor(extensionRegistry: ExtensionRegistry) {
    /**
     * The cast throws ClassCastException during construction if a registered extension's instance
     * is not a DustEventBuffer.
     */
    private val qos: DustEventBuffer = extensionRegistry.getExtension(QOSEventBufferExtension::class.java).instance as DustEventBuffer
    private val glimpse: DustEventBuffer = extensionRegistry.getExtension(GlimpseEventBufferExtension::class.java).instance as DustEventBuffer
    private val qoe: DustEventBuffer = extensionRegistry.getExtension(QOEEventBufferExtension::class.java).instance as DustEventBuffer
}
