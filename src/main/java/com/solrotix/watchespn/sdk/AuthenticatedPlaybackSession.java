/*
 * Runs an authenticated playback session for an airing. The airing is authorized through the auth
 * callback, then a Shield or start-session request goes out through the session fetcher. Each
 * outcome is posted to mMainHandler as a message code, such as blackout, failure, session started
 * or token updated. Live linear airings also get maintain-session renewals, and each successful
 * renewal schedules the next one. Every asynchronous step first checks mStopped, so results that
 * arrive after stop() are dropped. Stream limiting follows playback state: pause and resume go to
 * the handler, and a fresh start walks an affiliate ID, user ID and in-home auth chain, with a
 * fallback to the providor's settings.
 */
package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyMonitorCallback;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencyMetadataKey;
import com.solrotix.watchespn.sdk.progress.ProgressTracker;
import com.squareup.moshi.Moshi;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import static com.solrotix.watchespn.sdk.LogUtils.LOGD;
import static com.solrotix.watchespn.sdk.LogUtils.LOGE;

/**
 * Extends the base session with a session fetcher, a stream limit handler, advertising data and
 * the defaults needed to derive renewal data from a Shield cookie.
 */
public class AuthenticatedPlaybackSession extends BaseAuthPlaybackSession {

    private static final String TAG = LogUtils.makeLogTag(AuthenticatedPlaybackSession.class);

    /**
     * Paused and resumed with playback, stopped by stop(), and also stopped when the user ID or
     * in-home auth lookup fails during stream-limiting setup.
     */
    protected final SessionStreamLimitingHandler mStreamLimitHandler;
    /**
     * Issues the Shield, start-session and maintain-session requests, and reports each one through
     * a CookieFetcherCallback that carries the request URL and response headers.
     */
    protected final SessionFetcher mSessionFetcher;
    /**
     * Passed unchanged into every Shield and start-session request.
     */
    protected final AdvertisingData advertisingData;
    /**
     * Cookie name searched for in Shield response headers. Start-session and maintain responses
     * name their own authorization cookie, so those paths do not use this default.
     */
    protected final String defaultMediaAuthCookieName;
    /**
     * Path segments appended to the scheme and host of the Shield request URL to form the
     * maintain-session URL.
     */
    protected final String defaultMaintainSessionPath;
    /**
     * Fallback renewal delay in minutes, used when the media auth cookie has no usable expiry or
     * expires within 30 seconds.
     */
    protected final long defaultMaintainSessionDelay;
    /**
     * Shown only for Shield blackouts. Start-session and maintain-session blackouts post the
     * server's own message instead.
     */
    protected final String defaultBlackoutMessage;

    /**
     * Convenience constructor that takes the language from Locale.getDefault().getLanguage() and
     * otherwise delegates every argument unchanged.
     */
    public AuthenticatedPlaybackSession(
            Airing airing,
            AuthenticatedSessionCallback authenticatedSessionCallback,
            String eventOverErrorMessage,
            String eventReplayErrorMessage,
            ContentFetcher contentFetcher,
            SessionAuthCallback sessionAuthCallback,
            SessionAnalyticsCallback sessionAnalyticsCallback,
            SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback,
            ClientEventTracker clientEventTracker,
            SessionFetcher sessionFetcher,
            ProvidorFetcher providorFetcher,
            SessionStreamLimitingHandler streamLimitingHandler,
            VideoPlaybackTrackerFactory videoPlaybackTrackerFactory,
            ConvivaTracker convivaTracker,
            ComScoreTracker comScoreTracker,
            NetworkUtils networkUtils,
            ConnectivityManager connectivityManager,
            boolean allowReplays,
            SwidManager swidManager,
            AnonymousSwidFetcher swidFetcher,
            Moshi moshi,
            Application application,
            AdvertisingFetcher argAdvertisingFetcher,
            AdvertisingData argAdvertisingData,
            String argDefaultMediaAuthCookieName,
            String argDefaultMaintainSessionPath,
            long argDefaultMaintainSessionDelay,
            ProgressTracker mProgressTracker

    ) {
        this(airing, Locale.getDefault().getLanguage(), authenticatedSessionCallback, eventOverErrorMessage, eventReplayErrorMessage,
                contentFetcher, sessionAuthCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, clientEventTracker, sessionFetcher,
                providorFetcher, streamLimitingHandler, videoPlaybackTrackerFactory,
                convivaTracker, comScoreTracker, networkUtils, connectivityManager,
                allowReplays, swidManager, swidFetcher, moshi, application, argAdvertisingFetcher, argAdvertisingData,
                argDefaultMediaAuthCookieName, argDefaultMaintainSessionPath, argDefaultMaintainSessionDelay, mProgressTracker
        );
    }

