/*
 * Shows a settings screen for the Controller's active entry where the user can turn email
 * reminders on or off and fill the bracket in one tap with a pick string read from shared
 * preferences. onCreate inflates the layout, registers an inner listener with the shared
 * Controller, requests the subscription status, and closes the screen with a toast if there is no
 * active entry. A click on either checkbox swaps its status text for a progress bar and starts a
 * Controller request. The matching listener callback then restores the text, the label and the
 * enabled state. The loading overlay stays up until subscribeStatusSuccess sets
 * mReceivedSubscribeStatus and checkStateComplete hides it.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcReminderActivityBinding;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.SharedPreferenceHelper;
import com.solrotix.droid.tc.util.ToastHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.droid.tc.view.IconView;

import java.util.Map;

import javax.annotation.Nullable;

import timber.log.Timber;

public class ReminderActivity extends BaseActivity {

    /**
     * Used as the Timber log tag in the entry-save callbacks.
     */
    private static final String TAG = ReminderActivity.class.getSimpleName();

    /**
     * The screen takes no extras; it always works on the Controller's active entry.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ReminderActivity.class);
    }

    private TcReminderActivityBinding binding;

    IconView mReminderCheckbox;
    TextView mReminderStatusText;
    View mReminderProgressBar;

    IconView mAutofillCheckbox;
    TextView mAutofillStatusText;
    View mAutofillProgressBar;

    /**
     * Mirrors the reminder state currently shown; a click sends the opposite value, and
     * setReminderTextViewMessages keeps this field in step with the labels.
     */
    private boolean mReminderCheckBoxChecked = false;
    /**
     * Set to true only by subscribeStatusSuccess and reset on failure; checkStateComplete hides
     * the loading overlay only while it is true.
     */
    boolean mReceivedSubscribeStatus = false;

    Controller mController;
    /**
     * Holds the last toast from showToast so that the next toast or request can cancel it first.
     */
    Toast mCurrentToast;

    View loadingView;
    View errorView;

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TcReminderActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // errorView must be assigned before refresh() below, because refresh hides it.
        loadingView = binding.loadingView.getRoot();
        errorView = binding.errorView.getRoot();

        mController = Controller.getInstance();
        // The listener is an inner class, so its callbacks update this activity's views and fields
        // directly.
        mController.addControllerListener(new ControllerListener());

        refresh(); // Hide error view and request subscription status

        final Entry entry = Controller.getInstance().getActiveEntry();
        // Without an entry, onCreate returns before any view field is bound; the isFinishing check
        // skips the toast when the activity is already closing.
        if (entry == null) {
            CrashlyticsHelper.log("Null Entry processing Reminders.");
            if (!isFinishing()) {
                Toast.makeText(this, R.string.message_general_error, Toast.LENGTH_LONG).show();
            }
            finish();
            return;
        }

        setupToolbar(entry.getName());

        mReminderCheckbox = binding.reminderCheckbox;
        mReminderStatusText = binding.reminderStatusText;
        mReminderProgressBar = binding.reminderProgress;

        mAutofillCheckbox = binding.autofillCheckbox;
        mAutofillStatusText = binding.autofillStatusText;
        mAutofillProgressBar = binding.autofillProgress;

        loadingView.setVisibility(View.VISIBLE);

        // Stays disabled until the subscription status arrives, so the user cannot toggle it
        // against an unknown state.
        mReminderCheckbox.setEnabled(false);

        setDaysRemaining();

        binding.errorView.reloadButton.setOnClickListener((v) -> {
            refresh();
        });

        // Each click requests the opposite of the state now shown, e.g. checked sends an
        // unsubscribe.
        mReminderCheckbox.setOnClickListener((v) -> sendCheckBoxSubscribe(!mReminderCheckBoxChecked));

        setAutofillStatusText();

        // Autofill counts as done once the entry holds a Picks object; the checked state also
        // disables the checkbox, so picks are not saved twice.
        final boolean isAlreadyChecked = (entry.getPicks() != null);

        if (isAlreadyChecked) {
            setAutofillCheckBoxToChecked();
        } else {
            setAutofillCheckBoxToUnchecked();
        }

        mAutofillCheckbox.setOnClickListener((v) -> saveAutofillPicks());

        // Starts from the Controller's cached flag; subscribeStatusSuccess reads it again once the
        // status request answers.
        mReminderCheckBoxChecked = mController.isEmailSubscribed();

        setReminderTextViewMessages(mReminderCheckBoxChecked);
    }

    private void setAutofillStatusText() {
        final String autofillBoldText = getResources().getString(R.string.pre_launch_autofill_bold);
        final String autoFillRegularText = getResources().getString(R.string.pre_launch_autofill_regular);

        final SpannableStringBuilder messageString = new SpannableStringBuilder();

        messageString.append(autofillBoldText);
        if (autofillBoldText != null) {
            // The span end is exclusive and set to length - 1, so for an 8-character bold string
            // only characters 0 to 6 are bold; two spaces then separate it from the regular text.
            messageString.setSpan(new StyleSpan(Typeface.BOLD), 0, autofillBoldText.length() - 1, 0);
            messageString.append("  ");
        }

        messageString.append(autoFillRegularText);
        mAutofillStatusText.setText(messageString);
    }

    private void setDaysRemaining() {
        final int days = AppUtil.getNumDaysFromGameStart();
        // Both the number colour and the colour choice follow the active tournament section.
        final int highlightColor = Utils.getActionBarColor(this, ActiveAppSectionManager.getInstance().isWomenTournament());

        binding.reminderDaysNumber.setTextColor(highlightColor);
        binding.reminderDaysNumber.setText(String.valueOf(days));

        final String singularString = getString(R.string.reminder_days_until_singular);
        String daysUntilText = singularString;
        // Any count other than 1, including 0, takes the plural wording.
        if (days != 1) {
          daysUntilText = getString(R.string.reminder_days_until_plural);
        }

        binding.reminderDaysUntil.setText(daysUntilText);

    }

    /**
     * Cancel current visible toast
     */
    private void clearToast() {
        if (mCurrentToast != null) {
            mCurrentToast.cancel();
        }
    }

    /**
     * Show Toast
     */
    private void showToast(final String message) {
        clearToast();
        mCurrentToast = ToastHelper.showSimpleToast(this, null, message);
    }

    /**
     * The label is switched to the requested state at once; the failure callbacks switch it back
     * and show a toast. The user id comes from the current user, or from the empty user when no
     * one is signed in.
     */
    private void sendCheckBoxSubscribe(final boolean subscribeChecked) {
        clearToast();
        mReminderStatusText.setVisibility(View.GONE);
        mReminderProgressBar.setVisibility(View.VISIBLE);
        if (subscribeChecked) {
            mController.sendSubscribe(OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid());
        } else {
            mController.sendUnsubscribe(OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid());
        }
        setReminderTextViewMessages(subscribeChecked);
    }

    /**
     * Disables the autofill checkbox and shows progress until activeEntrySaveSuccess or
     * activeEntrySaveFailure restores it. Without an active entry it only logs.
     */
    private void saveAutofillPicks() {
        final Entry entry = mController.getActiveEntry();
        if (entry != null) {
            clearToast();
            mAutofillStatusText.setVisibility(View.GONE);
            mAutofillProgressBar.setVisibility(View.VISIBLE);
            mAutofillCheckbox.setEnabled(false);
            final Picks picks = new Picks();

            final String chalkPicks = SharedPreferenceHelper.getValueSharedPrefs(TournamentChallengeApplication.getSingleton().getApplicationContext(), "ConfigSharedPrefs", "pickstring_chalk", null);
            picks.setAllPicks(chalkPicks);
            // The picks are put on the entry before the save, so the success callback can read the
            // winners from the same entry.
            entry.setPicks(picks);
            mController.sendSaveEntryPicks(entry);

            final BracketSubmissionTrackingSummary summary = SummaryHelper.getBracketSubmissionSummary();
            if (summary != null) {
                // Marks the pending bracket-submission analytics summary, when there is one, as an
                // autofill submission.
                summary.setBracketType("Autofill");
            }
        } else {
            CrashlyticsHelper.log("ReminderActivity can not save auto fill picks because ActivityEntry is null");
        }
    }

    protected Map<String, String> getAnalyticsPageData() {
        return null;
    }

    /**
     * Checks each view for null because it may run before onCreate has bound the views, e.g. from
     * an early callback.
     */
    private void setReminderTextViewMessages(boolean isChecked) {
        mReminderCheckBoxChecked = isChecked;
        if (isChecked) {
            if (mReminderCheckbox != null) {
                mReminderCheckbox.setText(getString(R.string.opt_in_selected));
            }

            if (mReminderStatusText != null) {
                mReminderStatusText.setText(R.string.remind_checked);
            }
        } else {
            if (mReminderCheckbox != null) {
                mReminderCheckbox.setText(getString(R.string.opt_in_unselected));
            }

            if (mReminderStatusText != null) {
                mReminderStatusText.setText(R.string.remind_me);
            }
        }
    }

    /**
     * Checked autofill is final on this screen: the checkbox is disabled and shown in the disabled
     * colour.
     */
    private void setAutofillCheckBoxToChecked() {
        mAutofillCheckbox.setText(getString(R.string.opt_in_selected));
        mAutofillCheckbox.setEnabled(false);
        mAutofillCheckbox.setTextColor(ContextCompat.getColor(this, R.color.my_bracket_disabled_icon_color));
    }

    private void setAutofillCheckBoxToUnchecked() {
        mAutofillCheckbox.setText(getString(R.string.opt_in_unselected));
        mAutofillCheckbox.setEnabled(true);
        mAutofillCheckbox.setTextColor(ContextCompat.getColor(this, R.color.team_selected_icon));
    }

    /**
     * Picks the message in this order: the text mapped from the exception's error code; if that is
     * null or empty and a controller is given, the locked or generic submit message; with no
     * exception, the save-disabled text from the controller or, without one, from this activity.
     * E.g. an unmapped error whose localized message is PERIOD_LOCKED gives
     * error_submit_picks_locked.
     */
    private String parseEntrySaveError(@Nullable final Exception e, @Nullable final Controller controller) {
        String errorMessage = null;
        if (e != null) {
            errorMessage = AppUtil.getErrorMessageByErrorCode(this, e.getMessage());
            // If for some reason we don't provide an error message and we have a reference, return a default error message
            if ((errorMessage == null || errorMessage.isEmpty()) && controller != null) {
                if ("PERIOD_LOCKED".equals(e.getLocalizedMessage())) {
                    errorMessage = controller.getString(R.string.error_submit_picks_locked);
                } else {
                    errorMessage = controller.getString(R.string.error_submit_picks);
                }
            }
        } else if (controller != null) {
            errorMessage = controller.getString(R.string.bracket_save_disabled);
        } else {
            errorMessage = getString(R.string.bracket_save_disabled);
        }
        // The current standard error message if all else fails
        errorMessage = errorMessage == null ? "Sorry, This Bracket cannot be saved" : errorMessage;
        return errorMessage;
    }

    //***** UI methods *****//
    private void refresh() {
        // Hides the error view before the new request, so a retry from the reload button starts
        // clean.
        hideErrorView();
        Controller.getInstance().requestSubscriptionStatus();
    }

    private void checkStateComplete() {
        if (mReceivedSubscribeStatus) {
            // only once the subscription status has been received
            loadingView.setVisibility(View.GONE);
            // Only this path and the listener callbacks re-enable the reminder checkbox.
            mReminderCheckbox.setEnabled(true);
        }
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item, including the toolbar's up button, closes the screen.
        finish();
        return true;
    }

    //***** Controller Listener *****//
    class ControllerListener extends ControllerListenerAdapter {

        @Override
        public void subscribeStatusSuccess(final Controller controller, final AsyncTask.Status status) {
            // Marks the status as received before checkStateComplete runs, which then hides the
            // loading overlay.
            mReceivedSubscribeStatus = true;
            mReminderCheckBoxChecked = mController.isEmailSubscribed();
            setReminderTextViewMessages(mReminderCheckBoxChecked);
            mReminderStatusText.setVisibility(View.VISIBLE);
            mReminderProgressBar.setVisibility(View.GONE);
            checkStateComplete();
        }

        @Override
        public void subscribeStatusFailure(final Controller controller, final Exception e) {
            // Shows the error view, whose reload button calls refresh() again; the loading overlay
            // is not hidden here.
            showErrorView();
            mReceivedSubscribeStatus = false;
            mReminderStatusText.setVisibility(View.VISIBLE);
            mReminderProgressBar.setVisibility(View.GONE);
            setReminderTextViewMessages(false);
            mReminderCheckbox.setEnabled(true);
        }

        @Override
        public void subscribeSuccess(final Controller controller) {
            mReminderStatusText.setVisibility(View.VISIBLE);
            mReminderProgressBar.setVisibility(View.GONE);
            setReminderTextViewMessages(true);
            mReminderCheckbox.setEnabled(true);
        }

        @Override
        public void subscribeFailure(final Controller controller, final Exception e) {
            // Reverts to unchecked because the subscribe request failed, and shows the error text
            // mapped from the exception's message.
            setReminderTextViewMessages(false);
            mReminderStatusText.setVisibility(View.VISIBLE);
            mReminderProgressBar.setVisibility(View.GONE);
            showToast(AppUtil.getErrorMessageByErrorCode(ReminderActivity.this, e.getMessage()));
            mReminderCheckbox.setEnabled(true);
        }

        @Override
        public void unsubscribeSuccess(final Controller controller) {
            setReminderTextViewMessages(false);
            mReminderStatusText.setVisibility(View.VISIBLE);
            mReminderProgressBar.setVisibility(View.GONE);
            mReminderCheckbox.setEnabled(true);
        }

        @Override
        public void unsubscribeFailure(final Controller controller, final Exception e) {
            // Reverts to checked because the unsubscribe request failed.
            setReminderTextViewMessages(true);
            mReminderStatusText.setVisibility(View.VISIBLE);
            mReminderProgressBar.setVisibility(View.GONE);
            showToast(AppUtil.getErrorMessageByErrorCode(ReminderActivity.this, e.getMessage()));
            mReminderCheckbox.setEnabled(true);
        }

        @Override
        public void activeEntrySaveSuccess(final Controller controller) {
            // Reads the entry from the Controller; saveAutofillPicks put the new picks on it
            // before sending.
            final Entry entry = Controller.getInstance().getActiveEntry();
            if(entry!=null) {
                mAutofillStatusText.setVisibility(View.VISIBLE);
                mAutofillProgressBar.setVisibility(View.GONE);
                setAutofillCheckBoxToChecked();
                controller.setActivePickSubmitted(true);

                // Submit any pending opt-ins
                if (controller.getOptInStr() != null) {
                    controller.submitOptIns(controller.getOptInStr());
                    controller.setOptInStr(null);
                }

                // Get the Pick value of the winner of the tournament, set as entry Champion Team Id
                final int[] winners = entry.getPicks().getWinners();
                // The champion is the last element of the winners array: for a length of n it
                // reads index n - 1. This requires the saved picks to have at least one winner.
                final int winningTeamId = winners[winners.length - 1];
                entry.setChampionTeamId(winningTeamId);

                // After a successful save the active picks count as unmodified.
                controller.setActivePickModified(false);
                Timber.tag(ReminderActivity.TAG).d("Saved picks successfully");
            } else {
               CrashlyticsHelper.log("ReminderActivity can not save success because ActivityEntry is null");
            }
        }

        @Override
        public void activeEntrySaveFailure(final Controller controller, final Exception e) {
            Timber.tag(ReminderActivity.TAG).d("Save picks failed");
            mAutofillStatusText.setVisibility(View.VISIBLE);
            mAutofillProgressBar.setVisibility(View.GONE);
            // A failed save returns the autofill checkbox to its enabled, unchecked state so the
            // user can try again.
            setAutofillCheckBoxToUnchecked();
            showToast(parseEntrySaveError(e, controller));
        }
    }
}
