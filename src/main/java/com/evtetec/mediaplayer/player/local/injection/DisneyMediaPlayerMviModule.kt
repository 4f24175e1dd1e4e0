/*
 * Builds the objects the player screen's MVI wiring needs, from the playback stack up to the first
 * intent. A device profile feeds a stream config store with fixed buffer settings. That store, a
 * playback engine store and the routed audio device go into the engine provider, which is paired
 * with a DRM info holder in the media player provider. That provider, the captioning flag and the
 * telemetry builders go into the fragment helper, which rides in the `Initialize` intent.
 * Lifecycle events from the relay are turned into player intents, and a placeholder view state
 * covers the time before any media loads.
 */
package com.evtetec.mediaplayer.player.local.injection

import android.app.Application
import android.view.accessibility.CaptioningManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.fentatia.player.services.bandwidth.BandwidthTracker
import com.fentatia.player.services.capabilitiesprovider.AtmosEvaluator
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.StreamConfigStore
import com.evtetec.courier.BaseCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.fullscreen.router.FullscreenSideEffectRouter
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider
import com.evtetec.mediaplayer.player.local.DrmInfoHolder
import com.evtetec.mediaplayer.player.local.PlayerFragment
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView
import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerState
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState as PlayerViewState
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.EventListener
import com.evtetec.mvi.relay.LifecycleEvent
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.jalvivik.androidmediaplugin.ControllerSessionHub
import io.reactivex.Observable

/**
 * Acts as both the MVI module for the player's intent, view state, view and view model types and
 * as a single-intent source, so it supplies the one starting intent as well as the ongoing intent
 * stream.
 */
