package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.telemetry.dust.edge.EdgeEvent
import com.jalnovo.sdk.sockets.EdgeEnvelope

/** Sends edge telemetry events, over the socket or over REST (see [DefaultEdgeDustEventBuffer]). */
internal interface EdgeDustEventBuffer {
    fun postEvent(event: EdgeEnvelope<EdgeEvent>)
}
