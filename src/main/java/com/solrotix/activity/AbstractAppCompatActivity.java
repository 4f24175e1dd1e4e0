/*
 * Base activity that forwards framework lifecycle callbacks to a delegate of type T, which
 * subclasses supply, and holds a per-activity dialog classification. Pause, stop and finish reach
 * the delegate before the framework call, so the delegate runs while the activity is still in its
 * earlier state. The other callbacks reach it after the framework call. The analytics summary
 * methods are empty defaults that subclasses may override.
 */
package com.solrotix.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractAppCompatActivity<T extends ActivityLifecycleDelegate> extends AppCompatActivity implements AnalyticsSummaryInterface {

    private RouteControllerDialogClassification dialogClassification;

    protected T activityLifecycleDelegate;

    public AbstractAppCompatActivity() {
        dialogClassification = new RouteControllerDialogClassification();
        // getActivityLifecycleDelegate runs inside this constructor, before any subclass field
        // initializer or constructor body, so an implementation can use only state that already
        // exists at that point.
        activityLifecycleDelegate = getActivityLifecycleDelegate();
    }

    public abstract T getActivityLifecycleDelegate();

    @Override
    protected void onPause() {
        activityLifecycleDelegate.onPause();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityLifecycleDelegate.onStart();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        activityLifecycleDelegate.onUserLeaveHint();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityLifecycleDelegate.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityLifecycleDelegate.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityLifecycleDelegate.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        activityLifecycleDelegate.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the activity and once as the analytics summary
        // handler this class implements.
        activityLifecycleDelegate.onCreate(this, this, savedInstanceState);
        // Subclasses do their setup in the two-argument overload, which runs after the delegate's
        // onCreate; extras are null when there is no intent or the intent carries none.
        this.onCreate(savedInstanceState, this.getIntent() != null ? getIntent().getExtras() : null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delegate can touch the menu first, and the superclass result then decides what is
        // returned.
        activityLifecycleDelegate.onCreateOptionsMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStop() {
        activityLifecycleDelegate.onStop();
        super.onStop();
    }

    @Override
    public void finish() {
        activityLifecycleDelegate.finish();
        super.finish();
    }

    protected void onCreate(Bundle savedInstanceState, Bundle extras) {

    }

    public RouteControllerDialogClassification getDialogClassification() {
        return dialogClassification;
    }

    /**
     * The analytics summary hooks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void startSummaryIfNotExists() {

    }

    @Override
    public void reportSummary() {

    }

    @Override
    public void pauseSummary() {

    }

    @Override
    public void resumeSummary() {

    }

    @Override
    public void stopSummary() {
    }
}
