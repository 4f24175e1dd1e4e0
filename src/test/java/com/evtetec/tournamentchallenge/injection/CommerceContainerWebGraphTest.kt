package com.evtetec.tournamentchallenge.injection

import com.jalnovo.sdk.server.SdkServerTestBase
import android.app.Activity
import android.os.Looper
import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.screen.ScreenFragment
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication
import com.evtetec.tournamentchallenge.router.SideEffectRouter
import com.evtetec.tournamentchallenge.viewmodel.MainActivityAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web edition's paywall: the main side-effect router opens the commerce container activity, which the
 * Application's graph (TournamentInjections) creates and injects; no store answers here, so nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class CommerceContainerWebGraphTest : SdkServerTestBase() {

    @Test
    fun paywallOpensTheInjectedCommerceContainerUnpaid() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        val appComponent = TournamentInjections.builder()
            .tournamentChallengeApplicationModule(TournamentChallengeApplicationModule(app))
            .build() as TournamentInjections.AppComponent
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val mainComponent = TournamentInjections.MainActivityComponentBuilder(appComponent).create(main)
            as TournamentInjections.MainActivityComponent
        val router = (mainComponent.mviComponentProvider.get() as TournamentInjections.MainActivityMviComponent)
            .sideEffectRouterProvider.get() as SideEffectRouter

        router.consume(MainActivityAction.ShowEspnPlusPaywall(CommerceContainer(listOf(Screen("offer"))), "plus"))
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(CommerceContainerActivity::class.java.name, started.intent.component!!.className)
        assertEquals(138, started.requestCode)

        val paywall = Robolectric.buildActivity(CommerceContainerActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The container's MVI graph picked its screen, whose fragment the container's injector injected.
        assertTrue(paywall.supportFragmentManager.findFragmentByTag("offer") is ScreenFragment)
        // No store answers: no purchase passes, so the paywall stays open and hands back no RESULT_OK.
        assertFalse(paywall.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
    }
}
