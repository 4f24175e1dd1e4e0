/*
 * Runs a playback session whose start depends only on token authorization. authorizeAiring asks
 * mSessionAuthCallback to authorize the airing; on success it fetches the advertising ID on an IO
 * thread, then calls initiateStartSession, which posts either a token-update or a start-session
 * message to mMainHandler. Authorization failures are turned into handler messages too, unless the
 * session has already been stopped. Open and IP authorization results are not accepted and raise
 * IllegalStateException. Most state and collaborators live in BaseAuthPlaybackSession, and copy
 * builds a fresh session from the same initial airing and collaborators.
 */
package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.ConnectivityManager;

import com.solrotix.watchespn.sdk.progress.ProgressTracker;
import com.squareup.moshi.Moshi;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BamPlaybackSession extends BaseAuthPlaybackSession {

    private static final String TAG = LogUtils.makeLogTag(BamPlaybackSession.class);

    /**
     * Both constructors only forward to the matching parent constructor; this one also passes
     * resourceId.
     */
    public BamPlaybackSession(Airing airing, String resourceId, AuthenticatedSessionCallback sessionCallback, String eventOverErrorMessage, String eventReplayErrorMessage, ContentFetcher contentFetcher,
                              SessionAuthCallback sessionAuthCallback, SessionAnalyticsCallback sessionAnalyticsCallback, SessionAffiliateAnalyticsCallback analyticsAffiliateCallback,
                              ClientEventTracker clientEventTracker, ProvidorFetcher providorFetcher, VideoPlaybackTrackerFactory videoPlaybackTrackerFactory, ConvivaTracker convivaUtils,
                              ComScoreTracker comScoreTracker, NetworkUtils networkUtils, ConnectivityManager connectivityManager, boolean allowReplays, SwidManager swidManager,
                              AnonymousSwidFetcher anonymousSwidFetcher, Moshi moshi, Application application, AdvertisingFetcher advertisingFetcher, ProgressTracker progressTracker) {
        super(airing, resourceId, sessionCallback, eventOverErrorMessage, eventReplayErrorMessage, contentFetcher, sessionAuthCallback, sessionAnalyticsCallback, analyticsAffiliateCallback,
                clientEventTracker, providorFetcher, videoPlaybackTrackerFactory, convivaUtils, comScoreTracker, networkUtils, connectivityManager, allowReplays, swidManager, anonymousSwidFetcher, moshi,
                application, advertisingFetcher, progressTracker);
    }

    /**
     * Variant without a resource ID. copy uses this one, so no resourceId is forwarded to the
     * parent.
     */
    public BamPlaybackSession(Airing airing, AuthenticatedSessionCallback sessionCallback, String eventOverErrorMessage, String eventReplayErrorMessage, ContentFetcher contentFetcher,
                              SessionAuthCallback sessionAuthCallback, SessionAnalyticsCallback sessionAnalyticsCallback, SessionAffiliateAnalyticsCallback analyticsAffiliateCallback,
                              ClientEventTracker clientEventTracker, ProvidorFetcher providorFetcher, VideoPlaybackTrackerFactory videoPlaybackTrackerFactory, ConvivaTracker convivaUtils,
                              ComScoreTracker comScoreTracker, NetworkUtils networkUtils, ConnectivityManager connectivityManager, boolean allowReplays, SwidManager swidManager,
                              AnonymousSwidFetcher anonymousSwidFetcher, Moshi moshi, Application application, AdvertisingFetcher advertisingFetcher, ProgressTracker progressTracker) {
        super(airing, sessionCallback, eventOverErrorMessage, eventReplayErrorMessage, contentFetcher, sessionAuthCallback, sessionAnalyticsCallback, analyticsAffiliateCallback,
                clientEventTracker, providorFetcher, videoPlaybackTrackerFactory, convivaUtils, comScoreTracker, networkUtils, connectivityManager, allowReplays, swidManager, anonymousSwidFetcher, moshi,
                application, advertisingFetcher, progressTracker);
    }

    /**
     * initialCall, startSessionCheck and isReauthorization are carried unchanged to
     * initiateStartSession, where they choose which message is posted.
     */
    @Override
    public void authorizeAiring(final Airing airing, final boolean initialCall, final boolean startSessionCheck, final boolean isReauthorization) {
        LogUtils.LOGD(TAG, "Authorize Listing");
        // authorize airing
        mSessionAuthCallback.authorize(airing, new AuthAuthorizeCallback() {
            // The three arguments are not used, and the session is started with an empty
            // SessionAuthorization. No mStopped check is made here because initiateStartSession
            // makes it after the advertising ID arrives.
            public void onSuccess(String requestorId, TokenType tokenType, String mvpdProviderId) {
                LogUtils.LOGD(TAG, "Authorize Listing: Success");

                // valid auth send update
                if (initialCall) {
                    // Only the first authorization posts the Conviva session-start message, so
                    // reauthorizations do not post it again.
                    mMainHandler.obtainMessage(WHAT_MAIN_CONVIVA_SESSION_STARTED, airing).sendToTarget();
                }
                // start BAM session with current airing
                initiateStartBamSession(airing, initialCall, startSessionCheck, isReauthorization);
            }

            public void onOpenSuccess(String resourceId, String resourceName) {
                // This flow expects a token result only, so an open or IP result stops it with an
                // exception rather than a message.
                throw new IllegalStateException("onOpenSuccess called during BAM session");
            }

            public void onIpSuccess(String resourceId, String resourceName) {
                throw new IllegalStateException("onIpSuccess called during BAM session");
            }

            public void onFailure(String errorResponse) {
                LogUtils.LOGE(TAG, "Authorize Listing: Failure");
                // Failures that arrive after the session has stopped are dropped, so no failure
                // message reaches the handler for a stopped session.
                if (mStopped) {
                    LogUtils.LOGD(TAG, "Authorize Listing: Failure: Playback Session Stopped");
                    return;
                }
                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper(errorResponse, null)).sendToTarget();
            }

            public void onAuthenticationFailure() {
                LogUtils.LOGE(TAG, "Authorize Listing: Authentication Failure");
                if (mStopped) {
                    LogUtils.LOGD(TAG, "Authorize Listing: Authentication Failure: Playback Session Stopped");
                    return;
                }
                mMainHandler.sendEmptyMessage(WHAT_MAIN_AUTHENTICATION_FAILURE);
            }

            public void onAuthorizeFailure(String errorResponse) {
                LogUtils.LOGE(TAG, "Authorize Listing: Authorize Failure");
                if (mStopped) {
                    LogUtils.LOGD(TAG, "Authorize Listing: Authorize Failure: Playback Session Stopped");
                    return;
                }
                mMainHandler.obtainMessage(WHAT_MAIN_AUTHORIZE_FAILURE, errorResponse).sendToTarget();
            }
        });
    }

    /**
     * The Disposable returned by subscribe is not kept, so this fetch cannot be cancelled here. A
     * stopped session is caught by the mStopped check when the result arrives.
     */
    @SuppressLint("CheckResult")
    private void initiateStartBamSession(Airing airing, boolean initialCall, boolean startSessionCheck, boolean isReauthorization) {
        LogUtils.LOGD(TAG, "Initiate Start BAM Session");
        // subscribeOn without observeOn means both consumers run on an IO scheduler thread. There,
        // initiateStartSession only builds a message and posts it to mMainHandler.
        advertisingFetcher.fetchAdvertisingId()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String advertisingId) {
                        initiateStartSession(null, airing, initialCall, startSessionCheck, new SessionAuthorization(null, null), false, isReauthorization, advertisingId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed advertising ID lookup does not block playback: the session
                        // starts with an empty advertising ID instead.
                        initiateStartSession(null, airing, initialCall, startSessionCheck, new SessionAuthorization(null, null), false, isReauthorization, "");
                    }
                });
    }

    @Override
    public void initiateStartSession(StartSessionResponse response, final Airing airing, boolean initialCall, boolean startSessionCheck, SessionAuthorization sessionAuthorization, boolean suppressAdvertising, boolean isReauthorization, String advertisingId) {
        LogUtils.LOGD(TAG, "Initiate Start Session");
        // The check is needed here because this call can come from the advertising ID callback,
        // after the session was stopped.
        if (mStopped) {
            LogUtils.LOGD(TAG, "Initiate Start Session: Playback Session Stopped");
            return;
        }
        AiringStartSessionMessageWrapper startSessionWrapper = new AiringStartSessionMessageWrapper(response, airing, sessionAuthorization, suppressAdvertising, advertisingId);
        // With startSessionCheck set, only the authorization is posted, as WHAT_MAIN_TOKEN_UPDATED. Otherwise
        // getSessionType picks the message from initialCall and isReauthorization.
        if (startSessionCheck) {
            mMainHandler.obtainMessage(WHAT_MAIN_TOKEN_UPDATED, sessionAuthorization).sendToTarget();
        } else {
            mMainHandler.obtainMessage(getSessionType(initialCall, isReauthorization), startSessionWrapper).sendToTarget();
        }
    }

    /**
     * Builds a fresh session from initialAiring, the same callbacks and collaborators, and the
     * current allowReplays value. Other state held by this instance is passed on only as far as
     * these constructor arguments carry it.
     */
    public BamPlaybackSession copy() {
        return new BamPlaybackSession(initialAiring, authenticatedSessionCallback, mEventOverErrorMessage, mEventReplayErrorMessage, mContentFetcher,
                mSessionAuthCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, mClientEventTracker, mProvidorFetcher,
                videoPlaybackTrackerFactory, mConvivaTracker, mComScoreTracker, mNetworkUtils, mConnectivityManager, mAllowReplays.get(), mSwidManager, mSwidFetcher, mMoshi,
                mApplication, advertisingFetcher, progressTracker);
    }

    /**
     * Forwards the playback URL and then the constant metadata to mConvivaTracker.
     */
    @Override
    public void updateConvivaData(Map<String, Object> convivaConstantData, String playbackUrl) {
        mConvivaTracker.updatePlaybackUrl(playbackUrl);
        mConvivaTracker.updateCustomMetadata(convivaConstantData);
    }
}
