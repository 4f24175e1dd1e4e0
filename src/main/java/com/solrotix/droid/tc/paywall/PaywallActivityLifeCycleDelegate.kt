/*
 * Lifecycle delegate for the paywall activity whose only work is in onCreate. That method flags
 * the paywall as shown in the shared analytics data and increments the visit counter. It passes
 * the count from before the increment to both bracket summaries. Every other hook is empty.
 */
package com.solrotix.droid.tc.paywall

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import com.solrotix.activity.ActivityLifecycleDelegate
import com.solrotix.activity.AnalyticsSummaryInterface
import com.solrotix.droid.tc.analytics.summary.SummaryHelper
import com.solrotix.droid.tc.control.Controller

class PaywallActivityLifeCycleDelegate : ActivityLifecycleDelegate {

    override fun onCreate(
        activity: AppCompatActivity?,
        analyticsSummary: AnalyticsSummaryInterface?,
        savedInstanceState: Bundle?
    ) {
        Controller.getInstance().analyticsData.isPayWallShown = true
        // Summaries receive the visit count from before this visit
        val count = Controller.getInstance().analyticsData.payWallVisits++
        SummaryHelper.getBracketPredictorSummary().setPaywallVisits(count)
        // Both summaries get the same value. For example, a counter at 2 before this visit gives 2
        // to each summary and leaves the counter at 3.
        SummaryHelper.getBracketAnalyzerSummary().setPaywallVisits(count)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onCreateOptionsMenu(menu: Menu?) {
    }

    override fun onDestroy() {
    }

    override fun finish() {
    }

    override fun onRestart() {
    }

    override fun onUserLeaveHint() {
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
    }
}
