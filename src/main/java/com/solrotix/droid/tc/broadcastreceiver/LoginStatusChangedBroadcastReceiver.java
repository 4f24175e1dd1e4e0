/*
 * Base receiver for login-status changes. It first brings subscription data in line with the
 * account and then hands the decoded LoginState to a subclass's onReceive(Context, LoginState).
 * For LOGGED_IN it links subscriptions to the account and then syncs them before calling the
 * subclass; any other state reaches the subclass at once. A broadcast without the login extra only
 * triggers a subscription sync and never calls the subclass. sendLoginStatusChangedEvent is the
 * paired sender that posts the event on the local bus.
 */
package com.solrotix.droid.tc.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.solrotix.onboarding.OneIdService;

import io.reactivex.disposables.CompositeDisposable;

public abstract class LoginStatusChangedBroadcastReceiver extends RootBroadcastReceiver {

    // sent whenever the active/logged in status of the user changes
    public static final String EVENT_LOGIN_STATUS_CHANGED = "com.solrotix.sportscenter.logged_in_status_changed";

    public static final String EXTRA_IS_LOGGED_IN = "EXTRA_IS_LOGGED_IN";
    OneIdService oneIdService;
    BaseUserEntitlementManager baseUserEntitlementManager;

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Both collaborators are read again on each broadcast. Without the OneID service nothing
        // happens, not even the subclass callback.
        oneIdService = TournamentChallengeApplication.getSingleton().oneIdService;
        baseUserEntitlementManager  = BamSdkUtil.baseUserEntitlementManager;
        if (oneIdService == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(EXTRA_IS_LOGGED_IN)) {
            // sendLoginStatusChangedEvent stores the enum as a Serializable, so it is read back
            // with getSerializable and cast. A null value fails the LOGGED_IN check and reaches
            // the subclass as null.
            final LoginState loginState = (com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver.LoginState)bundle.getSerializable(EXTRA_IS_LOGGED_IN);

            if(LoginState.LOGGED_IN.equals(loginState)) {
                final CompositeDisposable disposables = new CompositeDisposable();
                // andThen starts the sync only after the link completes, and the subclass callback
                // waits for both.
                disposables.add(baseUserEntitlementManager.linkSubscriptionsWithAccount(oneIdService)
                        .andThen(baseUserEntitlementManager.syncSubscriptions(oneIdService).ignoreElement())
                        .subscribe(
                                () -> {
                                    disposables.dispose();
                                    onReceive(context, loginState);
                                },
                                e -> {
                                    // If linking or syncing fails, the subclass still receives the
                                    // login state, and then the error is reported.
                                    onReceive(context, loginState);
                                    CrashlyticsHelper.logException(e);
                                }));

            } else {
                onReceive(context, loginState);
            }
            // Returning here keeps the extras-less sync below from also running.
            return;
        }

        // No login state in the extras: only sync the subscriptions
        final CompositeDisposable disposables = new CompositeDisposable();
        // This path never calls the subclass; sync errors go to crash reporting.
        disposables.add(baseUserEntitlementManager.syncSubscriptions(oneIdService)
                .ignoreElement().subscribe(disposables::dispose, CrashlyticsHelper::logException));
    }

    /**
     * Subclasses get the decoded state here. This overload is separate from the final
     * onReceive(Context, Intent) above, which calls it.
     */
    public abstract void onReceive(Context context, LoginState loginState);

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(EVENT_LOGIN_STATUS_CHANGED);
    }

    public static void sendLoginStatusChangedEvent(LoginState logState) {
        Intent intent = new Intent(EVENT_LOGIN_STATUS_CHANGED);
        // LoginState is an enum and so Serializable, which is how onReceive reads it back.
        intent.putExtra(EXTRA_IS_LOGGED_IN, logState);
        postBroadcast(intent);
    }

    public enum LoginState {
        LOGGED_OUT,
        TRIAL,
        LOGGED_IN,
        SIGN_UP,
    }
}
