package com.solrotix.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Receives the lifecycle callbacks forwarded by an {@link AbstractAppCompatActivity}.
 */
public interface ActivityLifecycleDelegate {

    /**
     * @see android.app.Activity#onCreate
     */
    void onCreate(AppCompatActivity appCompatActivity, AnalyticsSummaryInterface analyticsSummary, Bundle savedInstanceState);

    /**
     * Invoked before the activity's own super.onCreateOptionsMenu, so the delegate sees the menu
     * first.
     */
    void onCreateOptionsMenu(Menu menu);

    void onStart();

    void onDestroy();

    void onMultiWindowModeChanged(boolean isInMultiWindowMode);

    /**
     * onPause, onStop and finish arrive before the activity's own handling. The other callbacks
     * arrive after it.
     */
    void onPause();

    void onUserLeaveHint();

    void onRestart();

    void onResume();

    void onStop();

    /**
     * Called when the activity is being finished.
     */
    void finish();
}
