/*
 * Bottom-anchored dialog with two modes. In prompt mode it offers account setup. In error mode it
 * shows an error message with only a close option. Texts come from the paywall translation
 * manager, and the mode and tablet flag come from the arguments set by newInstance. The
 * call-to-action checks the OneId session. With a token present, it dismisses and advances the
 * state machine. Otherwise it starts DTC login and sets isLoggingIn, which onResume rechecks on
 * return. Each resume schedules an automatic dismissal after dismissDelay. Destroying the view
 * calls cancel on any attached state machine.
 */
package com.solrotix.billing.nudge;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotix.billing.R;
import com.solrotix.billing.paywall.PaywallDialogStateMachine;
import com.solrotix.billing.user.PaywallUserManager;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.billing.utils.PaywallTranslationManager;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.utilities.LogHelper;

public class AccountLinkPromptDialogFragment extends DialogFragment {
    private final static String ERROR_KEY = "is_error_fragment";
    public final static String IS_TABLET_KEY = "is_tablet";
    /**
     * Milliseconds passed to postDelayed: 5000 means the dialog closes itself five seconds after
     * each resume.
     */
    private final static int dismissDelay = 5000;
    private static final String TAG = "AccountLinkPromptDialogFragment";

    Button ctaButton;
    TextView promptText;
    TextView dismissText;
    TextView topPromptText;

    /**
     * True from the start of login until onResume finds no token. While it is set, dismissDialog
     * returns early, so neither the dismiss tap nor the timer closes the dialog.
     */
    private boolean isLoggingIn = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * carries only the auto-dismiss callback.
     */
    private final Handler handler = new Handler();

    /**
     * Set through setDialogStateMachine after newInstance and kept out of the arguments, so it is
     * null if the system recreates the fragment. Every use checks for null.
     */
    private PaywallDialogStateMachine paywallDialogStateMachine;

    private boolean isTablet;

    /**
     * Both flags live in the arguments Bundle, so they survive fragment recreation.
     */
    public static AccountLinkPromptDialogFragment newInstance(boolean isError, boolean isTablet) {
        Bundle args = new Bundle();
        args.putBoolean(ERROR_KEY, isError);
        args.putBoolean(IS_TABLET_KEY, isTablet);
        AccountLinkPromptDialogFragment fragment = new AccountLinkPromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogStateMachine(PaywallDialogStateMachine dialogStateMachine) {
        paywallDialogStateMachine = dialogStateMachine;
    }

    /**
     * Forwards to toError; AccountLinkActivity implements it as a no-op.
     */
    public void showError() {
        if (paywallDialogStateMachine != null) {
            paywallDialogStateMachine.toError();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogHelper.i(TAG, "Created Dialog");
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();

        // transparent window background behind the dialog content
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_account_link_prompt, parent);
        dismissText = view.findViewById(R.id.dismissText);
        dismissText.setOnClickListener((v) -> this.dismissDialog());
        promptText = view.findViewById(R.id.promptText);
        topPromptText = view.findViewById(R.id.top_prompt);
        ctaButton = view.findViewById(R.id.ctaButton);
        ctaButton.setOnClickListener((v) -> this.linkAccount());

        // Missing arguments mean phone sizing here and prompt mode below.
        isTablet = (getArguments() != null) && getArguments().getBoolean(IS_TABLET_KEY);

        final PaywallTranslationManager translationManager = PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getTranslationManager();
        // Error mode hides the call-to-action and leaves topPromptText with whatever the layout
        // holds.
        if (getArguments() != null && getArguments().getBoolean(ERROR_KEY)) {
            ctaButton.setVisibility(View.GONE);
            dismissText.setText(translationManager.getTranslation("base.close"));
            promptText.setText(translationManager.getTranslation("iap.Account_Set_Up_Error_Text"));
        } else {
            dismissText.setText(translationManager.getTranslation("iap.Maybe_Later"));
            ctaButton.setText(translationManager.getTranslation("paywall.setup_account"));
            topPromptText.setText(translationManager.getTranslation("paywall.device.message_headline"));
            promptText.setText(translationManager.getTranslation("paywall.device.message_text"));
        }

        Dialog dialog = getDialog();

        // Tapping outside the dialog dismisses it
        dialog.setCanceledOnTouchOutside(true);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This full-screen layout is replaced in onStart by a tablet max width, or the current
        // width, with wrap-content height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AcctLinkPromptDialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        return view;
    }

    private void dismissDialog() {
        if (this.isLoggingIn) {
            return;
        }
        LogHelper.i(TAG, "Dismissing dialog");
        // Clearing every pending callback cancels the scheduled auto-dismiss.
        handler.removeCallbacksAndMessages(null);
        if ((getActivity() != null) && !isDetached()) {
            // Only dismiss while still attached to an activity
            dismissAllowingStateLoss();
        }
    }

    private void linkAccount() {
        // Cancels the pending auto-dismiss so it cannot close the dialog while the session check
        // or login is under way.
        handler.removeCallbacksAndMessages(null);
        PaywallInterface.INSTANCE.getOneIdService().session().subscribe(
                oneIdSession -> {
                    if (oneIdSession.getS2TokenPresent()) {
                        transition();
                    } else {
                        // Set even when no activity is attached, in which case no login starts and
                        // only the next resume can clear it.
                        this.isLoggingIn = true;
                        FragmentActivity activity = this.getActivity();
                        if (activity != null) {
                            PaywallUserManager.getInstance().initLoginForDtc(new OneIdRequestData(activity));
                        }
                    }
                }
        );
    }

    private void transition() {
        LogHelper.i(TAG, "Transitioning");
        // nextState runs even when the fragment is no longer attached and no dismissal happened.
        if ((getActivity() != null) && !isDetached()) {
            dismissAllowingStateLoss();
        }
        if (paywallDialogStateMachine != null) {
            paywallDialogStateMachine.nextState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        //Sets the dialog dimensions
        Dialog dialog = getDialog();
        if (dialog.getWindow() != null) {
            if (isTablet) {
                // Tablet: fixed width from the account_link_max_width dimension. Phone: the width
                // attribute set in onCreateView, which is MATCH_PARENT. Height wraps content in
                // both cases.
                dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.account_link_max_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                dialog.getWindow().setLayout(dialog.getWindow().getAttributes().width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.i(TAG, String.format("resuming, state=%s", isLoggingIn));
        // On return from login, a token triggers transition; no token clears the flag so the
        // dialog can be dismissed again.
        if (isLoggingIn) {
            PaywallInterface.INSTANCE.getOneIdService().session().subscribe(
                    oneIdSession -> {
                        if (oneIdSession.getS2TokenPresent()) {
                            transition();
                        } else {
                            isLoggingIn = false;
                        }
                    }
            );
        } else {
            isLoggingIn = false;
        }
        // Scheduled on every resume, even while the session check is pending. If isLoggingIn is
        // still true when the timer fires, dismissDialog does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, dismissDelay);
    }

    @Override
    public void onDestroyView() {
        if (paywallDialogStateMachine != null) {
            // Runs for every way the view is torn down, including transition after a successful
            // link. With AccountLinkActivity attached, this finishes it with FAILED_LINK.
            paywallDialogStateMachine.cancel();
        }
        super.onDestroyView();
    }
}
