package com.evtetec.brand.errorview.view

import androidx.activity.ComponentActivity
import com.evtetec.brand.errorview.ErrorFragmentConfiguration
import com.evtetec.brand.errorview.ErrorName
import com.evtetec.brand.errorview.databinding.FragmentErrorBinding
import com.evtetec.brand.errorview.viewmodel.ErrorViewState
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ColorHelper
import com.evtetec.helper.app.PlayServicesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorViewTest {
    private fun render(configuredCode: String?, state: ErrorViewState): FragmentErrorBinding {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val config = ErrorFragmentConfiguration(0, "logo", "Title", errorButton = "Retry", errorCode = configuredCode)
        val view = ErrorView(config, PlayServicesHelper(activity), ColorHelper(activity), ActivityHelper(activity),
            activity.savedStateRegistry) { throw it }
        val binding = view.viewBindingFactory(activity.layoutInflater, null, false)!!
        view.bindView(binding)
        view.render(state)
        return binding
    }

    @Test
    fun rendersTheStateUnderTheConfiguredTexts() {
        val binding = render(null, ErrorViewState("No network", ErrorName.BOOTSTRAP, "E-1"))
        assertEquals("E-1", binding.titleView.text.toString())
        assertEquals("No network", binding.messageView.text.toString())
        assertEquals("Title", binding.footerView.text.toString())
        assertEquals("Retry", binding.errorDialogRetryButton.text.toString())
    }

    @Test
    fun aConfiguredErrorCodeOverridesTheState() {
        val binding = render("CFG", ErrorViewState("No network", ErrorName.BOOTSTRAP, "E-1"))
        assertEquals("CFG", binding.titleView.text.toString())
    }
}
