package com.evtetec.widget.error

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.evtetec.prism.PrismIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewTest {

    @Test
    fun `tapping retry emits a retry event`() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val errorView = ErrorView(context)
        val events = errorView.events.test()

        errorView.findViewById<Button>(PrismIds.iconId).performClick()

        events.assertValue(ErrorView.RetryEvent)
    }
}
