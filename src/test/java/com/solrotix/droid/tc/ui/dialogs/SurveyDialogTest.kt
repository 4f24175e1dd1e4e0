package com.solrotix.droid.tc.ui.dialogs

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The survey a saved bracket brings up: SurveyDialog shows its survey page, and again when the screen is recreated. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SurveyDialogTest : ClassicApplicationTestBase() {

    @Test
    fun aSurveyStillShowsItsPageAfterTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        SurveyDialog.newInstance(screen.get(), mutableListOf("http://localhost:8080/survey/1")).show(screen.get().fragmentManager, "surveyDialog")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val survey = screen.get().fragmentManager.findFragmentByTag("surveyDialog") as SurveyDialog
        assertEquals("http://localhost:8080/survey/1", shadowOf(survey.view!!.findViewById<WebView>(R.id.wv_survey)).lastLoadedUrl)
    }
}
