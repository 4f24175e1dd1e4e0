package com.evtetec.ui.widgets.layoutmanagers

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollAdjustableLinearLayoutManagerTest {

    @Test
    fun `a vertical list scrolls only while scrolling is enabled`() {
        val manager = object : ScrollAdjustableLinearLayoutManager(RuntimeEnvironment.getApplication()) {}
        assertEquals(false to false, manager.canScrollVertically() to manager.canScrollHorizontally())

        manager.scrollingEnabled = true
        assertEquals(true to false, manager.canScrollVertically() to manager.canScrollHorizontally())
    }
}
