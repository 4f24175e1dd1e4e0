package com.evtetec.tournamentchallenge.injection

import com.jalnovo.sdk.server.SdkServerTestBase
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication
import com.evtetec.webapp.core.WebAppFragmentFactory
import com.evtetec.webapp.core.engine.WebAppEngineFactory
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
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
 * reaches its handler (dark mode: the theme is stored and applied).
 */
@RunWith(RobolectricTestRunner::class)
class WebAppGlueGraphTest : SdkServerTestBase() {

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun setThemeFromThePageIsStoredAndApplied() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        val appComponent = TournamentInjections.builder()
            .tournamentChallengeApplicationModule(TournamentChallengeApplicationModule(app))
            .build() as TournamentInjections.AppComponent
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val activityComponent = TournamentInjections.MainActivityComponentBuilder(appComponent).create(activity)
            as TournamentInjections.MainActivityComponent
        val fragment = WebAppFragmentFactory.createFragment("http://127.0.0.1/app", WebApp("bracket"), "bracket")
        val fragmentComponent = activityComponent.webAppActivityInjectorProvider.get().create(fragment)
            as TournamentInjections.WebAppFragmentComponent
        val core = fragmentComponent.coreComponentProvider.get() as TournamentInjections.WebAppCoreComponentImpl
        val webView = WebView(activity)
        (core.engineFactoryProvider.get() as WebAppEngineFactory).create().attach(webView)

        val bridge = shadowOf(webView).getJavascriptInterface("AppWrap") as WebAppMessageBridge
        bridge.sendMessageToWrapper("setTheme", """{"themeName":"dark"}""")

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("dark", appComponent.servicesSubcomponentProvider.get().preferences.getString("theme", null))
    }
}
