/*
 * Runs one stream-limiting session against a remote concurrency service. start (or resume) calls
 * initSession, which refreshes metadata first if it isn't ready, then posts the init request. On
 * success it stores a session built from the response headers and starts a heartbeat loop on the
 * main-thread handler. Each successful heartbeat schedules the next one after the delay read from
 * the response headers; error responses go through handleErrorResponse, which can log out, kick
 * out, restart the session, refresh metadata or report a generic error. The isStopped flag is read
 * by every asynchronous callback, and pause and stop set it so that late responses neither
 * reschedule nor restart anything.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm

import android.os.Handler
import android.os.Looper
import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogD
import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogE
import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogV
import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyMonitor
import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyMonitorCallback
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.AdviceType
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencyMetadataKey
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencySession
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.EvaluationResult
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ObligationAction
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.PrimetimeConcurrencyConfig
import com.squareup.moshi.Moshi
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Callbacks from Retrofit and from metadata.refresh change the fields below, so every branch that
 * reschedules or reopens work checks isStopped first.
 */
internal class PrimetimeConcurrencyMonitor(
    private val metadata: PrimetimeConcurrencyMetadata,
    val config: PrimetimeConcurrencyConfig,
    private val service: PrimetimeConcurrencyService,
    moshi: Moshi
) : ConcurrencyMonitor {
    /**
     * Null until an init request succeeds; stop sets it back to null through stopSession's return
     * value, while pause keeps it so resume can reopen the same identity and metadata.
     */
    private var session: ConcurrencySession? = null
    private var callback: ConcurrencyMonitorCallback? = null
    /**
     * One instance is both posted and removed, because Handler.removeCallbacks matches the exact
     * Runnable object.
     */
    private var heartbeatRunnable: Runnable? = null
    /**
     * Parses HTTP-date header values; Locale.US keeps day and month names parseable whatever the
     * device locale is, and the GMT zone matches the zone those headers use.
     */
    private val dateFormatter = SimpleDateFormat(
        "EEE, dd MMM yyyy HH:mm:ss z",
        Locale.US
    ).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * Starts as true so the first start call is accepted; start and resume clear it, and pause and
     * stop set it again.
     */
    private var isStopped: Boolean = true
    /**
     * Reads error bodies by hand, because Retrofit only converts the body of successful responses.
     */
    private val moshiErrorAdapter = moshi.adapter(
        EvaluationResult::class.java
    )

    /**
     * Heartbeats are posted to the main looper, so heartbeat() and the Retrofit calls it starts
     * are always issued from the main thread.
     */
    private val heartbeatHandler = Handler(Looper.getMainLooper())

    /**
     * Removes only a heartbeat that is still queued; a heartbeat already in flight is kept from
     * rescheduling by isStopped.
     */
    private fun clearHeartbeat() {
        heartbeatHandler.removeCallbacks(heartbeatRunnable)
        heartbeatRunnable = null
    }

    private fun createHeaderAuth() = service.createHeaderAuth(config.applicationId)

    /**
     * Example: a 409 with RULE_VIOLATION advice leads to logout or kick-out, and a 409 without it
     * does nothing. A 400 with a REFRESH obligation refreshes metadata, and without it does
     * nothing. Any code other than 400, 409 or 410 reports onErrorLimitNotReached.
     */
    private fun handleErrorResponse(response: Response<EvaluationResult>) {
        // If the body is missing or fails to parse, the result is null, so the 409 and 400
        // branches do nothing, while 410 still restarts the session.
        val evaluationResult = try {
            response.errorBody()?.string()?.let {
                moshiErrorAdapter.fromJson(it)
            }
        } catch (ex: Exception) {
            cmLogE("PrimetimeConcurrencyMon", "", ex)
            null
        }
        cmLogD("PrimetimeConcurrencyMon", "Error Handler - $evaluationResult")
        when (response.code()) {
            HTTP_RULE_VIOLATION -> {
                evaluationResult?.associatedAdvice?.firstOrNull { advice ->
                    advice.type == AdviceType.RULE_VIOLATION
                }?.let {
                    notifyLogoutOrKickOut(evaluationResult)
                }
            }
            HTTP_OBSOLETE_SESSION -> {
                // notifyLogoutOrKickOut returns Unit, so the let result is never null and the
                // elvis restart runs only when no REMOTE_TERMINATION advice was found.
                evaluationResult?.associatedAdvice?.firstOrNull { advice ->
                    advice.type == AdviceType.REMOTE_TERMINATION
                }?.let {
                    notifyLogoutOrKickOut(evaluationResult)
                } ?: restartSession(session)
            }
            HTTP_BAD_REQUEST -> {
                evaluationResult?.obligations?.firstOrNull { obligation ->
                    obligation.action == ObligationAction.REFRESH
                }?.let {
                    refreshMetadata()
                }
            }
            else -> callback?.onErrorLimitNotReached()
        }
    }

    /**
     * A LOGOUT obligation decides between the two callbacks; both receive the same configured
     * limit message.
     */
    private fun notifyLogoutOrKickOut(evaluationResult: EvaluationResult?) {
        if (
            evaluationResult?.obligations?.firstOrNull { obligation ->
                obligation.action == ObligationAction.LOGOUT
            } != null
        ) {
            callback?.onLogOut(config.streamLimitReachedMessage)
        } else {
            callback?.onKickOut(config.streamLimitReachedMessage)
        }
    }

    /**
     * Does nothing when there is no session. A network failure retries after the last stored
     * delay, or after 30 s if the session is gone; an error response stops the loop unless
     * handleErrorResponse restarts the session.
     */
    private fun heartbeat() {
        session?.apply {
            service.sessionHeartbeat(
                createHeaderAuth(),
                identityProvider,
                subject,
                id
            ).enqueue(
                object : Callback<EvaluationResult> {
                    override fun onFailure(call: Call<EvaluationResult>, t: Throwable) {
                        cmLogE("PrimetimeConcurrencyMon", "Heartbeat Failed - ${t.message}")
                        if (!isStopped) {
                            heartbeatHandler.postDelayed(
                                heartbeatRunnable,
                                session?.heartbeatDelay ?: DEFAULT_RETRY_TIME
                            )
                        }
                    }

                    override fun onResponse(
                        call: Call<EvaluationResult>,
                        response: Response<EvaluationResult>
                    ) {
                        cmLogD("PrimetimeConcurrencyMon", " Heartbeat Success - ${response.code()}")
                        if (!isStopped) {
                            if (response.isSuccessful) {
                                cmLogV("PrimetimeConcurrencyMon", "Heartbeat Success")
                                val timeout = parseHeartbeatDelay(response.headers())
                                // Stores the new delay so that a later network failure retries on
                                // the same interval.
                                session = session?.copy(heartbeatDelay = timeout)
                                heartbeatHandler.postDelayed(
                                    heartbeatRunnable,
                                    timeout
                                )
                            } else {
                                handleErrorResponse(response)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Calls itself once after a metadata refresh succeeds and the given metadata is valid, but
     * only if the monitor was not stopped while the refresh ran.
     */
    private fun initSession(
        identityProvider: String,
        subject: String,
        sessionMetadataMap: Map<ConcurrencyMetadataKey, String>
    ) {
        // Metadata must be ready before the init request. After a refresh, the session is opened
        // with the given identity and metadata.
        if (!metadata.isReady()) {
            metadata.refresh { refreshSuccess ->
                if (refreshSuccess && metadata.isValid(sessionMetadataMap)) {
                    if (!isStopped) {
                        initSession(identityProvider, subject, sessionMetadataMap)
                    }
                } else {
                    callback?.onErrorLimitNotReached()
                }
            }
            return
        }
        service.sessionInit(
            createHeaderAuth(),
            identityProvider,
            subject,
            metadata.map(sessionMetadataMap)
        ).enqueue(
            object : Callback<EvaluationResult> {
                override fun onFailure(call: Call<EvaluationResult>, t: Throwable) {
                    cmLogE("PrimetimeConcurrencyMon", " InitSession Failed - ${t.message}")
                    // This path doesn't check isStopped, but stop clears the callback, so nothing
                    // is reported after stop.
                    callback?.onErrorLimitNotReached()
                }

                override fun onResponse(
                    call: Call<EvaluationResult>,
                    response: Response<EvaluationResult>
                ) {
                    cmLogV("PrimetimeConcurrencyMon", "InitSession Success")
                    // An init response that arrives after pause or stop is dropped, so no session
                    // is stored and no heartbeat starts.
                    if (!isStopped) {
                        if (response.isSuccessful) {
                            // The stream-start callback runs before the session is parsed and
                            // stored.
                            callback?.onStreamStart()
                            session = parseConcurrencySession(
                                identityProvider,
                                subject,
                                sessionMetadataMap,
                                response.headers()
                            )
                            // post runs the first heartbeat as soon as the main looper is free;
                            // after that, heartbeats are spaced by the parsed delay.
                            heartbeatRunnable = Runnable { heartbeat() }
                            heartbeatHandler.post(heartbeatRunnable)
                        } else {
                            handleErrorResponse(response)
                        }
                    }
                }
            }
        )
    }

    /**
     * The session id is the response's "location" header, or empty if it is missing; heartbeat and
     * terminate use this id as their last path segment.
     */
    fun parseConcurrencySession(
        identityProvider: String,
        subject: String,
        sessionMetadata: Map<ConcurrencyMetadataKey, String>,
        headers: Headers
    ) = ConcurrencySession(
        id = headers["location"].orEmpty(),
        identityProvider = identityProvider,
        subject = subject,
        metadata = sessionMetadata,
        heartbeatDelay = parseHeartbeatDelay(headers)
    )

    // Time between the response's "date" and "expires" headers, never below the default delay.
    private fun parseHeartbeatDelay(headers: Headers): Long =
        maxOf(DEFAULT_RETRY_TIME, try {
            // A missing header becomes an empty string, which fails to parse and falls back to the
            // default. Example: expires is 60 s after date, giving 60000 ms; a 10 s gap gives
            // 10000, which is raised to 30000.
            val date = headers["date"].orEmpty()
            val expiryDate = headers["expires"].orEmpty()
            dateFormatter.parse(expiryDate).time - dateFormatter.parse(date).time
        } catch (ex: ParseException) {
            cmLogE("PrimetimeConcurrencyMon", ex.message.orEmpty())
            DEFAULT_RETRY_TIME
        })

    /**
     * Checks the stored session's metadata (an empty map if there is no session). restartSession
     * then does nothing if there is no session or the monitor is stopped.
     */
    private fun refreshMetadata() {
        metadata.refresh { refreshSuccess ->
            if (refreshSuccess && metadata.isValid(session?.metadata.orEmpty())) {
                restartSession(session)
            } else {
                callback?.onErrorLimitNotReached()
            }
        }
    }

    /**
     * Takes the session as a parameter so that callers pass the value held when the error arrived.
     */
    private fun restartSession(currentSession: ConcurrencySession?) {
        cmLogV("PrimetimeConcurrencyMon", "Restart Session")
        if (
            currentSession != null &&
            !isStopped
        ) {
            initSession(
                currentSession.identityProvider,
                currentSession.subject,
                currentSession.metadata
            )
        }
    }

    /**
     * Returns null so that stop can send the terminate request and clear the session in one
     * assignment. The result of the DELETE is only logged.
     */
    private fun stopSession(): Nothing? {
        session?.apply {
            service.sessionTerminate(
                createHeaderAuth(),
                identityProvider,
                subject,
                id
            ).enqueue(object : Callback<Nothing> {
                override fun onFailure(call: Call<Nothing>, t: Throwable) {
                    cmLogE(
                        "PrimetimeConcurrencyMon",
                        "Session Terminated Failed - ${t.message}"
                    )
                }

                override fun onResponse(call: Call<Nothing>, response: Response<Nothing>) {
                    if (response.isSuccessful) {
                        cmLogV(
                            "PrimetimeConcurrencyMon",
                            "Session Terminated Success"
                        )
                    } else {
                        cmLogV(
                            "PrimetimeConcurrencyMon",
                            "Session Terminated Failed"
                        )
                    }
                }
            })
        }
        return null
    }

    /**
     * Acts only while enabled and running; the session is terminated on the server but kept
     * locally for resume.
     */
    override fun pause() {
        cmLogV("PrimetimeConcurrencyMon", "Pause")
        if (
            config.enabled &&
            !isStopped
        ) {
            isStopped = true
            clearHeartbeat()
            stopSession()
        }
    }

    /**
     * When disabled, start never clears isStopped, so this falls through to return false. When
     * enabled and already running, it returns true without sending a request.
     */
    override fun resume(): Boolean {
        cmLogV("PrimetimeConcurrencyMon", "Resume")
        return if (
            config.enabled &&
            isStopped
        ) {
            // Returns true only when a stored session is reopened. With no stored session it
            // returns false and isStopped stays set.
            session?.let {
                isStopped = false
                initSession(
                    it.identityProvider,
                    it.subject,
                    it.metadata
                )
                true
            }
                ?: false
        } else {
            !isStopped
        }
    }

    /**
     * The callback is stored only when start is accepted; a second start while running is logged
     * and keeps the original callback.
     */
    override fun start(
        identityProvider: String,
        subject: String,
        sessionMetadataMap: Map<ConcurrencyMetadataKey, String>,
        callback: ConcurrencyMonitorCallback
    ) {
        if (config.enabled) {
            if (isStopped) {
                isStopped = false
                this.callback = callback
                initSession(
                    identityProvider,
                    subject,
                    sessionMetadataMap
                )
            } else {
                cmLogE(
                    "PrimetimeConcurrencyMon",
                    "Stream limiting is already active"
                )
            }
        }
    }

    /**
     * Unlike pause, this runs whenever the monitor is enabled, even if it is already stopped.
     * Clearing the callback silences init failures that arrive later, since those don't check
     * isStopped.
     */
    override fun stop() {
        cmLogV("PrimetimeConcurrencyMon", "Stop")
        if (config.enabled) {
            isStopped = true
            clearHeartbeat()
            this.callback = null
            session = stopSession()
        }
    }

    companion object {
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_RULE_VIOLATION = 409
        private const val HTTP_OBSOLETE_SESSION = 410
        /**
         * Milliseconds (30 s); both the fallback and the minimum interval between heartbeats.
         */
        private const val DEFAULT_RETRY_TIME = 30000L
    }
}
