/*
 * Prepares QoE events for sending. It adjusts each builder with session timing, stamps a monotonic
 * timestamp, builds the event and pairs it with the Moshi type QOSEvent<DefaultDustClientData<T>>
 * needed to serialize it. Its fields carry state across calls, so their order matters. A requested
 * startup begins tracking a session and clears the ended flag, a ready startup computes the
 * startup time, and heartbeats copy those timings. An ended playback event closes the session, and
 * later events are dropped until the next requested startup.
 */
package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.internal.plugin.LoggingApiExtension
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.DefaultDustClientData
import com.jalnovo.sdk.logging.MonotonicTimestampProvider
import com.jalnovo.sdk.media.QOSEvent
import com.jalnovo.sdk.plugin.ExtensionInstanceProvider
import com.squareup.moshi.Types
import java.lang.reflect.Type
import javax.inject.Provider

internal class QOEEventUpdater(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val extensionInstanceProvider: ExtensionInstanceProvider,
    private val monotonicTimestampProvider: MonotonicTimestampProvider
) {
    /**
     * Non-null while a session is tracked; a requested startup adopts a new session id only when
     * this is null, so a second requested startup mid-session keeps the first id.
     */
    private var activePlaybackSessionId: String? = null
    /**
     * Wall-clock time of the latest requested startup; 0 means none yet, which stops a ready
     * startup from computing totalVst.
     */
    private var videoStartTimestamp: Long = 0L
    private var totalVst: Long = 0L


    /**
     * Set once an ended playback event is built; while it is true, prepareEvent returns null for
     * every builder.
     */
    private var didSendEndedEvent = false;

    // Builds QOSEvent<DefaultDustClientData<T>> for the concrete event class
    private fun createParameterizedType(event: QoEEventData): Type {
        // Types not listed here, PlaybackSnapshotEventData among them, throw InvalidQoEEventData;
        // prepareEvent calls this outside its try, so that exception reaches its caller.
        val dataTypeClass = when (event) {
            is PlaybackStartupEventData -> {
                PlaybackStartupEventData::class.java
            }
            is PlaybackHeartbeatEventData -> {
                PlaybackHeartbeatEventData::class.java
            }
            is PlaybackEventData -> {
                PlaybackEventData::class.java
            }
            is ErrorEventData -> {
                ErrorEventData::class.java
            }
            is PlaybackAdEventData -> {
                PlaybackAdEventData::class.java
            }
            else -> {
                throw InvalidQoEEventData("Unrecognized QoE event type: ${event.javaClass}")
            }
        }
        return Types.newParameterizedType(
            QOSEvent::class.java,
            Types.newParameterizedType(
                DefaultDustClientData::class.java,
                dataTypeClass
            )
        )
    }

    fun prepareEvent(builder: QoEEventDataBuilder): Pair<QoEEventData, Type>? {
        when (builder) {
            is PlaybackStartupEventData.Builder -> {
                // Every requested startup resets the start time, even for a session already
                // tracked.
                if (builder.getStartupActivity() == StartupActivity.requested) {
                    videoStartTimestamp = System.currentTimeMillis()

                    if (activePlaybackSessionId == null) {
                        transactionProvider.get().log(
                            this,
                            "QOEEventUpdater",
                            "<-> prepareEvent(tracking playback for session: ${builder.playbackSessionId}"
                        )
                        didSendEndedEvent = false
                        activePlaybackSessionId = builder.playbackSessionId
                    }
                }
                if (builder.getStartupActivity() == StartupActivity.ready && videoStartTimestamp != 0L) {
                    val currentTimestamp = System.currentTimeMillis()
                    // Example: requested at 10000 ms and ready at 12500 ms gives a totalVst of
                    // 2500 ms.
                    totalVst = currentTimestamp - videoStartTimestamp
                }
            }
            is PlaybackHeartbeatEventData.Builder -> {
                // Heartbeats carry whatever the last startup pair produced; before any startup
                // both values are 0.
                builder.totalVst(totalVst)
                builder.videoStartTimestamp(videoStartTimestamp)
            }
            is ErrorEventData.Builder -> {
                extensionInstanceProvider.get(LoggingApiExtension::class.java)?.instance?.analyticsProvider
                builder.dictionaryVersion(null)
            }
            else -> {
            }
        }

        // Checked after the startup branch, so a requested startup that opens a new session has
        // already cleared the flag and gets through.
        if (didSendEndedEvent) {
            transactionProvider.get().log(
                this,
                "QOEEventUpdater",
                "<-> prepareEvent(An ended event has already been sent and there has been no new playback session started. Not sending event ${builder.build()})"
            )
            return null
        }

        // Any failure while stamping or building is logged and turns into a null result instead of
        // propagating.
        val finalQoEEvent = try {
            builder.monotonicTimestamp(monotonicTimestampProvider.getTimestamp())
            builder.build()
        } catch (e: Throwable) {
            transactionProvider.get().logException(e)
            return null
        }

        val eventType = createParameterizedType(finalQoEEvent)

        // State is updated only after the build succeeds, so the ended event itself is still
        // returned and only later events are suppressed.
        if (builder is PlaybackEventData.Builder) {
            if (builder.playbackActivity == PlaybackActivity.ended) {
                transactionProvider.get().log(
                    this,
                    "QOEEventUpdater",
                    "<-> prepareEvent(sending ended event for session: ${activePlaybackSessionId}"
                )
                activePlaybackSessionId = null
                didSendEndedEvent = true
            }
        }
        return Pair(finalQoEEvent, eventType)
    }
}
