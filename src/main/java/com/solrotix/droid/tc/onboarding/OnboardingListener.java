package com.solrotix.droid.tc.onboarding;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver;
import com.solrotix.utilities.LogHelper;

/**
 * Handle login flow side-effects such as cookie updates and local state changes.
 */
public class OnboardingListener {
    private static final String TAG = OnboardingListener.class.getSimpleName();

    /**
     * Callback for a successful sign in.
     */
    public void onSignInSuccessful() {
        //Login successful
        LoginStatusChangedBroadcastReceiver.sendLoginStatusChangedEvent(LoginStatusChangedBroadcastReceiver.LoginState.LOGGED_IN);

        // The cookie manager is re-initialised only after the login-state event has been sent.
        TournamentChallengeApplication.getSingleton().initCookieManager();
    }

    /**
     * Callback for a successful sign out.
     */
    public void onSignOutSuccessful() {
        LoginStatusChangedBroadcastReceiver.sendLoginStatusChangedEvent(LoginStatusChangedBroadcastReceiver.LoginState.LOGGED_OUT);

        TournamentChallengeApplication.getSingleton().initCookieManager();
    }

    /** Callback for signup success. Updates user state. */
    public void onRegisterSuccess() {
        LoginStatusChangedBroadcastReceiver.sendLoginStatusChangedEvent(LoginStatusChangedBroadcastReceiver.LoginState.SIGN_UP);

        TournamentChallengeApplication.getSingleton().initCookieManager();
    }


    /**
     * Callback for a successful token refresh. Updates the cookies, then handles it as a sign in.
     */
    public void onTokenRefreshSuccess(Context context) {
        LogHelper.d(TAG, "token refresh successful");
        // Cookies are updated before the sign-in handling, which then sends LOGGED_IN and
        // re-initialises the cookie manager again.
        EspnCookieManager.updateDIDCookies(context);
        onSignInSuccessful();
    }

    /**
     * With a null context nothing is sent. A local broadcast reaches only receivers registered in
     * this app's process.
     */
    protected void sendLocalBroadcast(String intentAction, Context context) {
        final Intent notifyIntent = new Intent(intentAction);
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(notifyIntent);
        }
    }
}
