package com.solrotix.droid.tc.app

import android.view.View
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The bracket predictor dialog: only its buttons close it (Back does not); OK closes it and tells
 * the predictor's web view to close (the WEB_VIEW_CLOSE broadcast); Cancel, for a signed-out fan, opens onboarding
 * (through the onboarding SDK the Application starts) and closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BracketPredictorDialogActivityTest : ClassicApplicationTestBase() {

    @Test
    fun okClosesTheDialogAndThePredictorWebView() {
        val activity = Robolectric.buildActivity(BracketPredictorDialogActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.positive_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(listOf("WEB_VIEW_CLOSE"), shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action })
    }

    @Test
    fun cancelOpensOnboardingForASignedOutFanAndCloses() {
        val activity = Robolectric.buildActivity(BracketPredictorDialogActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.negative_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(TCOnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
