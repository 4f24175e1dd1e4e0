/*
 * Keeps a fragment's loading indicator up for at least one second. startLoadingTimer counts down
 * from 1000 ms in 250 ms ticks and writes the time left into a static field. hideLoadingView reads
 * that field and delays hiding both loading views, and showing the error view, until the second
 * has passed.
 */
package com.solrotix.droid.tc.app;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

abstract class AbstractTCFragment extends Fragment {

    static final int TICK_INTERVAL_MILLIS = 250;
    static final int MIN_LOADING_MILLIS = 1000;
    /**
     * Because this is static, a timer started in one fragment also delays hiding in every other
     * subclass instance. A value of 0 means no wait is owed.
     */
    protected static long loadingTimeLeftMillis;

    protected ViewGroup rootView;
    protected View errorView;
    protected View tcSwitchLoadingView;
    protected View loadingView;
    protected CountDownTimer loadingCountdownTimer;
    protected Handler loadingHandler;

    protected void startLoadingTimer() {
        if (loadingCountdownTimer != null) {
            loadingCountdownTimer.cancel();
            loadingTimeLeftMillis = MIN_LOADING_MILLIS;
        }

        loadingTimeLeftMillis = MIN_LOADING_MILLIS;

        // Ticks only sample the time left, so the stored value can run up to one interval above
        // the true remainder, and hiding may happen slightly after the full second.
        loadingCountdownTimer = new CountDownTimer(MIN_LOADING_MILLIS, TICK_INTERVAL_MILLIS) {
            @Override
            public void onTick(long millis) {
                loadingTimeLeftMillis = millis;
            }

            @Override
            public void onFinish() {
                loadingTimeLeftMillis = 0;
                loadingCountdownTimer = null;
            }
        }.start();
    }

    protected void hideLoadingView(boolean isError) {
        if (loadingHandler != null) {
            loadingHandler.removeCallbacksAndMessages(null);
        }
        // Any pending hide is removed first, so only the latest call's visibility changes run. The
        // field is zeroed after posting, so another call before the delay ends hides at once. Both
        // loading views are used without null checks and must already be set.
        if (loadingTimeLeftMillis > 0) {
            loadingHandler = new Handler(Looper.getMainLooper());
            loadingHandler.postDelayed(() -> {
                tcSwitchLoadingView.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                showErrorView(isError);
                loadingHandler = null;
            }, loadingTimeLeftMillis);
            loadingTimeLeftMillis = 0;
        } else {
            tcSwitchLoadingView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            showErrorView(isError);
        }
    }

    protected void showErrorView( boolean isError){
        if(isError && errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    abstract void setAdViewVisibility();
}
