/*
 * Shows the home-screen card for a user with no entry yet: a create button, a predictor button
 * layout with learn-more and marketing text, and, when the user is not logged in, a log-in prompt.
 * The constructor looks up the views and attaches the click listeners once. bindData rebuilds the
 * log-in prompt from the server state and login status, then starts an RxJava query for the
 * get-started config row. The query runs on the io scheduler and hands its result to updateView on
 * the main thread. updateView fills the texts from that row and reads the server state again to
 * enable the predictor button.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.database.doa.ConfigGetStartedDao;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.EntryState;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.view.bracket.BracketPredictorButtonLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;

import org.apache.commons.lang3.StringEscapeUtils;

public class FirstEntryViewHolder extends HomeScreenViewHolder<EntryState> {

    private static final String TAG = FirstEntryViewHolder.class.getSimpleName();
    private final TextView message;
    private final Button createBracketButton;
    private final FirstEntryLaunchLoginListener firstEntryLaunchLoginListener;
    private final BracketPredictorButtonLayout bracketPredictorButtonLayout;
    private final BaseUserEntitlementManager baseUserEntitlementManager;

    /**
     * Listeners are attached here rather than in bindData, so rebinding the card does not register
     * them again; only the log-in link is rebuilt on each bind.
     */
    FirstEntryViewHolder(View itemView, EntriesFragment.FirstBracketButtonClickListener firstBracketButtonClickListener,
                         EntriesFragment.BracketPredictorButtonClickListener bracketPredictorButtonClickListener,
                         EntriesFragment.LearnMoreClickListener learnMoreClickListener, BaseUserEntitlementManager baseUserEntitlementManager,
                         FirstEntryLaunchLoginListener firstEntryLaunchLoginListener) {
        super(itemView, ViewType.FIRST_ENTRY);
        this.baseUserEntitlementManager = baseUserEntitlementManager;
        this.message = itemView.findViewById(R.id.getting_started_message);
        this.createBracketButton = itemView.findViewById(R.id.create_bracket_button);
        this.createBracketButton.setOnClickListener(firstBracketButtonClickListener);
        this.firstEntryLaunchLoginListener = firstEntryLaunchLoginListener;
        this.bracketPredictorButtonLayout =
                itemView.findViewById(R.id.bracket_predictor_button_layout);
        this.bracketPredictorButtonLayout.setButtonClickListener(bracketPredictorButtonClickListener);
        this.bracketPredictorButtonLayout.setLearnMoreTextClickListener(learnMoreClickListener);
    }

    @Override
    void bindData(final EntryState data) {
        Context context = itemView.getContext();
        // The login prompt appears only when the server is past PRE_LAUNCH and the user is not
        // logged in. It is hidden first, so a rebound card does not keep a stale prompt.
        TextView have_a_account_log_in = itemView.findViewById(R.id.create_brack_log_in);
        have_a_account_log_in.setVisibility(View.GONE);
        if (Controller.getInstance().getServerState() != ServerState.PRE_LAUNCH) {
            if (!OnboardingHelper.Companion.isLoggedIn()) {
                // The prompt is the have-account text, two spaces, then the log-in text. For
                // example, with texts of 21 and 6 characters the string is 29 long, the colour
                // span covers 0 to 21 and the clickable span covers 23 to 29, so the two spaces
                // take neither style.
                SpannableString logInPrompt = new SpannableString(context.getString(R.string.home_have_account) +
                        "  " + context.getString(R.string.home_log_in));
                logInPrompt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.home_have_account_color)),
                        0, context.getString(R.string.home_have_account).length(), 0);
                logInPrompt.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.home_log_in_color));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // The listener may be null, in which case tapping the link does nothing.
                        if (firstEntryLaunchLoginListener != null) {
                            firstEntryLaunchLoginListener.onLaunchLoginClick();
                        }
                    }
                }, logInPrompt.length() - context.getString(R.string.home_log_in).length(), logInPrompt.length(), 0);
                have_a_account_log_in.setText(logInPrompt);
                // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it
                // the link would not respond.
                have_a_account_log_in.setMovementMethod(LinkMovementMethod.getInstance());
                have_a_account_log_in.setVisibility(View.VISIBLE);
            }
        }
        try {
            // Something in this call chain can throw SQLException at once, and that is caught
            // below. Errors the stream emits later go to CrashlyticsHelper instead. In both cases
            // updateView is not called, and the texts keep what they showed before.
            DbManager.helper().getConfigGetStartedDao().queryConfigGetStartedSingle()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateView, throwable -> CrashlyticsHelper.logException(throwable));
        } catch (SQLException e) {
            LogHelper.e(TAG, "Error updating views", e);
        }
    }

    private void updateView(ConfigGetStartedDao.ConfigGetStarted configGetStarted){
        // unescapeHtml4 turns HTML entities in the body, such as &amp; into &, into plain
        // characters before the body is set as plain text.
        message.setText(StringEscapeUtils.unescapeHtml4(configGetStarted.getBody()));
        createBracketButton.setText(configGetStarted.getCreateButton());
        bracketPredictorButtonLayout.setButtonText(configGetStarted.getCreateButtonE());
        bracketPredictorButtonLayout.setLearnMoreText(configGetStarted.getLearnButton());
        // The server state is read again here rather than passed in from bindData, so the button
        // matches the state when the query result arrives; it is disabled only during PRE_LAUNCH.
        bracketPredictorButtonLayout.enableButton(!ServerState.PRE_LAUNCH.equals(Controller.getInstance().getServerState()));
        boolean hasEspnPlus = baseUserEntitlementManager.hasEspnPlus();
        boolean isPreLaunch = Controller.getInstance().getServerState() == ServerState.PRE_LAUNCH;
        // Hide the learn more text for users with the ESPN+ entitlement
        if (hasEspnPlus) {
            bracketPredictorButtonLayout.showLearnMoreText(false);
        }
        // Marketing text depends on the user's entitlement and on whether the server is pre-launch
        String marketingText = configGetStarted.fetchMarketingText(hasEspnPlus, isPreLaunch);
        bracketPredictorButtonLayout.setMarketingText(marketingText);
    }
}
