package com.evtetec.tournamentchallenge.notifications

import android.app.Notification
import com.evtetec.helper.app.StringResources
import com.evtetec.notifications.espn.AlertNotifier
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload
import com.evtetec.tournamentchallenge.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push alert becomes a notification whose tap opens the main activity on the alert's deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TcNotificationBuilderTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun build(payload: NotificationPayload, alert: AlertContent?): Notification? {
        var built: Notification? = null
        TcNotificationBuilder(StringResources(app)).buildNotification(app, payload, alert, object : AlertNotifier.NotificationCallback {
            override fun onNotificationReady(notification: Notification?) { built = notification }
        })
        return built
    }

    @Test
    fun anAlertBecomesANotificationThatOpensTheMainActivityOnItsDeepLink() {
        val notification = build(
            NotificationPayload(title = "Upset!", message = "12 over 5", broadcastId = "7"),
            AlertContent(7, "12 over 5", AlertContent.Data(deepLink = "tc://bracket/1")),
        )!!

        assertEquals("Upset!", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("12 over 5", notification.extras.getString(Notification.EXTRA_TEXT))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("tc://bracket/1", intent.getStringExtra("deepLink"))
    }

    @Test
    fun aBlankTitleFallsBackToTheAppNameAndABlankDeepLinkIsNotAttached() {
        val notification = build(
            NotificationPayload(title = " ", message = "Picks lock soon"),
            AlertContent(8, "Picks lock soon", AlertContent.Data(deepLink = "")),
        )!!

        assertEquals(app.getString(com.fentatia.dyna_ui.R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(null, shadowOf(notification.contentIntent).savedIntent.getStringExtra("deepLink"))
    }
}
