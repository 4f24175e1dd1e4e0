package com.evtetec.helper.activity

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The activity helpers start what they are asked to: a URL in a browser, the ESPN app or its store listing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentHelperTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val activityHelper = ActivityHelper(activity)

    @Test
    fun openUrlStartsAViewIntentAndAMissingAppFallsBackToItsStoreListing() {
        assertTrue(activityHelper.openUrl("http://127.0.0.1/page"))
        assertEquals("http://127.0.0.1/page", shadowOf(activity).nextStartedActivity.dataString)

        // Neither the ESPN app nor the Play Store is installed: the web listing is opened instead.
        IntentHelper(activityHelper).launchEspnApp(Intent("com.solrotix.score_center.OPEN"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.solrotix.score_center", started.dataString)
    }
}
