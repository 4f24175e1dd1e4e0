/*
 * Keeps the cached session and feature flags in storage in step with the server's active session
 * and tells listeners when they change. updateLocalSession runs the GraphQL query and passes the
 * result to setSession, which writes or clears storage before it emits the session event and then
 * the feature-flag event. Each emission blocks the calling thread for at most one second. If the
 * query or setSession fails, the error is logged and storage is cleared. The getters read storage
 * afresh on each call.
 */
package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.internal.graphql.GraphQlManagerBlocking
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.orchestration.common.ActiveSessionResultWrapper
import com.jalnovo.sdk.orchestration.common.Session
import com.jalnovo.sdk.orchestration.common.SessionRequest
import com.jalnovo.sdk.orchestration.common.SessionRequestVariables
import com.jalnovo.sdk.plugin.ExtensionInstanceProvider
import com.jalnovo.sdk.session.CachedSessionData
import com.jalnovo.sdk.session.DefaultSessionApi
import com.jalnovo.sdk.session.FeatureFlagsChangedEvent
import com.jalnovo.sdk.session.OfflineFallbackData
import com.jalnovo.sdk.session.SessionApi
import com.jalnovo.sdk.session.SessionChangedEvent
import com.jalnovo.sdk.session.SessionInfoStorage

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

internal class DefaultSessionInfoUpdater @Inject constructor(
        private val graphManager: GraphQlManagerBlocking,
        private val sessionStorage: SessionInfoStorage,
        private val extensionProvider: ExtensionInstanceProvider
) : SessionInfoUpdater {

    /**
     * Listeners are reached only when the SessionApi extension exists and is a DefaultSessionApi;
     * otherwise nothing is emitted.
     */
    private fun emitFeatureFlagChangeEventBlocking(oldFeatureFlags: Map<String, Any>?, newFeatureFlags: Map<String, Any>) {
        extensionProvider.get(SessionApi::class.java)
                ?.let { it as? DefaultSessionApi }
                ?.onFeatureFlagsChanged
                ?.emit(FeatureFlagsChangedEvent(oldFeatureFlags, newFeatureFlags))
    }

    /**
     * onErrorResumeNext replaces every error with the TimeoutException, so an exception thrown by
     * a listener is also reported as a timeout.
     */
    private fun emitFeatureFlagsChangeEvent(oldFeatureFlags: Map<String, Any>?, newFeatureFlags: Map<String, Any>) =
            Completable.fromAction { emitFeatureFlagChangeEventBlocking(oldFeatureFlags, newFeatureFlags) }
                    .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
                    .onErrorResumeNext {
                        Completable.error(TimeoutException("Feature flags change event emission did not complete within one second. Please verify your FeatureFlagsChangedEvent listener is working correctly. "))
                    }


    /**
     * Completes empty when newSessionInfo is null; otherwise it emits the new session after the
     * event has been sent.
     */
    private fun emitSessionInfoChangeEvent(oldSessionInfo: Session?, newSessionInfo: Session?): Maybe<Session> {
        return Completable.fromAction { emitSessionInfoChangeEventBlocking(oldSessionInfo, newSessionInfo) }
                .andThen(newSessionInfo.toMaybe())
                .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
                .onErrorResumeNext(Maybe.error(TimeoutException("Session info change event emission did not complete within one second. Please verify your SessionInfoChangedEvent listener is working correctly. ")))
    }

    private fun emitSessionInfoChangeEventBlocking(oldSessionInfo: Session?, newSessionInfo: Session?) {
        // Compares with equals, so an unchanged session, or null to null, sends no event.
        if (newSessionInfo != oldSessionInfo) {
            extensionProvider.get(SessionApi::class.java)
                    ?.let { it as? DefaultSessionApi }
                    ?.onSessionChanged
                    ?.emit(SessionChangedEvent(oldSessionInfo, newSessionInfo))
        }
    }

    private fun Session?.toMaybe(): Maybe<Session> {
        return if (this == null) {
            Maybe.empty()
        } else {
            Maybe.just(this)
        }
    }

    override fun clear() {
        sessionStorage.load()?.let { activeSessionData ->
            sessionStorage.clearSession()
            // Only runs when something was stored, and errors are swallowed, so a slow listener
            // cannot make clear throw.
            emitSessionInfoChangeEvent(activeSessionData.session, null).ignoreElement().onErrorComplete().blockingAwait()
        }
    }

    override fun getFeatureFlags(): Maybe<Map<String, Any>> =
            sessionStorage.load()?.featureFlags?.let { Maybe.just(it) } ?: Maybe.empty()

    override fun getLocalSession(): Maybe<Session> =
            sessionStorage.load()?.session?.toMaybe() ?: Maybe.empty()

    override fun getOfflineFallbackData(): OfflineFallbackData? =
            sessionStorage.getOfflineFallbackData()

    override fun setSession(transaction: ServiceTransaction, session: Session?, featureFlags: Map<String, Any>?) {

        // Loaded before the save so the previous session and flags can be passed to the events as
        // old values.
        val activeSessionData = sessionStorage.load()
        session?.let {
            sessionStorage.save(CachedSessionData(it, featureFlags))
        }
        // A null session wipes storage, and its feature flags are not saved, though the flag event
        // below can still fire.
        if (session == null) {
            sessionStorage.clearSession()
        }
        try {
            // The session event goes out before the flag event; the flag event is skipped when
            // featureFlags is null.
            emitSessionInfoChangeEvent(activeSessionData?.session, session).ignoreElement().blockingAwait()
            featureFlags?.apply {
                emitFeatureFlagsChangeEvent(activeSessionData?.featureFlags, this).blockingAwait()
            }
        } catch (e: RuntimeException) {
            // Blocking calls wrap the original error; rethrow the underlying cause
            e.cause?.let {
                throw it
            }
        }
    }

    override fun updateLocalSession(transaction: ServiceTransaction, accessToken: String): Single<Session?> =
            Single.fromCallable {
                val sessionRequest = SessionRequest.init()
                // Records the operation name on the telemetry transaction before the query runs.
                transaction.edgeLogTransaction.serviceInteractionBuilder.configurationOperationName(sessionRequest.operationName)
                graphManager.queryBlocking<SessionRequestVariables, ActiveSessionResultWrapper>(
                        transaction, sessionRequest,
                        mapOf("{accessToken}" to accessToken),
                        Dust.Events.ACTIVE_SESSION,
                        ActiveSessionResultWrapper::class.java,
                        null, null) { services -> services.orchestration.activeSession }
            }.map {
                // Throws if the response has no data; doOnError then logs the error and clears
                // storage.
                val activeSession = it.response.data!!.activeSession
                // Runs synchronously inside map, so listeners are notified before the Single emits
                // the session.
                setSession(transaction, activeSession, it.response.extensions.sdk?.featureFlags)
                activeSession
            }.doOnError { error ->
                transaction.logException(error)
                clear()
            }
}
