package com.evtetec.helper.activity

import android.app.Activity
import android.content.Intent
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.app.StringResources
import com.evtetec.share.ShareContent
import com.evtetec.telx.Telx
import com.solrotix.model.toolbar.ShareApplicationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Share: a share opens the system share sheet on a text of the message, the link and the app's own line; an empty one opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareLauncherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val launcher = ShareLauncher(ActivityHelper(activity), StringResources(activity),
        ShareApplicationData("Shared from Tournament Challenge", null), BuilderContextCourier(TelxDispatcher(Telx())) { "share" })

    @Test
    fun aShareOpensTheShareSheetAndAnEmptyOneNothing() {
        launcher.share(ShareContent("Final Four", "Upset!", null, "http://127.0.0.1:8080/story"))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Shared from Tournament Challenge", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Final Four", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Upset!\nhttp://127.0.0.1:8080/story\nShared from Tournament Challenge", send.getStringExtra(Intent.EXTRA_TEXT))

        launcher.share(ShareContent("Final Four", " ", null, ""))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
