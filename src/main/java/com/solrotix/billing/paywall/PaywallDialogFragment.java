/*
 * Shows a paywall alert as a DialogFragment and acts as the presenter's view. The State is stored
 * by name in the fragment arguments, so a recreated fragment builds the same dialog. The presenter
 * is created in onCreate, which runs before onCreateDialog. User actions are forwarded to an
 * optional listener and dropped when none is set. The listener is a plain field that is not kept
 * in the arguments.
 */
package com.solrotix.billing.paywall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class PaywallDialogFragment extends DialogFragment implements PaywallAlertDialogView {

    private static final String ARG_STATE = "argState";

    private PaywallAlertDialogPresenter presenter;

    private PaywallDialogListener listener;

    public static PaywallDialogFragment newInstance(PaywallAlertDialogView.State state) {
        PaywallDialogFragment dialogFragment = new PaywallDialogFragment();
        dialogFragment.resetState(state);
        return dialogFragment;
    }

    public void setPaywallDialogListener(PaywallDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaywallAlertDialogPresenter(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turns the stored name back into the enum. getArguments is not null here because
        // newInstance always sets the arguments through resetState.
        return presenter.getDialog(new AlertDialog.Builder(getActivity()), PaywallAlertDialogView.State.valueOf(getArguments().getString(ARG_STATE)));
    }

    @Override
    public DialogInterface.OnClickListener getDismissClick(final boolean shouldFinish) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the listener learns the finish flag.
                dialog.dismiss();
                if (listener != null) {
                    listener.onDialogDismiss(shouldFinish);
                }
            }
        };
    }

    @Override
    public DialogInterface.OnClickListener getLoginClick() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unlike the dismiss listener, this does not call dismiss itself. It only notifies
                // the listener.
                if (listener != null) {
                    listener.onDialogLogin();
                }
            }
        };
    }

    @Override
    public void makePhoneCallToSupport() {
        if (listener != null) {
            listener.makePhoneCallToSupport();
        }
    }

    @Override
    public void makeTweetToSupport() {
        if (listener != null) {
            listener.makeTweetToSupport();
        }
    }

    @Override
    public void login() {
        if (listener != null) {
            listener.onDialogLogin();
        }
    }

    /**
     * Existing arguments are kept, and only the state entry is overwritten. setArguments throws
     * once the fragment's state has been saved, so this must be called before then.
     */
    public void resetState(PaywallAlertDialogView.State state) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(ARG_STATE, state.toString());
        setArguments(args);
    }

    public interface PaywallDialogListener {
        void onDialogDismiss(boolean userFinish);

        void makePhoneCallToSupport();

        void makeTweetToSupport();

        void onDialogLogin();
    }


}
