/*
 * Defines what PaywallAlertDialogPresenter needs from its host. The host supplies a context and
 * factories for the button listeners, and handles login and support actions. State picks which
 * dialog getDialog builds.
 */
package com.solrotix.billing.paywall;

import android.content.Context;
import android.content.DialogInterface;

/*
 * The view ought to have these functions
 */
public interface PaywallAlertDialogView {

    enum State {
        PURCHASE_SUCCESS,
        CONNECT_SUCCESS,
        RESTORE_SUCCESS,
        PURCHASE_ERROR,
        RESTORE_PROMPT,
        RESTORE_ERROR,
        ALREADY_CONNECTED,
        ALREADY_ACTIVE,
        GENERIC_PURCHASE_ERROR,
        GENERIC_RESTORE_ERROR,
        PAYWALL_REGION_ERROR
    }

    Context getContext();

    /**
     * Passing true asks the host to finish after the dismissal.
     */
    DialogInterface.OnClickListener getDismissClick(boolean shouldFinish);

    DialogInterface.OnClickListener getLoginClick();

    void makePhoneCallToSupport();

    void makeTweetToSupport();

    void login();

}
