package com.solrotix.droid.tc.view

import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "xhdpi")
class RoundViewTest : ClassicApplicationTestBase() {

    @Test
    fun `round labels on a dense screen take the division font size`() {
        val app = RuntimeEnvironment.getApplication()
        val labels = RoundView(app)

        val font = app.resources.getDimension(R.dimen.postlock_bracket_division_font)
        assertEquals(16f, font, 0f)
        assertEquals(font, (labels.getChildAt(0) as TextView).textSize, 0f)
    }
}
