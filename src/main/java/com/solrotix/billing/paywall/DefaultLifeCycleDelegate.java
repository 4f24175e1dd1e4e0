package com.solrotix.billing.paywall;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.solrotix.activity.ActivityLifecycleDelegate;
import com.solrotix.activity.AnalyticsSummaryInterface;

/**
 * The paywall screen's lifecycle delegate when the host app gives none of its own: it keeps the
 * screen's analytics summary in step with the screen. The summary is started once, paused and
 * resumed with the screen, and reported and stopped when the screen finishes.
 */
public class DefaultLifeCycleDelegate implements ActivityLifecycleDelegate {

    private AnalyticsSummaryInterface analyticsSummary;

    @Override
    public void onCreate(AppCompatActivity appCompatActivity, AnalyticsSummaryInterface analyticsSummary, Bundle savedInstanceState) {
        this.analyticsSummary = analyticsSummary;
        analyticsSummary.startSummaryIfNotExists();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    @Override
    public void onPause() {
        analyticsSummary.pauseSummary();
    }

    @Override
    public void onUserLeaveHint() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
        analyticsSummary.resumeSummary();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void finish() {
        analyticsSummary.reportSummary();
        analyticsSummary.stopSummary();
    }
}
