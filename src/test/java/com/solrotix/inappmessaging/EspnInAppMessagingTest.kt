package com.solrotix.inappmessaging

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Looper
import com.solrotix.inappmessaging.data.InAppMessagingFeed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EspnInAppMessagingTest {

    private fun button(text: String, type: String, url: String?) =
        InAppMessagingFeed.Button().apply { buttonText = text; linkType = type; link = url }

    @Test
    fun appStoreButtonAfterACancelButtonOpensItsOwnLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val feed = InAppMessagingFeed().apply {
            message = InAppMessagingFeed.Message().apply {
                uid = "update"; title = "Update"; message = "A new version is out"
                buttons = arrayOf(button("Later", "cancel", null), button("Update", "appstore", "https://play.example/app"))
            }
        }
        val messaging = EspnInAppMessaging(activity)
        val builder = AlertDialog.Builder(activity)
        messaging.setButtons(activity, builder, feed.message.buttons)
        val dialog = builder.create()
        messaging.setRoadBlock(dialog, feed, activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(Uri.parse("https://play.example/app"), shadowOf(activity).nextStartedActivity.data)
    }
}
