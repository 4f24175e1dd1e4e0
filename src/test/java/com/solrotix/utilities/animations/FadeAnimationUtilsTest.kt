package com.solrotix.utilities.animations

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FadeAnimationUtilsTest {

    @Test
    fun aMissingViewIsSkippedAndTheOthersFade() {
        val view = View(RuntimeEnvironment.getApplication())

        FadeAnimationUtils.fadeOut(100, null, null, view)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertEquals(0f, view.alpha)
    }
}
