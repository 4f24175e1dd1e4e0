package com.solrotix.droid.tc.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtetec.id.android.OneIDListener;
import com.evtetec.id.android.PPU;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;

import java.util.List;

/**
 A helper class to do actions before or after onboarding.
 */
public abstract class AbstractOnboardingHelper implements OneIDListener {
    public static final String START_LANDING_INTENT = "START_LANDING_INTENT";
    public static final String IDENTITY_FLOW_SUCCESSFUL_ACTION = "IDENTITY_FLOW_SUCCESSFUL";
    public static final String LOGIN_SUCCESSFUL_ACTION = "LOGIN_SUCCESSFUL";
    public static final String REGISTER_SUCCESSFUL_ACTION = "REGISTER_SUCCESSFUL";
    public static final String LOGOUT_SUCCESSFUL_ACTION = "LOGOUT_SUCCESSFUL";
    public static final String UPDATE_SUCCESSFUL_ACTION = "UPDATE_SUCCESSFUL_INTENT";
    public static final String CLOSE_ONBOARDING_ACTION = "FINISH_ONBOARDING_ACTION";
    private static final String TAG = "AbstractOnboardingHelper";

    /**
     Override to allow setting pending listener
     */
    public void setPendingListener(OnboardingPendingListener pendingListener){
    }

    /**
     Called before OneID flow is launched. Good for setting up additional cookies
     or headers before a user tries logging in or signing up.
     */
    public void onGetStartedClicked(final Context context, boolean isLogin) {
        // EspnOnboarding.getInstance() is not null-checked here, so this must run after
        // EspnOnboarding.initialize. The form is launched with the caller's context.
        EspnUserManager userManager = EspnUserManager.getInstance(EspnOnboarding.getInstance().getApplicationContext());
        userManager.register(context);
    }

    /**
     Called after an identity flow was successful
     */
    public void onIdentityFlowSuccess() {
        sendLocalBroadcast(IDENTITY_FLOW_SUCCESSFUL_ACTION);
    }

    /**
     Called after a successful sign in.
     */
    public void onSignInSuccessful(final Context context) {
        sendLocalBroadcast(LOGIN_SUCCESSFUL_ACTION);
    }

    /**
     Called after a successful sign out.
     */
    public void onSignOutSuccessful(Context context) {
        sendLocalBroadcast(LOGOUT_SUCCESSFUL_ACTION);
    }

    /**
     Called after a successful registration.
     */
    public void onRegisterSuccess(final Context context) {
        sendLocalBroadcast(REGISTER_SUCCESSFUL_ACTION);
    }

    public void onActivityResume(final Context context) {
        // To be overriden by SDK consumers
    }

    public void onActivityPause(final Context context) {
        // To be overriden by SDK consumers
    }

    public void onActivityDestroy(final Context context) {
        // To be overriden by SDK consumers
    }

    /**
     Called after the OneID flow is completed. This method can launch the
     {@link Activity} for launching SDK consumer's landing <code>Activity</code>.
     */
    public void onStartLandingIntent(final Context context) {
        onStartLandingIntent(context, false);
    }

    public void onStartLandingIntent(final Context context, boolean isMvpd) {
        // The MVPD path skips the landing broadcast but still finishes the activity.
        if (!isMvpd) {
            sendLocalBroadcast(START_LANDING_INTENT);
        }
        // Only an Activity context is finished. With any other context, the broadcast is the only
        // signal.
        if (context instanceof Activity) {
            ((Activity)context).finish();
        }
    }

    /**
     Called for page tracking
     */
    public abstract void onTrackPage(String pageName);

    /**
     Return true if identity flow should be used; false otherwise
     */
    public abstract boolean useIdentityFlow();

    /**
     Return DisneyID client id
     */
    public String getDisneyIDClientID(Context context) {
        // The id is read from resources with the supplied context; override this to supply another
        // one.
        return context.getString(R.string.CLIENT_ID);
    }

    /**
     Called to fetch the espn css override.
     */
    public String getDisneyIDCSS(Context context) {
        return context.getString(R.string.css_override);
    }

    @Override
    public void onLogout() {
        CrashlyticsHelper.log("User logged out");
        log("onLogout called");
        // Without an initialized SDK there is no context to use, so no sign-out callback is made.
        if (EspnOnboarding.getInstance() != null){
            onSignOutSuccessful(EspnOnboarding.getInstance().getApplicationContext());
        }
    }

    @Override
    public void onTokenRefreshFailure() {
        log("token refresh failure");
    }

    @Override
    public void onTokenRefreshPPU(@Nullable List<PPU> list) {
        // The list may be null, in which case it prints as "null".
        log("token refresh ppu: " + list);
        CrashlyticsHelper.log("token refresh ppu: " + list);
    }

    @Override
    public void onTokenRefreshSuccess() {
        log("token refresh successful");
        if (EspnOnboarding.getInstance() != null) {
            // DID cookies are updated before the sign-in callback, so a token refresh reaches
            // subclasses exactly like a sign-in, with cookies already current.
            EspnCookieManager.updateDIDCookies(EspnOnboarding.getInstance().getApplicationContext());
            onSignInSuccessful(EspnOnboarding.getInstance().getApplicationContext());
        }
    }

    private void log(String message) {
        // Empty messages and calls made before initialization are not logged.
        if (!TextUtils.isEmpty(message) && EspnOnboarding.getInstance() != null) {
            EspnOnboarding.getInstance().getOneIdSession();
            LogHelper.d(TAG, message);
        }
    }

    protected void log(Exception exception){
        if (exception != null && !TextUtils.isEmpty(exception.getMessage()) && EspnOnboarding.getInstance() != null) {
            EspnOnboarding.getInstance().getOneIdSession();
            LogHelper.e(TAG, exception.getMessage(), exception);
        }
    }

    /**
     * Broadcasts stay in-process and are dropped when the SDK is not initialized.
     */
    protected void sendLocalBroadcast(String action) {
        Intent intent = new Intent(action);
        if (EspnOnboarding.getInstance() != null) {
            LocalBroadcastManager.getInstance(EspnOnboarding.getInstance().getApplicationContext()).sendBroadcast(intent);
        }
    }
}
