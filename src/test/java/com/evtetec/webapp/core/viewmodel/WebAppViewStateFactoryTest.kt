package com.evtetec.webapp.core.viewmodel

import android.os.Looper
import android.webkit.WebView
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication
import com.evtetec.tournamentchallenge.injection.TournamentChallengeApplicationModule
import com.evtetec.tournamentchallenge.injection.TournamentInjections
import com.evtetec.webapp.core.WebAppFragmentFactory
import com.evtetec.webapp.core.engine.WebAppEngineFactory
import com.evtetec.webapp.service.api.config.model.WebApp
import com.jalnovo.sdk.server.SdkServerTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web app's reducer hands each result to the engine, built as the web app fragment's graph builds it: the page
 * gets the matching command.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppViewStateFactoryTest : SdkServerTestBase() {

    @Test
    fun theAppGoingToTheBackgroundIsPublishedToThePage() {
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
        val engine = (core.engineFactoryProvider.get() as WebAppEngineFactory).create()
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
