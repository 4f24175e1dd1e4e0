/*
 * Shows the home-screen card that invites the user to create another bracket or try the bracket
 * predictor. The constructor finds the views, attaches the click listeners passed in by the caller
 * and sets a tournament logo so the card looks right before any data arrives. Each bind loads the
 * single get-started config row from the database on an IO thread and hands it to updateView on
 * the main thread. updateView then sets the button and learn-more labels, the predictor button
 * state, the marketing text and the logo.
 */
package com.solrotix.droid.tc.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.database.doa.ConfigGetStartedDao;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.EntryState;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.view.bracket.BracketPredictorButtonLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;

public class MoreEntriesViewHolder extends HomeScreenViewHolder<EntryState> {

    private static final String TAG = MoreEntriesViewHolder.class.getSimpleName();

    private ImageView logoImageView;
    private final Button createBracketButton;

    /**
     * Chosen from the active tournament section, in the constructor and again on every config
     * load.
     */
    private int drawableLogoId;
    private final BracketPredictorButtonLayout bracketPredictorButtonLayout;
    /**
     * Tells the card whether the user holds the entitlement that hides the learn-more link and
     * changes the marketing text.
     */
    private final BaseUserEntitlementManager baseUserEntitlementManager;


    MoreEntriesViewHolder(final View view,
            final EntriesFragment.CreateBracketClickListener createBracketClickListener,
            final EntriesFragment.BracketPredictorButtonClickListener bracketPredictorButtonClickListener,
            final EntriesFragment.LearnMoreClickListener learnMoreClickListener,
        BaseUserEntitlementManager baseUserEntitlementManager) {
        super(view, ViewType.MORE_ENTRIES);

        this.baseUserEntitlementManager = baseUserEntitlementManager;
        logoImageView = (ImageView) view.findViewById(R.id.logo_image_view);
        createBracketButton = (Button) view.findViewById(R.id.create_bracket_button);
        createBracketButton.setOnClickListener(createBracketClickListener);
        // Looked up through itemView, which the superclass sets from the same view passed in here.
        bracketPredictorButtonLayout = (BracketPredictorButtonLayout)
                itemView.findViewById(R.id.bracket_predictor_button_layout);

        // The logo is set up front so the card shows the right branding while the config query is
        // still running.
        if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
            drawableLogoId = R.drawable.tc_women_logo_wide;
        } else {
            drawableLogoId = R.drawable.tc_men_logo_wide;
        }
        bracketPredictorButtonLayout.setButtonClickListener(bracketPredictorButtonClickListener);
        bracketPredictorButtonLayout.setLearnMoreTextClickListener(learnMoreClickListener);
        logoImageView.setImageResource(drawableLogoId);
    }

    @Override
    void bindData(final EntryState data) {
        // The DAO lookup can throw SQLException before any query runs. That error is only logged,
        // and the card keeps whatever text it already shows.
        try {
            // The config row is fetched on the IO scheduler so the database read stays off the UI
            // thread. The view is updated on the main thread because Android views may only be
            // touched there, and errors in the stream go to the crash reporter rather than the
            // log.
            DbManager.helper().getConfigGetStartedDao().queryConfigGetStartedSingle()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateView,
                            throwable -> CrashlyticsHelper.logException(throwable));
        } catch (SQLException e) {
            LogHelper.e(TAG, "Error updating views", e);
        }
    }

    private void updateView(final ConfigGetStartedDao.ConfigGetStarted getStartedConfig) {
        createBracketButton.setText(getStartedConfig.getCreateButton());
        // The tournament is checked again because the active section may have switched since this
        // holder was built.
        if (!ActiveAppSectionManager.getInstance().isWomenTournament()) {
            drawableLogoId = R.drawable.tc_men_logo_wide;
        } else {
            drawableLogoId = R.drawable.tc_women_logo_wide;
        }
        bracketPredictorButtonLayout.setLearnMoreText(getStartedConfig.getLearnButton());
        // The predictor button is disabled only while the server reports PRE_LAUNCH; every other
        // state enables it.
        bracketPredictorButtonLayout
                .enableButton(!ServerState.PRE_LAUNCH
                        .equals(Controller.getInstance().getServerState()));
        boolean espnPlus = baseUserEntitlementManager.hasEspnPlus();
        boolean preLaunch = Controller.getInstance().getServerState() == ServerState.PRE_LAUNCH;
        // Entitled users have the learn-more link hidden. The marketing text below is picked from
        // both flags, so the four combinations of entitlement and pre-launch can each show
        // different copy.
        if (espnPlus) {
            bracketPredictorButtonLayout.showLearnMoreText(false);
        }
        String marketText = getStartedConfig.fetchMarketingText(espnPlus, preLaunch);
        bracketPredictorButtonLayout.setMarketingText(marketText);

        logoImageView.setImageResource(drawableLogoId);
    }

}
