package com.solrotix.droid.tc.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.solrotix.droid.tc.analytics.TrackAlertLaunchActivity
import com.solrotix.notifications.data.EspnNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TCNotificationBuilderTest {

    @Test
    fun breakingNewsBroadcastPostsTheAlertThatOpensTheAlertTracker() {
        val context: Context = RuntimeEnvironment.getApplication()
        val alert = EspnNotification.createFromFcmData(mapOf("alertId" to "42", "message" to "Upset in the South region"))
        // the ordered broadcast TCNotificationBuilder.updateNotification sends, reaching the manifest's receiver
        context.sendOrderedBroadcast(Intent("com.solrotix.tc.BREAKING_NEWS").putExtra("is_alert", true).putExtra("espn_notifcation", alert), null)
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(42)
        assertEquals("Upset in the South region", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opened = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(TrackAlertLaunchActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra(TCAlertConst.EXTRA_IS_ALERT, false))
    }
}
