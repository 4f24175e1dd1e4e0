package com.evtetec.mediaplayer.player.local.viewmodel

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.gam.ClientSideAdPrivacy
import com.evtetec.gam.ClientSideAdService
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayer
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider
import com.evtetec.mediaplayer.player.local.DrmInfoHolder
import com.evtetec.mediaplayer.player.local.PlayerFragment
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper
import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryConfiguration
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.evtetec.mvi.viewmodel.LoggingBreadcrumber
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.application.TcDataPrivacyComplianceProvider
import com.evtetec.tournamentchallenge.injection.TcServiceModule
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.fentatia.player.services.bandwidth.BandwidthTracker
import com.fentatia.player.services.capabilitiesprovider.AtmosEvaluator
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfigStore
import com.jalvivik.androidmediaplugin.ControllerSessionHub
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchsdk.WatchSdkService
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "player" }

    private fun watchSdkService(): WatchSdkService {
        val oneId = OneIdService(
            OneIdSessionRepository(app, courier, OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(courier), OnboardingPreferences(app), CookieService(), courier, Schedulers.trampoline()
        )
        val services = TcServiceModule()
        val privacy = TcDataPrivacyComplianceProvider(MarketingPrivacyService(OneTrustConfiguration(app, "domain", "storage", "en", null)) { courier })
        return WatchSdkService(oneId, services.provideWatchSessionRepository("tc-1", app, services.provideConfigure(app), oneId, privacy),
            services.provideWatchDataSource(app), Schedulers.trampoline(), courier)
    }

    @Test
    fun initializeIntentBuildsAnAdPlayerOverADisneyPlayerForTheItemAndRecordsItInWatchHistory() {
        val streams = StreamConfigStore(DeviceProfile(app, DeviceProfileData()))
        val engines = SDKExoPlaybackEngine.EngineProvider(app, DeviceDrmStatus(), AtmosEvaluator(app) { streams }, streams,
            PlaybackEngineStore(app), BandwidthTracker { streams }, ControllerSessionHub(), RoutedAudioDevice(app))
        val helper = DisneyMediaPlayerFragmentHelper(
            Robolectric.buildActivity(AppCompatActivity::class.java).get(), PlayerFragment(),
            DisneyMediaPlayerProvider(DrmInfoHolder(), engines), false, courier, VideoSummaryEventBuilder(), VideoPlayerSummaryEventBuilder()
        )
        val adService = ClientSideAdService(app, object : ClientSideAdPrivacy { override fun getPrivacyString() = "1YNN" })
        val history = WatchHistoryRepository(app, WatchHistoryConfiguration(enableWatchHistory = true))
        val idle = DisneyMediaPlayerViewState(null, UnauthenticatedPlayback(MediaData("-1", "", ""), MediaPlaybackData()), PlayerState.IDLE, false)
        val viewModel = PlayerViewModel(
            DisneyMediaPlayerResultFactory(PlayerConfiguration("app"), adService, MediaPlayerContextBuilder(), watchSdkService(), history),
            PlayerReducer(), PlayerSideEffectFactory(), idle, { throw it }, LoggingBreadcrumber(10)
        )
        val states = viewModel.states().map { it.first }.test()
        val item = UnauthenticatedPlayback(MediaData(id = "v1", adFreeStreamUrl = "http://127.0.0.1:9/v1.m3u8", durationMilliseconds = 60_000))

        viewModel.accept(PlayerIntent.Initialize(item, helper))
        shadowOf(Looper.getMainLooper()).idle()

        val state = states.values().last()
        assertEquals(item, state.playableMediaContent)
        assertEquals(PlayerState.PLAY to true, state.playerState to state.active)
        assertTrue(state.disneyMediaAdPlayer!!.basePlayer is DisneyMediaPlayer)
        assertTrue(File(app.filesDir, "WatchHistoryNonAuthVideos.json").readText().contains("v1"))
        viewModel.onCleared()
    }
}
