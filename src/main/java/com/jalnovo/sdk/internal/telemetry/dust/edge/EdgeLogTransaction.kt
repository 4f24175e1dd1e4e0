package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ErrorReason
import com.jalnovo.sdk.service.ServiceException
import com.jalvivik.core.logging.LogLevel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Collects one API call of a transaction for the edge telemetry event: what was called and from
 * where, each service request it made (with timing and errors), and how it ended.
 */
internal class EdgeLogTransaction(private val transaction: ServiceTransaction) {
    private var startTime: DateTime? = null
    private var invocation: Invocation? = null
    private val services = mutableListOf<ServiceInteraction>()
    private var error: ErrorReason? = null

    /** The service interaction being recorded; [appendRequest] closes it and starts the next. */
    var serviceInteractionBuilder = ServiceInteraction.Builder()
        private set

    /** Starts the event of [event]; [throwable] was made at the caller, whose frame is the invocation's location. */
    fun init(event: String, throwable: Throwable?) {
        startTime = DateTime.now(DateTimeZone.UTC)
        val frame = throwable?.stackTrace?.firstOrNull()
        invocation = Invocation(event, Location(frame?.fileName ?: "n/a", frame?.lineNumber ?: 0))
        services.clear()
        error = null
        serviceInteractionBuilder = ServiceInteraction.Builder()
    }

    /** Ends the current service interaction; one without a request or timing is dropped. */
    fun appendRequest() {
        try {
            services += serviceInteractionBuilder.build()
        } catch (t: Throwable) {
            transaction.log(this, "EdgeServiceInteractionIncomplete", t.message, LogLevel.DEBUG, false)
        }
        serviceInteractionBuilder = ServiceInteraction.Builder()
    }

    fun error(exception: ServiceException?) {
        error = exception?.errors?.firstOrNull()
    }

    /** Logs the edge event of the call started by [init], once. */
    fun logEdgeEvent() {
        val start = startTime ?: return
        val calledFrom = invocation ?: return
        val duration = (DateTime.now(DateTimeZone.UTC).millis - start.millis).toInt()
        transaction.log(this, EDGE_EVENT, EdgeEvent(start, duration, calledFrom, services.toList(), error, null, null), LogLevel.INFO, false)
        startTime = null
    }

    private companion object {
        const val EDGE_EVENT = "urn:fentatia:dust:bamsdk:edge"
    }
}
