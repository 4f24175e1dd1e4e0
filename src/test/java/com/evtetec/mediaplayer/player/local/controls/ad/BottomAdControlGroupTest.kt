package com.evtetec.mediaplayer.player.local.controls.ad

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ad overlay's bottom group: it drives the end time of the orientation the device is in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomAdControlGroupTest {

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeHidingTheControlsHidesTheLandscapeEndTime() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val playerView = LayoutInflater.from(activity).inflate(R.layout.player_layout, null)
        val controls = BottomAdControlGroup(ActivityHelper(activity))

        controls.attachTo(playerView)
        controls.hide()

        assertEquals(View.INVISIBLE, playerView.findViewById<View>(R.id.mediaInfoLandscapeEndTimeId).visibility)
        assertEquals(View.VISIBLE, playerView.findViewById<View>(R.id.mediaInfoPortraitEndTimeId).visibility)
    }
}