class DisneyMediaPlayerMviModule : AndroidMviModule<PlayerIntent, PlayerViewState, DisneyMediaPlayerView, PlayerViewModel>(),
    SingleIntentSource<PlayerIntent> {
    fun provideMediaPlayerProvider(
        drmInfoDelegate: DrmInfoHolder,
        engineProvider: SDKExoPlaybackEngine.EngineProvider
    ): DisneyMediaPlayerProvider {
        return DisneyMediaPlayerProvider(drmInfoDelegate, engineProvider)
    }

    fun provideEngineProvider(
        application: Application,
        streamConfigStore: StreamConfigStore,
        playbackEngineStore: PlaybackEngineStore,
        routedAudioDevice: RoutedAudioDevice
    ): SDKExoPlaybackEngine.EngineProvider {
        // The `{ streamConfigStore }` lambdas give the audio evaluator and the bandwidth tracker
        // the same store instance the engine receives, so all three read one session config. The
        // DRM status and controller session hub are created fresh on every call.
        return SDKExoPlaybackEngine.EngineProvider(
            application,
            DeviceDrmStatus(),
            AtmosEvaluator(application) { streamConfigStore },
            streamConfigStore,
            playbackEngineStore,
            BandwidthTracker { streamConfigStore },
            ControllerSessionHub(),
            routedAudioDevice
        )
    }

    /**
     * Despite its name, this returns an intent rather than a view state: an `Initialize` intent
     * carrying the media item to play and the fragment helper.
     */
    fun provideInitialViewState(
        initialMediaData: MediaItem2,
        disneyMediaPlayerFragmentHelper: DisneyMediaPlayerFragmentHelper
    ): PlayerIntent {
        return PlayerIntent.Initialize(
            initialMediaData,
            disneyMediaPlayerFragmentHelper
        )
    }

    fun provideLifecycleObservable(
        relay: LifecycleEventRelay,
        activityHelper: ActivityHelper
    ): Observable<PlayerIntent> {
        // Only Stop, Start, Pause and Resume pass the filter, so the `else` branch below is
        // reached only if an event passes the equality check but matches none of the `is` checks.
        // Stop and Pause carry the activity helper, and Resume maps to `ResumePlayback`.
        return relay.observeType(LifecycleEvent::class.java)
            .filter { it == LifecycleEvent.Stop || it == LifecycleEvent.Start || it == LifecycleEvent.Pause || it == LifecycleEvent.Resume }
            .map {
                when (it) {
                    is LifecycleEvent.Stop -> PlayerIntent.LifecycleStop(activityHelper)
                    is LifecycleEvent.Start -> PlayerIntent.PausePlayback
                    is LifecycleEvent.Pause -> PlayerIntent.LifecyclePause(activityHelper)
                    is LifecycleEvent.Resume -> PlayerIntent.ResumePlayback
                    else -> error("Unsupported event: $it")
                }
            }
    }

    /**
     * Each call creates a new store bound to the application.
     */
    fun providePlaybackEngineStore(application: Application): PlaybackEngineStore = PlaybackEngineStore(application)

    /**
     * Returns the fullscreen router as it is, so side effects from the view model go straight to
     * that router.
     */
    fun provideRouter(router: FullscreenSideEffectRouter): MviSideEffectConsumer {
        return router
    }

    fun provideStreamConfigStore(deviceProfile: DeviceProfile): StreamConfigStore {
        return StreamConfigStore(deviceProfile).apply {
            // The minimum and maximum buffer are set to the same 50,000 ms (50 s). Playback needs
            // 2,500 ms buffered to start and 5,000 ms after a rebuffer, so recovery after a stall
            // waits twice as long as the first start.
            sessionStreamConfig = StreamConfig(
                minBufferMs = 50000,
                maxBufferMs = 50000,
                bufferForPlaybackMs = 2500,
                bufferForPlaybackAfterRebufferMs = 5000
            )
        }
    }

    /**
     * Hands the view's own relay listener to whoever needs to push events into the view.
     */
    fun provideViewRelay(view: DisneyMediaPlayerView): EventListener {
        return view.getRelayListener()
    }

    fun isCaptioningEnabled(activity: AppCompatActivity): Boolean {
        val captioningManager = activity.getSystemService<CaptioningManager>()
        // A missing captioning service gives null here, which is treated as captions being off.
        return captioningManager?.isEnabled ?: false
    }

    fun provideDefaultViewState(): PlayerViewState {
        // This state is used before any media loads. It has nothing in the first slot, an
        // unauthenticated playback whose media id is "-1" with empty playback data, state IDLE,
        // and false for the last flag.
        return PlayerViewState(
            null,
            UnauthenticatedPlayback(
                MediaData("-1", "", ""),
                MediaPlaybackData()
            ),
            PlayerState.IDLE,
            false
        )
    }

    fun provideDeviceProfile(application: Application): DeviceProfile {
        // Each call builds a new profile from default profile data.
        return DeviceProfile(application, DeviceProfileData())
    }

    fun provideClosedCaptionController(activity: AppCompatActivity): ClosedCaptionActionProvider {
        return ClosedCaptionActionProvider(activity)
    }

    fun provideDrmInfoDelegate(): DrmInfoHolder {
        return DrmInfoHolder()
    }

    /**
     * All seven inputs are passed to the helper unchanged and in the same order. The Boolean is
     * taken as given, with no captioning lookup done here.
     */
    fun provideFragmentHelper(
        activity: AppCompatActivity,
        disneyMediaPlayerFragment: PlayerFragment,
        disneyMediaPlayerProvider: DisneyMediaPlayerProvider,
        captioningManagerEnabled: Boolean,
        courier: BaseCourier,
        videoSummaryEventBuilder: VideoSummaryEventBuilder,
        videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder
    ): DisneyMediaPlayerFragmentHelper {
        return DisneyMediaPlayerFragmentHelper(
            activity,
            disneyMediaPlayerFragment,
            disneyMediaPlayerProvider,
            captioningManagerEnabled,
            courier,
            videoSummaryEventBuilder,
            videoPlayerSummaryEventBuilder
        )
    }

}
