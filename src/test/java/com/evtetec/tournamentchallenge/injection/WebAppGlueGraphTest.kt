package com.evtetec.tournamentchallenge.injection

import com.jalnovo.sdk.server.SdkServerTestBase
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication
import com.evtetec.webapp.core.WebAppFragmentFactory
import com.evtetec.webapp.core.engine.WebAppEngineFactory
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.evtetec.webapp.core.viewmodel.WebAppResult
import com.evtetec.webapp.core.viewmodel.WebAppViewState
import com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory
import com.evtetec.webapp.service.api.config.model.WebApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web app fragment's graph carries the glue handlers: a command the page sends through the engine's bridge
 * reaches its handler (dark mode: the theme is stored and applied), and the reducer's results reach the page.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppGlueGraphTest : SdkServerTestBase() {

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private lateinit var appComponent: TournamentInjections.AppComponent
    private lateinit var activity: MainActivity

    /** The web app fragment's engine factory, built as the fragment's graph builds it. */
    private fun engineFactory(): WebAppEngineFactory {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        appComponent = TournamentInjections.builder()
            .tournamentChallengeApplicationModule(TournamentChallengeApplicationModule(app))
            .build() as TournamentInjections.AppComponent
        activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val activityComponent = TournamentInjections.MainActivityComponentBuilder(appComponent).create(activity)
            as TournamentInjections.MainActivityComponent
        val fragment = WebAppFragmentFactory.createFragment("http://127.0.0.1/app", WebApp("bracket"), "bracket")
        val fragmentComponent = activityComponent.webAppActivityInjectorProvider.get().create(fragment)
            as TournamentInjections.WebAppFragmentComponent
        val core = fragmentComponent.coreComponentProvider.get() as TournamentInjections.WebAppCoreComponentImpl
        return core.engineFactoryProvider.get() as WebAppEngineFactory
    }

    @Test
    fun setThemeFromThePageIsStoredAndApplied() {
        val engine = engineFactory().create()
        val webView = WebView(activity)
        engine.attach(webView)

        val bridge = shadowOf(webView).getJavascriptInterface("AppWrap") as WebAppMessageBridge
        bridge.sendMessageToWrapper("setTheme", """{"themeName":"dark"}""")

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("dark", appComponent.servicesSubcomponentProvider.get().preferences.getString("theme", null))
    }

    /** The web app's reducer hands each result to this engine: the page gets the matching command. */
    @Test
    fun theAppGoingToTheBackgroundIsPublishedToThePage() {
        val engine = engineFactory().create()
        val webView = WebView(activity)
        engine.coreCommands.attachWebView(webView)
        engine.coreCommands.openPublishGate()

        // The app goes to the background (the result the application's Background state becomes).
        val state = WebAppViewState(webAppEngine = engine, loading = false, refresh = false, isDarkModeEnabled = false)
        WebAppViewStateFactory(ActivityHelper(activity), WebApp("bracket")).reduce(state, WebAppResult.BackPressed)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("{if (typeof AppWrap.publish === 'function') AppWrap.publish(\"applicationDidEnterBackground\")};void(0);",
            shadowOf(webView).lastEvaluatedJavascript)
    }
}
