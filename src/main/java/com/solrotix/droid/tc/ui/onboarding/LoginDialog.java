/*
 * Offers register and sign-in buttons that hand off to the onboarding helper with the OneIdService
 * and activity given to getInstance. Results come back through onActivityResult under request code
 * 1 (login) or 2 (create account). A result code of 1 broadcasts a logged-in state. getInstance
 * must be used, since onCreate dismisses an instance whose fields were not set.
 */
package com.solrotix.droid.tc.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver;
import com.solrotix.droid.tc.onboarding.OnboardingHelperKt;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.onboarding.OneIdService;

public class LoginDialog extends DialogFragment implements View.OnClickListener {

    private final String TAG = LoginDialog.class.getSimpleName();
    private OneIdService oneIdService;
    /**
     * Held only in fields, not arguments, so an instance recreated by the system has both null.
     */
    private Activity activity;

    public static LoginDialog getInstance(final Activity a, final OneIdService service) {
        LoginDialog dialog = new LoginDialog();
        dialog.oneIdService = service;
        dialog.activity = a;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Base_Dialog);
        if (oneIdService == null || activity == null) {
            // Recreated by the system without the fields set in getInstance; close instead of launching with nulls.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_onboarding, container, false);

        Button registerButton = (Button) v.findViewById(R.id.btn_register);
        // Both buttons route through onClick, which tells them apart by view id.
        Button signinButton = (Button) v.findViewById(R.id.btn_signin);
        registerButton.setOnClickListener(this);
        signinButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes fall through the switch and are ignored.
        switch (requestCode) {
            case 1: // login
                handleLoginCallback(resultCode);
                break;
            case 2: // create account
                handleRegisterCallback(resultCode);
                break;
        }
    }

    /**
     * Login dismisses only on success, leaving the dialog open for another try; registration below
     * dismisses whatever the result.
     */
    protected void handleLoginCallback(int resultCode) {
        if (resultCode == 1) {
            LoginStatusChangedBroadcastReceiver.sendLoginStatusChangedEvent(LoginStatusChangedBroadcastReceiver.LoginState.LOGGED_IN);
            dismiss();
        }
    }

    protected void handleRegisterCallback(int resultCode) {
        if (resultCode == 1) {
            LoginStatusChangedBroadcastReceiver.sendLoginStatusChangedEvent(LoginStatusChangedBroadcastReceiver.LoginState.LOGGED_IN);
        }
        dismiss();
    }

    @Override
    public void onClick(View clickedView) {
        int id = clickedView.getId();
        if (id == R.id.btn_register) {
            // The helper is given the activity from getInstance rather than this fragment, along
            // with TAG, false and the BRACKET location.
            OnboardingHelperKt.launchCreateAccountAndHandleResponse(oneIdService, TAG, activity, false, OnboardingLocation.BRACKET);
        } else if (id == R.id.btn_signin) {
            OnboardingHelperKt.launchLoginAndHandleResponse(oneIdService, TAG, activity, false, OnboardingLocation.BRACKET);
        }
    }
}