    /**
     * The base class receives the shared collaborators. The session fetcher, stream limit handler,
     * advertising data and the three maintain-session defaults are kept here, because only this
     * subclass uses them.
     */
    public AuthenticatedPlaybackSession(
            Airing airing,
            String language,
            AuthenticatedSessionCallback authenticatedSessionCallback,
            String eventOverErrorMessage,
            String eventReplayErrorMessage,
            ContentFetcher contentFetcher,
            SessionAuthCallback sessionAuthCallback,
            SessionAnalyticsCallback sessionAnalyticsCallback,
            SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback,
            ClientEventTracker clientEventTracker,
            SessionFetcher sessionFetcher,
            ProvidorFetcher providorFetcher,
            SessionStreamLimitingHandler streamLimitingHandler,
            VideoPlaybackTrackerFactory videoPlaybackTrackerFactory,
            ConvivaTracker convivaTracker,
            ComScoreTracker comScoreTracker,
            NetworkUtils networkUtils,
            ConnectivityManager connectivityManager,
            boolean allowReplays,
            SwidManager swidManager,
            AnonymousSwidFetcher swidFetcher,
            Moshi moshi,
            Application application,
            AdvertisingFetcher argAdvertisingFetcher,
            AdvertisingData argAdvertisingData,
            String argDefaultMediaAuthCookieName,
            String argDefaultMaintainSessionPath,
            long argDefaultMaintainSessionDelay,
            ProgressTracker mProgressTracker
    ) {
        super(
                airing,
                language,
                authenticatedSessionCallback,
                eventOverErrorMessage,
                eventReplayErrorMessage,
                contentFetcher,
                sessionAuthCallback,
                sessionAnalyticsCallback,
                sessionAffiliateAnalyticsCallback,
                clientEventTracker,
                providorFetcher,
                videoPlaybackTrackerFactory,
                convivaTracker,
                comScoreTracker,
                networkUtils,
                connectivityManager,
                allowReplays,
                swidManager,
                swidFetcher,
                moshi,
                application,
                argAdvertisingFetcher,
                mProgressTracker
        );

        mSessionFetcher = sessionFetcher;
        mStreamLimitHandler = streamLimitingHandler;
        advertisingData = argAdvertisingData;

        defaultMediaAuthCookieName = argDefaultMediaAuthCookieName;
        defaultMaintainSessionPath = argDefaultMaintainSessionPath;
        defaultMaintainSessionDelay = argDefaultMaintainSessionDelay;

        // Resolved once from the application's resources, so later blackout messages need no
        // Context lookup.
        defaultBlackoutMessage = application.getString(R.string.player_error_message_blackout);
    }

    /**
     * Builds a fresh session with the same collaborators and defaults, starting from initialAiring
     * and the current value of mAllowReplays. Because it goes through the convenience constructor,
     * the language is read again from the device locale rather than copied from this instance.
     */
    public AuthenticatedPlaybackSession copy() {
        return new AuthenticatedPlaybackSession(initialAiring, authenticatedSessionCallback, mEventOverErrorMessage, mEventReplayErrorMessage,
                mContentFetcher, mSessionAuthCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, mClientEventTracker, mSessionFetcher,
                mProvidorFetcher, mStreamLimitHandler, videoPlaybackTrackerFactory,
                mConvivaTracker, mComScoreTracker, mNetworkUtils, mConnectivityManager,
                mAllowReplays.get(), mSwidManager, mSwidFetcher, mMoshi, mApplication, advertisingFetcher, advertisingData, defaultMediaAuthCookieName, defaultMaintainSessionPath,
                defaultMaintainSessionDelay, progressTracker);
    }

