package com.evtetec.brand.errorview

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.evtetec.ConnectivityService
import com.evtetec.brand.errorview.router.ErrorViewNavigator
import com.evtetec.brand.errorview.router.ErrorViewRouter
import com.evtetec.brand.errorview.view.ErrorViewIntent
import com.evtetec.brand.errorview.viewmodel.ErrorViewIntentMapper
import com.evtetec.brand.errorview.viewmodel.ErrorViewReducer
import com.evtetec.brand.errorview.viewmodel.ErrorViewSideEffectFactory
import com.evtetec.brand.errorview.viewmodel.ErrorViewState
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Telx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorRetryTest {

    private val calls = mutableListOf<String>()
    private val navigator = object : ErrorViewNavigator {
        override fun onRetryRequested() { calls += "retry" }
        override fun onErrorDismissed() { calls += "dismissed" }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val router = ErrorViewRouter(
        activity,
        ConnectivityService(RuntimeEnvironment.getApplication()),
        navigator,
        BuilderContextCourier(TelxDispatcher(Telx())) { "error" }
    )

    /** Runs a retry click through the mapper, reducer and side-effect factory into the router. */
    private fun clickRetry() {
        val state = ErrorViewState("No connection", ErrorName.BOOTSTRAP, "E1")
        val result = ErrorViewIntentMapper().process(ErrorViewIntent.RetryClicked).blockingFirst()
        val next = ErrorViewReducer().reduce(state, result)
        ErrorViewSideEffectFactory().produce(result, state, next)?.let(router::consume)
    }

    @Test
    fun retryWhileOnlineDismissesTheError() {
        clickRetry()
        assertEquals(listOf("retry", "dismissed"), calls)
    }

    @Test
    fun retryWhileOfflineOpensTheConnectivityPanel() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        clickRetry()
        assertEquals(listOf("retry"), calls)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, started.intent.action)
        assertEquals(1387, started.requestCode)
    }
}
