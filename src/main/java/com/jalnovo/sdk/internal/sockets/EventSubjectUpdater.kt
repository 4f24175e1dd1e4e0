/*
 * Fills the placeholders {sdkSessionIdSubject} and {profileIdSubject} in a subject template. For
 * example, "sessionId={sdkSessionIdSubject}{profileIdSubject}" with session s1 and profile p2
 * becomes "sessionId=s1,profileId=p2". Without a profile it becomes "sessionId=s1".
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.session.SessionInfoExtension

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class EventSubjectUpdater @Inject constructor(private val sessionInfoProvider: Provider<SessionInfoExtension>) {

    fun update(transaction: ServiceTransaction, template: String): Single<String> {
        // The Provider is resolved on every call rather than once at construction. The session is
        // looked up for the given transaction, and any error from that lookup reaches the caller
        // through the returned Single.
        return sessionInfoProvider.get().getSession(transaction)
                .map { sessionInfo ->
                    return@map template.replace("{sdkSessionIdSubject}", sessionInfo.sessionId)
                            .replace("{profileIdSubject}", sessionInfo.profile?.id?.let { ",profileId=${it}" } ?: "")
                }
    }

    /**
     * Can be used when the sessionId is explicitly known by the calling function; the profile subject is left empty.
     */
    fun update(template: String, sessionId: String): Single<String> = Single.just(template.replace("{sdkSessionIdSubject}", sessionId)
                .replace("{profileIdSubject}", ""))
}
