package com.evtetec.tournamentchallenge.router

import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.common.DeviceInfo2
import com.evtetec.common.ScreenSize
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.ShareImageStorage
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider2
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster
import com.evtetec.paywall.paywall.nudge.EXTRA_NUDGE
import com.evtetec.paywall.paywall.nudge.EXTRA_ORIGIN
import com.evtetec.paywall.paywall.nudge.ToastCreator
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.viewmodel.MainActivityAction
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.model.toolbar.ShareApplicationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main activity's router: the account-link side effect opens the account-link screen for its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SideEffectRouterTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun theAccountLinkSideEffectOpensTheAccountLinkScreenForItsResult() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val strings = StringResources(activity)
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "main" }
        val session = Bootstrapper(activity.application).apiKey("app-key").bootstrap()
        val router = SideEffectRouter(
            activity, courier, FragmentViewModelProvider2(activity.supportFragmentManager),
            MarketingPrivacyService(OneTrustConfiguration(activity.application, "guid", "", "en", null)) { courier },
            BaseUserEntitlementManager(session, PreferenceManager.getDefaultSharedPreferences(activity)),
            ShareLauncher(ActivityHelper(activity), strings, ShareApplicationData(), courier), ShareImageStorage(activity.application),
            AccountLinkToaster(activity, ToastCreator(activity)), strings, DeviceInfo2("phone", 35, "15", false, ScreenSize(1080, 1920))
        )

        router.consume(MainActivityAction.Retry)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AccountLinkActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1672, started.requestCode)
        assertEquals("Settings", started.intent.getStringExtra(EXTRA_ORIGIN))
        assertEquals(false, started.intent.getBooleanExtra(EXTRA_NUDGE, true))
    }
}
