package com.evtetec.tournamentchallenge.view

import android.animation.AnimatorSet
import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.activity.PermissionRequestHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.enums.MainActivityDialog
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.bracket_bound.databinding.ActivityMainBinding
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.onboarding.repository.OneIdGuestRepository
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The main activity's view: a paywall error in the state shows its dialog, and its button reports the dismissal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainActivityViewTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun aPaywallLocationErrorShowsItsDialogAndItsButtonReportsTheDismissal() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val strings = StringResources(activity)
        val activityHelper = ActivityHelper(activity)
        val dialogs = DialogHelper(activity, activityHelper, strings)
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "main" }
        val oneId = OneIdService(
            OneIdSessionRepository(activity.application, courier,
                OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(courier), OnboardingPreferences(activity.application), CookieService(), courier, Schedulers.trampoline()
        )
        val session = Bootstrapper(activity.application).apiKey("app-key").bootstrap()
        val view = MainActivityView(
            courier, activityHelper, activity.supportFragmentManager, strings, dialogs,
            PermissionRequestHelper(activity, activityHelper, strings, dialogs), AnimatorSet(), activity.savedStateRegistry,
            oneId, BaseUserEntitlementManager(session, PreferenceManager.getDefaultSharedPreferences(activity)), { throw it }
        )
        val binding = ActivityMainBinding.inflate(activity.layoutInflater, null, false)
        view.bindView(binding)
        val intents = view.intents().test()

        view.render(MainActivityViewState(dialog = MainActivityDialog.PAYWALL_ERROR_LOCATION, initializing = false))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, binding.loadingIndicator.root.visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.error_paywall_location), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        intents.assertValue(TournamentViewAction.ErrorDismissed)
    }
}