    /**
     * The authorize callback decides the path. Authentication, authorize and generic failures each
     * post their own message code. IP and open successes go to startIpAuthSession. A full success
     * goes to startSession with the access token. Each branch returns early once the session has
     * stopped.
     */
    @Override
    public void authorizeAiring(final Airing airing, final boolean initialCall, final boolean startSessionCheck, final boolean isReauthorization) {
        LOGD(TAG, "Authorize Airing");

        mSessionAuthCallback.authorize(airing, new AuthAuthorizeCallback() {
            @Override
            public void onAuthenticationFailure() {
                LOGE(TAG, "Authorize Airing: Authentication Failure");
                if (mStopped) {
                    LOGD(TAG, "Authorize Airing: Authentication Failure: Playback Session Stopped");
                    return;
                }
                // This failure carries no payload; the handler only needs the message code.
                mMainHandler.sendEmptyMessage(WHAT_MAIN_AUTHENTICATION_FAILURE);
            }

            @Override
            public void onAuthorizeFailure(String errorMessage) {
                LOGE(TAG, "Authorize Airing: Authorize Failure");
                if (mStopped) {
                    LOGD(TAG, "Authorize Airing: Authorize Failure: Playback Session Stopped");
                    return;
                }
                // The auth provider's error text travels as the message object, so the main thread
                // can display it.
                mMainHandler.obtainMessage(WHAT_MAIN_AUTHORIZE_FAILURE, errorMessage).sendToTarget();
            }

            @Override
            public void onFailure(String errorMessage) {
                LOGE(TAG, "Authorize Airing: Failure");
                if (mStopped) {
                    LOGD(TAG, "Authorize Airing: Failure: Playback Session Stopped");
                    return;
                }
                // Wrapped with a null second field; the Shield "Stream not set" path fills that
                // field with the server message.
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper(errorMessage, null)).sendToTarget();
            }

            @Override
            public void onIpSuccess(String tokenType, String tttProtectionUrn) {
                LOGD(TAG, "Authorize Airing: IP Success");
                if (mStopped) {
                    LOGD(TAG, "Authorize Airing: IP Success: Playback Session Stopped");
                    return;
                }
                if (initialCall) {
                    // The Conviva session-started message is posted only on the initial call, so a
                    // re-authorization does not open a second analytics session.
                    mMainHandler.obtainMessage(WHAT_MAIN_CONVIVA_SESSION_STARTED, airing).sendToTarget();
                }
                // The IP path does not forward isReauthorization, so Shield results reached this
                // way are always processed as not re-authorized.
                startIpAuthSession(airing, tokenType, tttProtectionUrn, initialCall, startSessionCheck);
            }

            @Override
            public void onOpenSuccess(String tokenType, String tttProtectionUrn) {
                LOGD(TAG, "Authorize Airing: Open Success");
                if (mStopped) {
                    LOGD(TAG, "Authorize Airing: Open Success: Playback Session Stopped");
                    return;
                }
                if (initialCall) {
                    mMainHandler.obtainMessage(WHAT_MAIN_CONVIVA_SESSION_STARTED, airing).sendToTarget();
                }
                // Open access takes exactly the same route as IP authentication.
                startIpAuthSession(airing, tokenType, tttProtectionUrn, initialCall, startSessionCheck);
            }

            @Override
            public void onSuccess(String accessToken, TokenType tokenType, String tttProtectionUrn) {
                LOGD(TAG, "Authorize Airing: Success");
                if (mStopped) {
                    LOGD(TAG, "Authorize Airing: Success: Playback Session Stopped");
                    return;
                }
                if (initialCall) {
                    mMainHandler.obtainMessage(WHAT_MAIN_CONVIVA_SESSION_STARTED, airing).sendToTarget();
                }
                // Only this branch has an access token and a typed TokenType, and only this branch
                // forwards isReauthorization.
                startSession(airing, accessToken, tokenType, tttProtectionUrn, initialCall, startSessionCheck, isReauthorization);
            }
        });
    }

    /**
     * A new callback is created on each start call and captures affiliateId and userId, so every
     * tracker event it sends is tagged with the account that started monitoring. Every method
     * drops its event once the session has stopped.
     */
    public ConcurrencyMonitorCallback createConcurrencyCallback(final String affiliateId, final String userId) {
        return new ConcurrencyMonitorCallback() {
            @Override
            public void onError(String message) {
                LOGD(TAG, "Concurrency Monitor: Error");
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Error: Playback Session Stopped");
                    return;
                }
                // Error variants differ only in the flag pair passed to the tracker: (false, true)
                // for errors, (true, false) for degraded and (false, false) for limit not reached.
                // Only errors and kick-outs end playback with WHAT_MAIN_SESSION_FAILURE_TEXT. Degraded and
                // limit-not-reached events are tracked while playback continues.
                mClientEventTracker.trackStreamLimitErrorEvent(affiliateId, userId, false, true);
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, message).sendToTarget();
            }

            @Override
            public void onErrorDegraded() {
                LOGD(TAG, "Concurrency Monitor: Error Degraded");
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Error Degraded: Playback Session Stopped");
                    return;
                }
                // A degraded monitor is tracked only; playback keeps running.
                mClientEventTracker.trackStreamLimitErrorEvent(affiliateId, userId, true, false);
            }

            @Override
            public void onErrorLimitNotReached() {
                LOGD(TAG, "Concurrency Monitor: Error Limit Not Reached");
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Error Limit Not Reached: Playback Session Stopped");
                    return;
                }
                mClientEventTracker.trackStreamLimitErrorEvent(affiliateId, userId, false, false);
            }

            @Override
            public void onKickOut(String message) {
                LOGD(TAG, "Concurrency Monitor: Kick Out");
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Kick Out: Playback Session Stopped");
                    return;
                }
                // Kick-out and log-out both go to trackStreamLimitEvent. The boolean is false for
                // a kick-out and true for a log-out.
                mClientEventTracker.trackStreamLimitEvent(false, affiliateId, userId);
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, message).sendToTarget();
            }

            @Override
            public void onLogOut(final String message) {
                LOGD(TAG, "Concurrency Monitor: Log Out");
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Log Out: Playback Session Stopped");
                    return;
                }
                // Tracked before the logout call starts, so the event is recorded even if the
                // logout never completes.
                mClientEventTracker.trackStreamLimitEvent(true, affiliateId, userId);
                // Playback is ended with WHAT_MAIN_SESSION_FAILURE_TEXT after the logout attempt, whether the logout
                // succeeds or fails. The callback's message is shown in both cases.
                mSessionAuthCallback.logout(new AuthLogoutCallback() {
                    @Override
                    public void onError() {
                        LOGE(TAG, "Concurrency Monitor: Log Out: Error Occurred");
                        if (mStopped) {
                            LOGD(TAG, "Concurrency Monitor: Log Out: Error Occurred: Playback Session Stopped");
                            return;
                        }
                        // The failure message is posted even though the logout itself failed.
                        mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, message).sendToTarget();
                    }

                    @Override
                    public void onLogoutComplete() {
                        LOGD(TAG, "Concurrency Monitor: Log Out: Complete");
                        if (mStopped) {
                            LOGD(TAG, "Concurrency Monitor: Log Out: Complete: Playback Session Stopped");
                            return;
                        }
                        // The same text is posted after a successful logout, ending playback.
                        mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, message).sendToTarget();
                    }
                });
            }

            @Override
            public void onStreamStart() {
                LOGD(TAG, "Concurrency Monitor Callback: Stream Start");
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Stream Start: Playback Session Stopped");
                    return;
                }
                // Marks the point where the concurrency monitor accepted the stream.
                mClientEventTracker.trackStreamLimitStartEvent(affiliateId, userId);
            }

            @Override
            public void onErrorDegraded(int errorCode) {
                LOGD(TAG, "Concurrency Monitor: Error Degraded: " + errorCode);
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Error Degraded: Playback Session Stopped");
                    return;
                }
                // Variants with a code pass it, converted to a string, as an extra leading
                // argument. The flag pairs match the variants without a code.
                mClientEventTracker.trackStreamLimitErrorEvent(String.valueOf(errorCode), affiliateId, userId, true, false);
            }

            @Override
            public void onErrorLimitNotReached(int errorCode) {
                LOGD(TAG, "Concurrency Monitor: Error Limit Not Reached: " + errorCode);
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Error Limit Not Reached: Playback Session Stopped");
                    return;
                }
                mClientEventTracker.trackStreamLimitErrorEvent(String.valueOf(errorCode), affiliateId, userId, false, false);
            }

            @Override
            public void onError(String message, int errorCode) {
                LOGD(TAG, "Concurrency Monitor: Error: " + errorCode);
                if (mStopped) {
                    LOGD(TAG, "Concurrency Monitor: Error: Playback Session Stopped");
                    return;
                }
                mClientEventTracker.trackStreamLimitErrorEvent(String.valueOf(errorCode), affiliateId, userId, false, true);
                // Like the variant without a code, a coded error also ends playback with the
                // monitor's message.
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, message).sendToTarget();
            }
        };
    }

    /**
     * Resolves the advertising ID on the IO scheduler, then continues the start-session path. An
     * error continues with an empty ID, so a failed lookup never stops session start. There is no
     * observeOn, so initiateStartSession runs on whatever thread the source emits on; that is why
     * it reports only through mMainHandler. The returned Disposable is discarded, which the
     * CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    public void fetchAdvertisingId(final StartSessionResponse startSessionResponse, final Airing airing, final boolean initialCall, final boolean startSessionCheck, final SessionAuthorization sessionAuthorization, final boolean ipAuth, final boolean isReauthorization) {
        advertisingFetcher.fetchAdvertisingId()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String advertisingId) {
                        initiateStartSession(startSessionResponse, airing, initialCall, startSessionCheck, sessionAuthorization, ipAuth, isReauthorization, advertisingId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                        initiateStartSession(startSessionResponse, airing, initialCall, startSessionCheck, sessionAuthorization, ipAuth, isReauthorization, "");
                    }
                });
    }

    /**
     * Final step of the start-session path, reached through fetchAdvertisingId. It posts the
     * result to the main thread and, for live linear airings, sets up renewal and program-change
     * timers.
     */
    @Override
    public void initiateStartSession(final StartSessionResponse startSessionResponse,
                                     final Airing airing,
                                     final boolean initialCall,
                                     final boolean reauthorized,
                                     final SessionAuthorization sessionAuthorization,
                                     final boolean ipAuthSession,
                                     final boolean reauthorization,
                                     final String advertisingID) {
        LOGD(TAG, "Initiate Start Session");

        if (mStopped) {
            LOGD(TAG, "Initiate Start Session: Playback Session Stopped");
            return;
        }

        // Built before the branch even though the token-update case does not use it; only the else
        // branch posts it.
        final AiringStartSessionMessageWrapper airingStartSessionMessageWrapper = new AiringStartSessionMessageWrapper(
                startSessionResponse,
                airing,
                sessionAuthorization,
                ipAuthSession,
                advertisingID
        );

        // This parameter receives the caller's startSessionCheck flag. When it is set, only the
        // refreshed authorization is posted as WHAT_MAIN_TOKEN_UPDATED, the same code processMaintainSession uses.
        // Otherwise the full start-session wrapper is posted with the type chosen by
        // getSessionType.
        if (reauthorized) {
            mMainHandler.obtainMessage(WHAT_MAIN_TOKEN_UPDATED, sessionAuthorization).sendToTarget();
        } else {
            mMainHandler.obtainMessage(getSessionType(initialCall, reauthorization), airingStartSessionMessageWrapper).sendToTarget();
        }
        // Renewal and program-change scheduling apply only to live linear broadcasts. For other
        // airings the session is never maintained from here.
        if (airing.liveLinearBroadcast()) {
            // Renewal data comes straight from the start-session response, and useGet is false.
            // Cookie-derived data from buildMaintainSessionData sets useGet to true instead.
            scheduleMaintainSession(
                    new MaintainSessionData(
                            startSessionResponse.maintainDelay(),
                            startSessionResponse.maintainUrl(),
                            startSessionResponse.token(),
                            false
                    )
            );

            // Scheduled after the maintain session, but only for live linear airings.
            scheduleProgramChange(airing);
        }
    }

    /**
     * Shield counterpart of the advertising ID lookup. It has the same IO scheduling, the same
     * empty-string fallback on error and the same discarded subscription, and it continues into
     * initiateShield.
     */
    @SuppressLint("CheckResult")
    public void fetchAdvertisingId(final ShieldResponse shieldResponse, final Airing airing, final boolean initialCall, final SessionAuthorization sessionAuthorization, final MaintainSessionData maintainSessionData, final boolean ipAuth, final boolean isReauthorization) {
        advertisingFetcher.fetchAdvertisingId()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String advertisingId) {
                        initiateShield(shieldResponse, airing, initialCall, sessionAuthorization, maintainSessionData, ipAuth, isReauthorization, advertisingId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                        initiateShield(shieldResponse, airing, initialCall, sessionAuthorization, maintainSessionData,  ipAuth, isReauthorization, "");
                    }
                });
    }

    /**
     * Final step of the Shield path. Unlike initiateStartSession, it always posts the full
     * wrapper, with the type chosen by getShieldSessionType. Renewal uses the cookie-derived data
     * passed in, not fields of the Shield response.
     */
    public void initiateShield(final ShieldResponse shieldResponse, final Airing airing, final boolean initialCall, final SessionAuthorization sessionAuthorization, final MaintainSessionData maintainSessionData,   final boolean ipAuthSession, final boolean reauthorization, final String advertisingId) {

        LOGD(TAG, "Initiate Shield");

        if (mStopped) {
            LOGD(TAG, "Initiate Shield: Playback Session Stopped");
            return;
        }
        final AiringShieldMessageWrapper airingShieldMessageWrapper = new AiringShieldMessageWrapper(shieldResponse, airing, sessionAuthorization, ipAuthSession, advertisingId);
        mMainHandler.obtainMessage(getShieldSessionType(initialCall, reauthorization), airingShieldMessageWrapper).sendToTarget();
        if (airing.liveLinearBroadcast()) {
            // maintainSessionData is passed as received from buildMaintainSessionData, which
            // returns null when no usable cookie or token was found.
            scheduleMaintainSession(maintainSessionData);
            scheduleProgramChange(airing);
        }
    }

    /**
     * Scans the headers in order and keeps the first non-empty one that contains cookieName
     * anywhere in its text, storing the whole header line as the cookie. An empty cookieName, or
     * no match, leaves the cookie as an empty string, which processStartSession treats as failure.
     * For example, cookieName "auth" with headers ["x=1", "auth=abc; Path=/"] yields the cookie
     * "auth=abc; Path=/".
     */
    private static SessionAuthorization buildSessionAuthorization(final String url, final List<String> headers, final String cookieName) {
        String cookie = "";

        if (!TextUtils.isEmpty(cookieName)) {
            for (String header : headers) {
                if (!TextUtils.isEmpty(header) && header.contains(cookieName)) {
                    cookie = header;
                    break;
                }
            }
        }
        return new SessionAuthorization(url, cookie);
    }

    /**
     * Uses the same header search as buildSessionAuthorization, then parses the match with
     * OkHttp's Cookie against the request URL. The cookie's value becomes the token, and its
     * expiry gives the renewal delay. Returns null when there is no match, the URL or cookie fails
     * to parse, or the token is empty.
     */
    private static MaintainSessionData buildMaintainSessionData(final String requestUrl, final List<String> headers, final String cookieName, final String maintainSessionPath, final long maintainSessionDelay) {
        String cookie = "";

        if (!TextUtils.isEmpty(cookieName)) {
            for (String header : headers) {
                if (!TextUtils.isEmpty(header) && header.contains(cookieName)) {
                    cookie = header;
                    break;
                }
            }
        }

        // Cookie.parse returns null for a header it cannot accept as a cookie for this URL, and
        // null leads to the null return at the end.
        Cookie MediaAuthCookie = null;
        if (!TextUtils.isEmpty(requestUrl) && !TextUtils.isEmpty(cookie)) {
            HttpUrl url = HttpUrl.parse(requestUrl);
            if (url != null) {
                MediaAuthCookie = Cookie.parse(url, cookie);
            }
        }

        if (null != MediaAuthCookie) {
            LOGD(TAG, "Found Cookie: " + MediaAuthCookie);
            final String token = MediaAuthCookie.value();
            LOGD(TAG, "Token: " + token);
            final long expiresAt = MediaAuthCookie.expiresAt();
            LOGD(TAG, "Expires At: " + expiresAt);
            long delay = -1;
            // Long.MIN_VALUE is treated as "no expiry", which leaves delay at -1 so the default
            // below applies.
            if (expiresAt != Long.MIN_VALUE) {
                LOGD(TAG, "Expires At Is Valid");
                // Renew 30 seconds before the cookie expires
                delay = (expiresAt - System.currentTimeMillis()) - TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);
                LOGD(TAG, "Delay is: " + delay);
            }
            if (delay < 0) {
                LOGE(TAG, "Delay Is NOT Valid");
                // Converts the default from minutes to milliseconds; for example, 5 becomes 300000
                // ms.
                delay = TimeUnit.MILLISECONDS.convert(maintainSessionDelay, TimeUnit.MINUTES);
                LOGD(TAG, "Delay Defaulted To: " + delay);
            }

            final HttpUrl origUrl = HttpUrl.parse(requestUrl);
            if (null != origUrl) {
                final String scheme = origUrl.scheme();
                final String host = origUrl.host();
                // Only the scheme and host of the request are kept, so its port, path and query
                // are dropped. addPathSegments splits the configured path on '/' into separate
                // segments.
                final String maintainUrl = new HttpUrl.Builder().scheme(scheme).host(host).addPathSegments(maintainSessionPath)
                        .build().toString();
                LOGD(TAG, "Maintain Session URL: " + maintainUrl);
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(maintainUrl) && delay != -1) {
                    // The final true sets useGet, so the first renewal after a Shield session uses
                    // GET. Later renewals scheduled from processMaintainSession set it to false.
                    return new MaintainSessionData(delay, maintainUrl, token, true);
                }
            }
        }
        // Reached when no cookie was found or parsed, the request URL did not parse, or the token
        // or maintain URL was empty.
        return null;
    }

    /**
     * Chooses the request by airing.isShieldAuth(). A Shield request looks up the default cookie
     * name and derives renewal data from that cookie. A start-session request uses the cookie name
     * given in its response, and its renewal data comes from the response later, in
     * initiateStartSession.
     */
    public void startSession(final Airing airing,final  String accessToken,
                             final TokenType tokenType, final String tttProtectionUrn,
                             final boolean initialCall, final boolean startSessionCheck,
                             final boolean isReauthorization) {
        LOGD(TAG, "Start Session");

        if (mStopped) {
            LOGD(TAG, "Start Session: Playback Session Stopped");
            return;
        }

        if (airing.isShieldAuth()) {
            LOGD(TAG, "Start Session: Using Shield");

            mSessionFetcher.requestShield(airing, accessToken, tokenType, tttProtectionUrn, advertisingData, sessionAffiliateAnalyticsCallback, new CookieFetcherCallback<ShieldResponse>() {

                /**
                 * Executed when we fail to get a response from the Shield service.
                 */
                @Override
                public void onFailure() {
                    LOGE(TAG, "Shield: Failed to Receive Shield Response");
                    if (mStopped) {
                        LOGD(TAG, "Shield: Failed to Receive Shield Response: Playback Session Stopped");
                        return;
                    }
                    // The fixed text goes in the wrapper's first field, with no server message to
                    // add.
                    mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper("Failed to receive shield response", null)).sendToTarget();
                }

                /**
                 * Triggered when we successfully obtain a Shield response.
                 */
                @Override
                public void onSuccess(final ShieldResponse shieldResponse, final String requestUrl, final List<String> headers) {
                    LOGD(TAG, "Shield: Received Shield Response");
                    // The authorization and the renewal data are both built from the same response
                    // headers, so one header search is reused for each purpose.
                    final SessionAuthorization sessionAuthorization = buildSessionAuthorization(requestUrl, headers, defaultMediaAuthCookieName);
                    processShield(
                            shieldResponse,
                            airing,
                            sessionAuthorization,
                            buildMaintainSessionData(requestUrl, headers, defaultMediaAuthCookieName, defaultMaintainSessionPath, defaultMaintainSessionDelay),
                            initialCall,
                            isReauthorization
                    );
                }
            });
        } else {
            LOGD(TAG, "Start Session Failure: Unrecognized auth type: Not Shield auth");
            // Only the access token is sent here; the TokenType is not part of a start-session
            // request.
            mSessionFetcher.requestStartSession(airing, accessToken, tttProtectionUrn, advertisingData, sessionAffiliateAnalyticsCallback, new CookieFetcherCallback<StartSessionResponse>() {

                /**
                 * Executed when we fail to get a response from the Start Session service.
                 */
                @Override
                public void onFailure() {
                    LOGE(TAG, "Start Session: Failed to Receive Start Session Response");
                    if (mStopped) {
                        LOGD(TAG, "Start Session: Failed to Receive Start Session Response: Playback Session Stopped");
                        return;
                    }
                    mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper("Failed to receive start session response", null)).sendToTarget();
                }

                /**
                 * Triggered when we successfully obtain a start session response.
                 */
                @Override
                public void onSuccess(final StartSessionResponse startSessionResponse, final String requestUrl, final List<String> headers) {
                    LOGD(TAG, "Start Session: Received Start Session Response");
                    final SessionAuthorization sessionAuthorization = buildSessionAuthorization(requestUrl, headers, startSessionResponse.authorizationCookieName());
                    // startSessionCheck is passed into the reauthorized slot, and ipAuthSession is
                    // always false on this path.
                    processStartSession(startSessionResponse, airing, initialCall, startSessionCheck, sessionAuthorization, false, isReauthorization
                    );
                }
            });
        }
    }

    /**
     * Shield request for IP or open access, reached only from authorizeAiring. It handles failure
     * and success like startSession's Shield branch, except that it always passes false for
     * re-authorization.
     */
    public void startIpAuthSession(final Airing airing, final  String tokenType,
                                   final String tttProtectionUrn, final boolean initialCall, final boolean reauthorized) {
        LOGD(TAG, "IP Auth Shield Session");

        if (mStopped) {
            LOGD(TAG, "IP Auth Shield Session: Playback Session Stopped");
            return;
        }

        mSessionFetcher.requestShield(airing, tokenType, null, tttProtectionUrn, advertisingData, sessionAffiliateAnalyticsCallback, new CookieFetcherCallback<ShieldResponse>() {

            /**
             * Executed when we fail to get a response from the Shield service.
             */
            @Override
            public void onFailure() {
                LOGE(TAG, "IP Auth Shield Session: Failed to Receive Shield Response");
                if (mStopped) {
                    LOGD(TAG, "IP Auth Shield Session: Failed to Receive Shield Response: Playback Session Stopped");
                    return;
                }
                // The failure text names the IP path, which sets it apart from the plain Shield
                // failure in startSession.
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper("IP Auth Shield Session: Failed to receive shield response", null)).sendToTarget();
            }

            /**
             * Triggered when we successfully obtain a Shield response.
             */
            @Override
            public void onSuccess(final ShieldResponse shieldResponse, final String requestUrl, final List<String> headers) {
                LOGD(TAG, "Shield: Received Shield Response");
                final SessionAuthorization sessionAuthorization = buildSessionAuthorization(requestUrl, headers, defaultMediaAuthCookieName);
                processShield(
                        shieldResponse,
                        airing,
                        sessionAuthorization,
                        buildMaintainSessionData(requestUrl, headers, defaultMediaAuthCookieName, defaultMaintainSessionPath, defaultMaintainSessionDelay),
                        initialCall,
                        false
                );
            }
        });

    }

    /**
     * Checks blackout first, then whether a stream URL is present, and only then looks up the
     * advertising ID. A blacked-out response is therefore never checked for a stream.
     */
    public void processShield(final ShieldResponse shieldResponse, final Airing airing, final SessionAuthorization sessionAuthorization, final MaintainSessionData maintainSessionData, final boolean initialCall, final boolean reAuthorization) {

        LOGD(TAG, "Process Shield");

        if (mStopped) {
            LOGD(TAG, "Process Shield: Playback Session Stopped");
            return;
        }

        if (shieldResponse.isBlackedOut()) {
            LOGE(TAG, "Process Shield: Blacked Out");
            // The stored default blackout text is used because the Shield path takes no message
            // from the response for blackouts.
            mMainHandler.obtainMessage(WHAT_MAIN_BLACKOUT, defaultBlackoutMessage).sendToTarget();
        } else if (TextUtils.isEmpty(shieldResponse.stream)) {
            LOGE(TAG, "Process Shield: Stream Not Set");
            // If we don't get a stream URL, something has gone wrong.
            mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper("Stream not set", shieldResponse.message)).sendToTarget();
        } else {
            LOGD(TAG, "Process Shield: Success");
            // ipAuth is always false here, whether the Shield session came from startSession or
            // startIpAuthSession.
            fetchAdvertisingId(shieldResponse, airing, initialCall, sessionAuthorization, maintainSessionData, false, reAuthorization);
        }
    }

    /**
     * Checks the server's error flag first, using blackout or the server message as the reason.
     * Next it requires both the cookie and the URL of the authorization, and only then continues
     * to the advertising ID lookup.
     */
    public void processStartSession(final StartSessionResponse startSessionResponse,
                                    final Airing airing,
                                    final boolean initialCall, final boolean reauthorized,
                                    final SessionAuthorization sessionAuthorization,
                                    final boolean ipAuthSession,
                                    final boolean reauthorization) {
        LOGD(TAG, "Process Start Session");

        if (mStopped) {
            LOGD(TAG, "Process Start Session: Playback Session Stopped");
            return;
        }

        if (startSessionResponse.sessionError()) {
            if (startSessionResponse.blackedOut()) {
                LOGE(TAG, "Process Start Session: Blacked Out");
                mMainHandler.obtainMessage(WHAT_MAIN_BLACKOUT, startSessionResponse.message()).sendToTarget();
            } else {
                LOGE(TAG, "Process Start Session: Other Error");
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, startSessionResponse.message()).sendToTarget();
            }
        } else if (TextUtils.isEmpty(sessionAuthorization.cookie()) || TextUtils.isEmpty(sessionAuthorization.url())) {
            LOGD(TAG, "Process Start Session: Cookie Empty");
            mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper("Cookie empty", null)).sendToTarget();
        } else {
            LOGD(TAG, "Process Start Session: Success");
            fetchAdvertisingId(startSessionResponse, airing, initialCall, reauthorized, sessionAuthorization, ipAuthSession,  reauthorization);
        }
    }

    /**
     * Only an active session touches stream limiting. If the handler has nothing to resume,
     * meaning resume() returns false, the full affiliate and user lookup chain runs. Stream
     * limiting is handled before the base class sees the event.
     */
    @Override
    public void playbackStarted() {
        if (isActive()) {
            if (!mStreamLimitHandler.resume()) {
                startStreamLimiting();
            }
        }
        super.playbackStarted();
    }

    @Override
    public void playbackPaused(boolean userEvent) {
        if (isActive()) {
            // Pausing the handler before the base class runs matches the order used when playback
            // starts.
            mStreamLimitHandler.pause();
        }
        super.playbackPaused(userEvent);
    }

    @Override
    public void playbackPaused(boolean userEvent, boolean secondFlag) {
        if (isActive()) {
            mStreamLimitHandler.pause();
        }
        // The two-flag overload pauses the handler the same way, then hands both flags to the base
        // class.
        super.playbackPaused(userEvent, secondFlag);
    }

    @Override
    public void playbackResumed() {
        if (isActive()) {
            // Resume follows the same rule as playbackStarted: start from scratch when the handler
            // cannot resume.
            if (!mStreamLimitHandler.resume()) {
                startStreamLimiting();
            }
        }
        super.playbackResumed();
    }

    @Override
    public void stop() {
        // The handler is stopped before the base stop runs. Callbacks still in flight are dropped
        // by their own mStopped checks.
        mStreamLimitHandler.stop();
        super.stop();
    }

    /**
     * First step of stream-limiting setup: get the affiliate ID. An error is only logged, so the
     * handler is neither started nor stopped in that case.
     */
    @Override
    public void startStreamLimiting() {
        LOGD(TAG, "Start Stream Limiting");

        if (mStopped) {
            LOGD(TAG, "Start Stream Limiting: Playback Session Stopped");
            return;
        }

        mSessionAuthCallback.affiliateId(new AuthAffiliateIdCallback() {

            @Override
            public void onAffiliateId(final String affiliateId) {
                LOGD(TAG, "Start Stream Limiting: Received Affiliate ID");
                if (mStopped) {
                    LOGD(TAG, "Start Stream Limiting: Received Affiliate ID: Playback Session Stopped");
                    return;
                }
                processAffiliateIdStreamLimiting(affiliateId);
            }

            @Override
            public void onError() {
                LOGE(TAG, "Start Stream Limiting: Error Getting Affiliate ID");
            }
        });
    }

    /**
     * Second step: get the user ID. An error stops the handler, and success moves on to the
     * in-home auth lookup.
     */
    public void processAffiliateIdStreamLimiting(final String affiliateId) {
        LOGD(TAG, "Process Affiliate ID Stream Limiting");

        if (mStopped) {
            LOGD(TAG, "Process Affiliate ID Stream Limiting: Playback Session Stopped");
            return;
        }

        mSessionAuthCallback.userId(new AuthUserIdCallback() {

            @Override
            public void onError() {
                LOGE(TAG, "Process Logged In Stream Limiting: Error Receiving User ID");
                mStreamLimitHandler.stop();
            }

            @Override
            public void onUserId(final String userId) {
                if (mStopped) {
                    LOGD(TAG, "Start Stream Limiting: Received User ID: Playback Session Stopped");
                    return;
                }
                processUserIdStreamLimiting(affiliateId, userId);
            }

        });
    }

    /**
     * Third step: learn whether the user is in-home authenticated, build the concurrency metadata,
     * then start the handler or fall back to the providor's settings.
     */
    public void processUserIdStreamLimiting(final String affiliateId, final String userId) {
        LOGD(TAG, "Process User ID Stream Limiting");

        if (mStopped) {
            LOGD(TAG, "Process User ID Stream Limiting: Playback Session Stopped");
            return;
        }

        mSessionAuthCallback.isInHomeAuthenticated(new InHomeAuthCallback() {
            @Override
            public void onError() {
                LOGE(TAG, "Process Logged In Stream Limiting: Error Receiving In Home Auth Value ID");
                mStreamLimitHandler.stop();
            }

            @Override
            public void inHomeAuthenticated(final boolean inHomeAuthenticated) {
                LOGD(TAG, "Process Affiliate ID Stream Limiting: Received User ID");
                if (mStopped) {
                    LOGD(TAG, "Process User ID Stream Limiting: Received In Home Auth: Playback Session Stopped");
                    return;
                }
                // Channel and content type come from initialAiring, not from whichever airing is
                // currently playing. Hba and ContentType are sent as the literal strings
                // "true"/"false" and "live"/"vod".
                final Map<ConcurrencyMetadataKey, String> metadata = new HashMap<>();
                metadata.put(ConcurrencyMetadataKey.AccountId, userId);
                metadata.put(ConcurrencyMetadataKey.Channel, initialAiring.networkId());
                metadata.put(ConcurrencyMetadataKey.ContentType, initialAiring.live() ? "live" : "vod");
                metadata.put(ConcurrencyMetadataKey.Hba, inHomeAuthenticated ? "true" : "false");
                // Fall back to the providor's stream limiting settings when the handler does not start
                if (!mStreamLimitHandler.start(affiliateId, userId, metadata, createConcurrencyCallback(affiliateId, userId))) {
                    startStreamLimitWithProvidor(affiliateId, userId);
                }
            }
        });
    }

    /**
     * Fallback that fetches the providor for the affiliate. It starts the handler with the
     * providor's stream limiting settings only when streamLimitingEnabled() is true. A fetch
     * failure is only logged and leaves stream limiting off.
     */
    public void startStreamLimitWithProvidor(final String affiliateId, final String userId) {
        LOGD(TAG, "Process Start Stream Limiting With Providor");

        if (mStopped) {
            LOGD(TAG, "Process  Start Stream Limiting With Providor: Playback Session Stopped");
            return;
        }
        mProvidorFetcher.fetchProvidor(affiliateId, new OutcomeCallbackWith<ProvidorResponse.Row.Providor>() {

            @Override
            public void onFailure() {
                LOGE(TAG, "Start Stream Limiting: Received Affiliate ID: Error Receiving Providor Data");
            }

            @Override
            public void onSuccess(final ProvidorResponse.Row.Providor providor) {
                LOGD(TAG, "Start Stream Limiting: Received Affiliate ID: Received Providor Data");
                if (mStopped) {
                    LOGD(TAG, "Start Stream Limiting: Received Providor Data: Playback Session Stopped");
                    return;
                }
                if (providor.streamLimitingEnabled()) {
                    // This start overload takes the providor's settings instead of a metadata map,
                    // and its return value is not checked.
                    mStreamLimitHandler.start(providor.streamLimiting, affiliateId, userId, createConcurrencyCallback(affiliateId, userId));
                } else {
                    LOGD(TAG, "Start Stream Limiting: Received Affiliate ID: Received Providor Data: Stream Limiting Not Enabled");
                }
            }
        });
    }

    /**
     * Sends one renewal request. On failure it only logs, and no further renewal is scheduled from
     * here. On success it posts the refreshed authorization when one is usable, then schedules the
     * next renewal from the response.
     */
    @Override
    public void processMaintainSession(final MaintainSessionData maintainSessionData) {
        LOGD(TAG, "Process Maintain Session");

        if (mStopped) {
            LOGD(TAG, "Process Maintain Session: Playback Session Stopped");
            return;
        }

        mSessionFetcher.requestMaintainSession(maintainSessionData.url, maintainSessionData.token, maintainSessionData.useGet,
                new CookieFetcherCallback<MaintainSessionResponse>() {

                    @Override
                    public void onFailure() {
                        LOGE(TAG, "Process Maintain Session: Failed to Receive Maintain Session Response");
                    }

                    @Override
                    public void onSuccess(final MaintainSessionResponse maintainSessionResponse, final String requestUrl, final List<String> headers) {
                        LOGD(TAG, "Process Maintain Session: Received Maintain Session Response");
                        if (mStopped) {
                            LOGD(TAG, "Process Maintain Session: Received Maintain Session Response: Playback Session Stopped");
                            return;
                        }
                        // The cookie name comes from the maintain response itself, not from the
                        // Shield default.
                        final SessionAuthorization sessionAuthorization = buildSessionAuthorization(requestUrl, headers, maintainSessionResponse.authorizationCookieName());
                        if (maintainSessionResponse.sessionError()) {
                            if (maintainSessionResponse.blackedOut()) {
                                LOGE(TAG, "Process Maintain Session: Received Maintain Session Response: Blacked Out");
                                mMainHandler.obtainMessage(WHAT_MAIN_BLACKOUT, maintainSessionResponse.message()).sendToTarget();
                            } else {
                                LOGE(TAG, "Process Maintain Session: Received Maintain Session Response: Other Error");
                                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, maintainSessionResponse.message()).sendToTarget();
                            }
                        } else {
                            LOGD(TAG, "Process Maintain Session: Received Maintain Session Response: Success");
                            // A token update is posted only when both the cookie and the URL are
                            // non-empty. A success without a cookie still reschedules below.
                            if (!TextUtils.isEmpty(sessionAuthorization.cookie()) && !TextUtils.isEmpty(sessionAuthorization.url())) {
                                mMainHandler.obtainMessage(WHAT_MAIN_TOKEN_UPDATED, sessionAuthorization).sendToTarget();
                            } else {
                                LOGE(TAG, "Process Maintain Session: Received Maintain Session Response: Success: Cookie Empty");
                            }
                            // Each successful renewal schedules the next from the delay, URL and
                            // token in its own response, with useGet false. This keeps the loop
                            // going while responses succeed.
                            scheduleMaintainSession(
                                    new MaintainSessionData(
                                            maintainSessionResponse.maintainDelay(),
                                            maintainSessionResponse.maintainUrl(),
                                            maintainSessionResponse.token(),
                                            false
                                    )
                            );
                        }
                    }
                });
    }

    /**
     * Passes the media ID as the Conviva playback URL, then applies the dynamic metadata to the
     * same tracker.
     */
    @Override
    public void updateConvivaData(final Map<String, Object> convivaDynamicMetadata, final String mediaID) {
        mConvivaTracker.updatePlaybackUrl(mediaID);
        mConvivaTracker.updateCustomMetadata(convivaDynamicMetadata);
    }
}
