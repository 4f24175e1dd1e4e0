/*
 * Base activity that ties lifecycle callbacks to analytics page tracking, tournament-selection
 * changes and an optional "summary" whose hooks subclasses override. The tournament listener is
 * registered in onResume and cleared in onPause. Each tournament change recolors the toolbar and
 * status bar and resyncs ad settings. Summary hooks follow the lifecycle: start on create or
 * restart, resume and pause with the foreground, stop on stop or when the user leaves, and report
 * on a fresh create, a finishing stop and destroy.
 */
package com.solrotix.droid.tc.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.comscore.Analytics;
import com.solrotix.database.DatabaseHelper;
import com.solrotix.droid.tc.ads.AdUtils;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.http.R;

import java.util.Map;

/**
 * All Tournament Challenge activities inherits from this class.
 */
public abstract class AbstractTCActivity extends AppCompatActivity implements ActiveAppSectionManager.TournamentSelectionListener {

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open and only OK
     * dismisses it. The builder uses ctx, while the button label comes from this activity's
     * resources.
     */
    public void getAlertDisplayMessageOk(final Activity ctx, final CharSequence message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int whichButton) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Get the database helper from the DbManager.
     *
     * @return The database helper.
     */
    public DatabaseHelper getHelper() {
        return DbManager.helper();
    }

    /**
     * Pairs with onResume: the listener, the analytics foreground state and the summary are each
     * undone here in the reverse of how onResume sets them up.
     */
    @Override
    protected void onPause() {
        //getting tournament changed callbacks even when activity is in background
        ActiveAppSectionManager.getInstance().setTournamentSelectionListener(null);
        trackPageStop();
        pauseSummary();

        super.onPause();
    }

    /**
     * stopSummary runs on every stop, but reportSummary runs here only when finishing. A finishing
     * activity therefore reports here and again in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();

        stopSummary();
        if (this.isFinishing()) {
            reportSummary();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        trackPage();
    }

    /**
     * Leaving via Home pauses and stops the summary here, and onStop then calls stopSummary again,
     * so two stops can arrive back to back.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        pauseSummary();
        stopSummary();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startSummary();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActiveAppSectionManager.getInstance().setTournamentSelectionListener(this);

        trackPageStart();
        resumeSummary();
    }

    /**
     * A null savedInstanceState stops and reports any earlier summary before the new one starts. A
     * recreated activity skips that and only starts.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // Activity is being created fresh (not restored during app restart)
            stopSummary();
            reportSummary();
        }

        startSummary();
    }

    /**
     * Without setIntent, a reused activity would keep returning its original intent from
     * getIntent().
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Report results.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        reportSummary();
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false will block default search
        return false;
    }

    /**
     * The boolean selects the women's or the men's color pair.
     */
    @Override
    public void onTournamentChanged(final boolean isWomenEnabled) {
        updateActionBarBackground(isWomenEnabled);
        AdUtils.syncAdConfig(this);
    }

    @Override
    public void onTournamentAvailabilityChanged() {

    }

    @Override
    public void finish() {
        super.finish();
        NavigationUtil.finishWithAnimation(this);
    }

    /**
     * Any toolbar installed, whether through setupToolbar or directly by a subclass, takes the
     * current tournament's colors at once rather than waiting for a change callback.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        updateActionBarBackground(ActiveAppSectionManager.getInstance().isWomenTournament());
    }

    private void trackPageStart() {
        Analytics.notifyEnterForeground();
        AnalyticsHelper.trackOnResume(this);
    }

    private void trackPageStop() {
        Analytics.notifyExitForeground();
        AnalyticsHelper.trackOnPause(this);
    }

    private void trackPage() {
        Map<String, String> data = getAnalyticsPageData();
        if (data != null) {
            AnalyticsHelper.trackPage(data);
        }
    }

    /**
     * This must run after setContentView so that findViewById finds the toolbar. The built-in
     * title is hidden, and the text goes into a custom view's TextView.
     */
    protected void setupToolbar(String title) {
        Toolbar mToolbar = (Toolbar) findViewById(com.solrotix.droid.bracket_bound.R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(com.solrotix.sharedcomponents.R.layout.tb_title);
        actionBar.setDisplayShowCustomEnabled(true);
        TextView tvTitle = (TextView) actionBar.getCustomView().findViewById(com.solrotix.sharedcomponents.R.id.tv_title);
        tvTitle.setText(title);
    }

    protected void setupToolbar(int titleResId) {
        setupToolbar(getString(titleResId));
    }

    private void updateActionBarBackground(boolean isWomenEnabled) {
        if (isWomenEnabled) {
            setActionBarColor(com.solrotix.droid.bracket_bound.R.color.toolbar_background_women, com.solrotix.droid.bracket_bound.R.color.status_bar_background_women);
        } else {
            setActionBarColor(com.solrotix.droid.bracket_bound.R.color.toolbar_background_men, com.solrotix.droid.bracket_bound.R.color.status_bar_background_men);
        }
    }

    /**
     * Both arguments are color resource ids resolved to ARGB values. The toolbar is tinted only
     * when a support action bar exists, but the status bar is colored either way.
     */
    private void setActionBarColor(int toolBarColor, int statusBarColor) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            int color = ContextCompat.getColor(this, toolBarColor);
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
        int statusColor = ContextCompat.getColor(this, statusBarColor);
        getWindow().setStatusBarColor(statusColor);
    }

    /**
     * Each summary hook is a no-op by default, so a subclass overrides only the ones it needs.
     */
    protected void startSummary() {
        // No-op. Override in sub-classes that want to be summary aware.
    }

    protected void stopSummary() {
        // No-op. Override in sub-classes that want to be summary aware.
    }

    protected void resumeSummary() {
        // No-op. Override in sub-classes that want to be summary aware.
    }

    protected void pauseSummary() {
        // No-op. Override in sub-classes that want to be summary aware.
    }

    protected void reportSummary() {
        // No-op. Override in sub-classes that want to be summary aware.
    }

    /**
     * This is read on every onStart. Returning null skips page tracking for that start.
     */
    protected abstract Map<String, String> getAnalyticsPageData();
}
