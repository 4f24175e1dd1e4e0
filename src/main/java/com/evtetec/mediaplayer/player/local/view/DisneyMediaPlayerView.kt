/*
 * Drives a player screen from MVI view states. render chooses the player, builds controls and
 * event subscriptions, and then starts one of three kinds of playback: a plain load, stitched-ad
 * playback, or an authenticated session built from two asynchronous SDK handles. Intents return to
 * the MVI layer through videoSubject and produceIntent. Mutable fields link render to the stop
 * logic. playbackSession, playbackInitialized and fullscreenRequested decide whether a render
 * repeats its setup and whether a stop ends the session. Player, rotation, logo and ad
 * subscriptions added with addTo share one CompositeDisposable, which is cleared whenever a player
 * connects and whenever the view stops.
 */
package com.evtetec.mediaplayer.player.local.view

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.savedstate.SavedStateRegistry
import com.fentatia.player.id3.PrivateFrameId3Tag
import com.evtetec.common.ScreenSize
import com.evtetec.courier.BaseCourier as Courier
import com.evtetec.extensions.getMeasuredSize
import com.evtetec.extensions.getScreenDimensions
import com.evtetec.gam.ServerSideAdService
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.data.PlayerConfiguration as DisneyMediaPlayerConfiguration
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.databinding.PlayerLayoutBinding as FragmentDisneyMediaPlayerBinding
import com.evtetec.mediaplayer.fullscreen.SensorOrientationEventListener
import com.evtetec.mediaplayer.fullscreen.viewmodel.toGamRequest
import com.evtetec.mediaplayer.player.authvod.AuthVodPlaybackListener
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.AdEngineService
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayer
import com.evtetec.mediaplayer.player.local.DrmInfoHolder
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.toControlType
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.evtetec.mediaplayer.player.local.relay.MediaDataRelay
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerState
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState as PlayerViewState
import com.evtetec.mediaplayer.player.shared.titlebar.ActivityTitleBarComposite
import com.evtetec.mediaplayer.telx.PlaybackErrorEvent
import com.evtetec.mvi.MviEvent
import com.evtetec.mvi.relay.EventListener as MviEventHandler
import com.evtetec.mvi.relay.RequestedOrientation
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaItem2 as PlayableMediaContent
import com.evtetec.player.data.UnauthenticatedPlaybackWithStitchedAd
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.media.AssetInsertionStrategy
import com.jalnovo.sdk.media.MediaAnalyticsKey
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaPreferences
import com.jalnovo.sdk.media.PlaybackIntent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.BamAuthenticator as DtvSessionAuthCallback
import com.solrotix.billing.extensions.getMatchingEntitlement
import com.solrotix.watchespn.sdk.AdvertisingData
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.BaseAuthPlaybackSession
import com.solrotix.watchespn.sdk.PrivId3Metadata
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import com.solrotix.watchespn.sdk.TextInformationId3Metadata
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.LoginState
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class DisneyMediaPlayerView(private val disneyMediaPlayerFragmentHelper: DisneyMediaPlayerFragmentHelper,
    private val playerControlResources: PlayerControlResources,
    private val viewHelpers: DisneyMediaPlayerViewHelpers,
    private val closedCaptionActionProvider: Provider<ClosedCaptionActionProvider>,
    private val watchSdkService: WatchSdkService,
    private val videoMetricsRelay: MediaDataRelay,
    private val serverSideAdService: ServerSideAdService,
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val courier: Courier,
    private val adobeAnalyticsCallback: SessionAnalyticsCallback,
    private val bamAuthenticator: DtvSessionAuthCallback,
    private val playerConfiguration: DisneyMediaPlayerConfiguration,
    private val drmInfoDelegate: DrmInfoHolder,
    private val purchaseProvider: FentatiaPurchaseProvider,
    private val disneyMediaPrivacy: MediaInfoSource,
    private val adEngineService: AdEngineService,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (error: Throwable) -> Unit) :

    BindingMviView<FragmentDisneyMediaPlayerBinding, PlayerIntent, PlayerViewState>(
    savedStateRegistry, savedStateKey, exceptionHandler) {
  /**
   * Sole intent source returned to the MVI base. It is also handed to each
   * AuthVodPlaybackListener, and startAuthenticatedPlaybackSession emits
   * UpdateAuthenticatedSession on it.
   */
  private val videoSubject = PublishSubject.create<PlayerIntent>()
  private val titleBar = ActivityTitleBarComposite(viewHelpers.activityHelper,
      viewHelpers.shareHelper, courier)
  /**
   * Holds the per-player subscriptions. setupMediaPlayback clears it before resubscribing, so
   * subscriptions for an old player do not stack with those for a new one.
   */
  private val disposables = CompositeDisposable()
  /**
   * Returning true marks a RequestedOrientation as consumed and sets fullscreenRequested, so the
   * next onViewStopped keeps the session. Every other event returns false and is left for other
   * handlers.
   */
  private val relayListener = object : MviEventHandler {
    override fun handle(event: MviEvent): Boolean {
      return when (event) {
        is RequestedOrientation -> {
          fullscreenRequested = true
          true
        }
        else -> false
      }
    }
  }
  /**
   * Null until the first setup. It is replaced only when the content maps to a different
   * ControlType than the current controls.
   */
  private var controls: DisneyMediaControlsComposite? = null
  /**
   * The event subscriptions read this field when each event arrives, so ID3, buffering, pause and
   * completion callbacks go to whichever session is stored at that moment.
   */
  private var playbackSession: BaseAuthPlaybackSession? = null
  /**
   * Set by the relay listener or the first qualifying device rotation. render resets it, so only a
   * request made after the latest render keeps the session alive across a stop.
   */
  private var fullscreenRequested = false
  /**
   * Becomes true after a full open-state setup in render and false on a close state. Together with
   * the session identity it makes a repeat render return early.
   */
  private var playbackInitialized: Boolean = false
  override val viewBindingFactory = FragmentDisneyMediaPlayerBinding::inflate
  /**
   * Set only by applyViewState, so ad views are bound and the prestitial listener is attached
   * once, on the first render that uses the ad player.
   */
  private var viewStateApplied: Boolean = false
  /**
   * Null until the first layout pass. Until then appendViewportParameter falls back to the screen
   * dimensions.
   */
  private var surfaceViewport: ScreenSize? = null
  /**
   * Kept so updateProviderToolBarLogo can remove the previous logo subscription before it adds a
   * new one.
   */
  private var providerLogoDisposable: Disposable? = null

  override fun intentSources(): List<Observable<out PlayerIntent>> = listOf(videoSubject)

  override fun onBindingReady() {
    // The overlay stays hidden until listenForPrestitialStart shows it for an authenticated ad
    // prestitial.
    binding.overlay.root.visibility = View.GONE
    if (viewHelpers.activityHelper.isLandscape) {
      viewHelpers.activityHelper.setImmersiveMode()
    }

    // The listener unregisters itself on its first call, so the layout change and the measurement
    // happen once per binding. Only in landscape is the bottom of the controls container pinned to
    // the bottom of the player container, with zero margin.
    binding.surfaceView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        binding.surfaceView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (viewHelpers.activityHelper.isLandscape) {
          ConstraintSet().apply {
            clone(binding.root)
            connect(
                R.id.controls_container,
                ConstraintSet.BOTTOM,
                R.id.player_container,
                ConstraintSet.BOTTOM,
                0
            )
            applyTo(binding.root)
          }
        }
        // Measured inside the layout callback, so the size reflects the laid-out surface. The ad
        // URL's viewport parameter uses it.
        surfaceViewport = binding.surfaceView.getMeasuredSize()
      }
    })
  }

  /**
   * setupMediaPlayback calls this after disposables.clear, so each connected player gets exactly
   * one fresh sensor subscription.
   */
  private fun subscribeToDeviceRotation() {
    val sensorOrientationEventListener = SensorOrientationEventListener(viewHelpers.activityHelper.context)
    // The first orientation reading is skipped, and readings are ignored while the requested
    // orientation is SCREEN_ORIENTATION_UNSPECIFIED. Only the first rotation that passes flags fullscreen.
    sensorOrientationEventListener.orientationChanges()
        .skip(1)
        .filter { (viewHelpers.activityHelper.context as android.app.Activity).requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
        .take(1)
        .subscribe {
          fullscreenRequested = true
        }.addTo(disposables)
  }

  /**
   * Title-bar controls, the controls and all subscriptions are torn down before the session
   * decision, so no player callback reaches the session while it stops.
   */
  override fun onViewStopped() {
    super.onViewStopped()
    titleBar.disposeControls()
    controls?.dispose()
    disposables.clear()
    // A stop that follows a fullscreen request keeps the playback session running. Any other stop
    // ends it. Clearing leaves the composite usable, so subscriptions made after this still run.
    if (!fullscreenRequested) {
      stopPlaybackSession()
    }
  }

  private fun stopPlaybackSession() {
    playbackSession?.stop()
  }

  /**
   * Also used by the completion, ad-completion and error handlers, so each of them empties the
   * player before it produces the next intent.
   */
  private fun clearPlayer(mediaPlayer: PlayerControl) {
    mediaPlayer.clear()
  }

  /**
   * Passed as additionalValues into the AdvertisingData built for advertising sessions in
   * startAuthenticatedPlaybackSession.
   */
  private fun buildAdParameters(): Map<String, String> = mapOf(
      "d_us_privacy" to disneyMediaPrivacy.mediaTitle,
      "pal" to "0"
  )

  /**
   * The new listener is registered as the DRM info provider right away. playMedia clears the
   * holder first, so the holder ends up with the listener created for the current content.
   */
  private fun createAuthPlaybackSession(mediaPlayer: PlayerControl,
      playableMediaContent: AuthenticatedPlayback): AuthVodPlaybackListener {
    return AuthVodPlaybackListener(
        mediaPlayer, playableMediaContent, viewHelpers.stringHelper, videoSubject,
        courier
    ).also { session ->
      drmInfoDelegate.setDrmInfoProvider(session)
    }
  }

  /**
   * A state without an ad player renders nothing and leaves every field untouched. Otherwise the
   * branches run in priority order: error dialog, then close, then setup. For example, a state
   * with errorMessage "x" and close true shows the dialog only, and playbackInitialized keeps its
   * value.
   */
  override fun render(viewState: PlayerViewState, savedState: Bundle?) {
    var mediaPlayer: PlayerControl = viewState.disneyMediaAdPlayer ?: return

    fullscreenRequested = false
    if (viewState.active) {
      viewHelpers.activityHelper.setImmersiveMode()
    }
    val authenticatedSession = viewState.authenticatedSession
    // This stays null unless the state's session is an AuthVodPlaybackListener with a session set.
    // In that case the repeat guard below cannot match, so setup runs on every such render.
    val newPlaybackSession: BaseAuthPlaybackSession? = (authenticatedSession as? AuthVodPlaybackListener)?.playbackSession
    val errorMessage = viewState.errorMessage
    if (!errorMessage.isNullOrEmpty()) {
      showErrorDialog(errorMessage, viewHelpers.dialogHelper)
    } else if (viewState.close) {
      playbackInitialized = false
    } else {
      // A repeat render for a session that is already set up returns here, so the player is not
      // rebound and playback not restarted. Once a closed state clears playbackInitialized, the
      // next open state runs the full setup again.
      if (newPlaybackSession != null && playbackSession == newPlaybackSession && playbackInitialized) {
        return
      }
      // A null session in the state keeps the previously stored session instead of clearing it.
      if (newPlaybackSession != null) {
        playbackSession = newPlaybackSession
      }
      // For non-ad content the wrapped basePlayer is used. The type check before applyViewState
      // therefore depends on which player was picked here.
      if (viewState.playableMediaContent !is AdPlayback) {
        mediaPlayer = viewState.disneyMediaAdPlayer!!.basePlayer
      }
      // Controls and subscriptions are prepared before handleViewState, so the player is connected
      // before any load or resume happens.
      setupMediaPlayback(mediaPlayer, viewState.playableMediaContent)

      if (!viewStateApplied && mediaPlayer is DisneyMediaAdPlayer) {
        applyViewState(viewState, mediaPlayer, courier)
      }

      handleViewState(mediaPlayer, viewState)
      // Set as soon as playback is requested. Asynchronous session setup may still be pending or
      // may fail afterwards.
      playbackInitialized = true
    }
  }

  private fun showErrorDialog(errorMessage: String, dialogHelper: DialogHelper) {
    dialogHelper.showDialogResTitle(
        errorMessage,
        R.string.media_player_error_title,
        false,
        R.style.MediaPlayerDialog
    )
  }

  /**
   * The title bar is updated on every render that reaches this point. Only PLAY starts playback;
   * other states just refresh the title.
   */
  private fun handleViewState(
      mediaPlayer: PlayerControl,
      viewState: PlayerViewState
  ) {
    val playableMediaContent = viewState.playableMediaContent
    val metaData = viewState.playableMediaContent.mediaData
    titleBar.update(metaData)

    when (viewState.playerState) {
      PlayerState.PLAY -> {
        playMedia(playableMediaContent, mediaPlayer)
      }
      else -> {}
    }
  }

  /**
   * Example: the player is playing content A and B arrives, so the player is cleared, its event
   * streams are disposed and the old session is stopped before B starts. The DRM holder is cleared
   * in every case, so a provider for earlier content does not linger.
   */
  private fun playMedia(playableMediaContent: PlayableMediaContent, mediaPlayer: PlayerControl) {
    if (shouldStopPlayback(playableMediaContent, mediaPlayer)) {
      mediaPlayer.clear()
      mediaPlayer.playerEvents.disposeAll()
      stopPlaybackSession()
    }
    drmInfoDelegate.clear()
    when (playableMediaContent) {
      is AuthenticatedPlayback -> {
        routePlayback(playableMediaContent, mediaPlayer)
      }
      is UnauthenticatedPlaybackWithStitchedAd -> {
        startUnauthenticatedPlaybackWithStitchedAd(playableMediaContent, mediaPlayer)
      }
      else -> {
        mediaPlayer.load(playableMediaContent)
      }
    }
  }

  // Playback restarts when other content is playing or the current session is no longer active.
  private fun shouldStopPlayback(playableMediaContent: PlayableMediaContent, mediaPlayer: PlayerControl): Boolean =
      (mediaPlayer.isPlaying() && mediaPlayer.playableMediaContent != playableMediaContent) ||
          playbackSession?.isActive() == false

  /**
   * The ad URL is built asynchronously and playback starts on the main thread. A failure is only
   * reported to the courier, and no dialog is shown.
   */
  private fun startUnauthenticatedPlaybackWithStitchedAd(
      unauthenticatedPlaybackWithStitchedAd: UnauthenticatedPlaybackWithStitchedAd,
      mediaPlayer: PlayerControl
  ) {
    appendAdParameters(unauthenticatedPlaybackWithStitchedAd)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ gamUri: Uri ->
          mediaPlayer.playContent(unauthenticatedPlaybackWithStitchedAd, gamUri)
        }, { error ->
          courier.submit(WrappedProblemEvent(error))
        })
        .addDisposable()
  }

  /**
   * Authorization types without a branch here start no playback at all.
   */
  private fun routePlayback(
      playableMediaContent: AuthenticatedPlayback,
      mediaPlayer: PlayerControl
  ) {
    when (playableMediaContent.authorizationType) {
      AuthorizationType.E_PLUS -> {
        setupEPlusPlayback(mediaPlayer, playableMediaContent)
      }
      AuthorizationType.TVE, AuthorizationType.OPEN -> {
        resumeOrStartPlayback(mediaPlayer, playableMediaContent)
      }
      else -> {}
    }
  }

  /**
   * Content is compared by mediaData id. A different id, or no current content, sets the media and
   * starts a new session. The same id resumes only open live content; otherwise nothing is played.
   * The logo request runs in every case when the controls are of the E_PLUS_LIVE type, even when
   * the id has not changed.
   */
  private fun setupEPlusPlayback(
      mediaPlayer: PlayerControl,
      playableMediaContent: AuthenticatedPlayback

  ) {
    val currentPlayableMediaContent = mediaPlayer.playableMediaContent
    if (currentPlayableMediaContent?.mediaData?.id != playableMediaContent.mediaData
            .id) {
      mediaPlayer.setPlayableMedia(playableMediaContent)
      startEPlusPlayback(mediaPlayer, playableMediaContent)
    } else if ((playableMediaContent.isOpenLive)) {
      mediaPlayer.resume()
    }

    if (controls?.controlType == ControlType.E_PLUS_LIVE) {
      watchSdkService.packageLogo(
          playableMediaContent.airing.getMatchingEntitlement(userEntitlementManager.loadEntitlementCache())
      )
          .subscribe({ logo ->
            controls?.apply {
              applyTopContainerUrl(logo)
            }
          }, { error ->
            courier.submit(DetailsProblemEvent(error))
          }).addDisposable()
    }
  }

  /**
   * The local playbackSession shadows the field and is used only to prepare the fetched item. The
   * session stored in the field comes from startAuthenticatedPlaybackSession. The chain runs
   * descriptor, then fetch, then main thread, then prepare, then session start. A failure at any
   * step shows the error dialog and reports the error.
   */
  private fun startEPlusPlayback(
      mediaPlayer: PlayerControl,
      playableMediaContent: AuthenticatedPlayback,
  ) {
    val airing = playableMediaContent.airing
    val mediaApi = purchaseProvider.bamSession.mediaApi
    val playbackSession = mediaApi.createPlaybackSession(
        mediaPlayer.playbackEngine!!.getPlayerAdapter()
    )
    buildMediaDescriptor(airing, playableMediaContent)
        .flatMap { mediaApi.fetch(it, mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, emptyMap(), null, null)) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ mediaItem ->
          playbackSession.prepare(
              mediaItem,
              PlaylistType.COMPLETE
          )
          startAuthenticatedPlaybackSession(
              playableMediaContent,
              createAuthPlaybackSession(mediaPlayer, playableMediaContent),
              mediaItem
          )
        }, { error ->
          viewHelpers.dialogHelper.showDialogResIds(
              R.string.media_player_eplus_error,
              R.string.media_player_error_title,
              style = R.style.MediaPlayerDialog
          )
          courier.submit(WrappedProblemEvent(error))
        }).addDisposable()
  }

  /**
   * A different id starts a new session without a media item, so no tracking data is attached. The
   * same id resumes, and refreshes the provider logo for TVE live content.
   */
  private fun resumeOrStartPlayback(
      mediaPlayer: PlayerControl,
      playableMediaContent: AuthenticatedPlayback
  ) {
    if (mediaPlayer.playableMediaContent?.mediaData?.id !=
        playableMediaContent.mediaData.id) {
      startAuthenticatedPlaybackSession(playableMediaContent, createAuthPlaybackSession(mediaPlayer, playableMediaContent))
    } else {
      mediaPlayer.resume()
      if (playableMediaContent.isTveLive) {
        updateProviderToolBarLogo()
      }
    }
  }

  /**
   * Waits for both SDK handles. Live TVE or live-plus content counts as advertising: it uses the
   * SDK authenticator for both authenticator arguments and gets AdvertisingData. Everything else
   * uses bamAuthenticator and passes null ad data.
   */
  fun startAuthenticatedPlaybackSession(
      authenticatedPlayback: AuthenticatedPlayback,
      authenticatedSession: AuthVodPlaybackListener,
      mediaItem: MediaItem? = null
  ) = Singles.zip(
    watchSdkService.authenticator,
    watchSdkService.watchEspn
  ).map { (authenticator, sdkService) ->
    val isAdvertising = authenticatedPlayback.isTveLive || authenticatedPlayback.isLivePlus
    sdkService.genericPlaybackSession(
      authenticatedPlayback.airing,
      authenticatedSession,
      if (isAdvertising) authenticator else bamAuthenticator,
      adobeAnalyticsCallback,
      if (isAdvertising) authenticator else bamAuthenticator,
      null,
      if (isAdvertising) {
        AdvertisingData.Builder()
          .usPrivacy(disneyMediaPrivacy.mediaTitle)
          .rdp(disneyMediaPrivacy.mediaId)
          .additionalValues(buildAdParameters())
          .build()
      } else {
        null
      }
    )
  }.subscribe({ baseAuthPlaybackSession: BaseAuthPlaybackSession ->
      mediaItem?.let {
        baseAuthPlaybackSession.updateConvivaData(
          mediaItem.getTrackingData(MediaAnalyticsKey.conviva),
          mediaItem.defaultPlaylist.getActiveSource().primaryContent.url
        )
      }
      // The session is started before it is stored. Live variants are then marked loaded. The
      // session is stored both in the field and in the listener, and the intent lets a later
      // render find this listener and reach the repeat guard.
      baseAuthPlaybackSession.start()
    if (authenticatedPlayback.isTveLive || authenticatedPlayback.isLivePlus) {
      baseAuthPlaybackSession.playbackLoaded()
    }
    this.playbackSession = baseAuthPlaybackSession
    authenticatedSession.playbackSession = baseAuthPlaybackSession
    if (authenticatedPlayback.isTveLive) {
      updateProviderToolBarLogo()
    }
    videoSubject.onNext(PlayerIntent.UpdateAuthenticatedSession(authenticatedSession))
  }, { error ->
      courier.submit(WrappedProblemEvent(error))
    }).addDisposable()

  /**
   * Publishes mediaData on each source change, but only for non-ad content and only when mediaData
   * is present.
   */
  private fun subscribeNewMediaEvents(mediaPlayer: PlayerControl) {
    mediaPlayer.playerEvents.sourceChanges
        .filter { mediaPlayer.playableMediaContent !is AdPlayback }
        .subscribe {
          mediaPlayer.playableMediaContent?.mediaData?.also {
            videoMetricsRelay.publish(it)
          }
        }
        .addTo(disposables)
  }

  /**
   * Subscribed only for authenticated content. Tagged private frames are forwarded as
   * PrivId3Metadata. Other tags are forwarded only when their data is a ByteArray; anything else
   * is dropped.
   */
  private fun subscribeToAuthenticatedMediaEvents(mediaPlayer: PlayerControl) {
    mediaPlayer.playerEvents.apply {
      observeId3Tags()
          .subscribe { metadata ->
            if (metadata is PrivateFrameId3Tag) {
              playbackSession?.metadataReceived(PrivId3Metadata(metadata.owner,
                  metadata.privateData))
            } else {
              val data = metadata?.data
              if (data is ByteArray) {
                playbackSession?.metadataReceived(data)
              }
            }
          }
          .addTo(disposables)
      observePrivateFrameTags()
          .subscribe { privateFrameId3Tag ->
            handlePrivateFrameTag(privateFrameId3Tag)
          }
          .addTo(disposables)
      observeTextFrameTags()
          .subscribe {
            playbackSession?.metadataReceived(TextInformationId3Metadata(it.type, it.value))
          }
          .addTo(disposables)
      observeCustomStatus()
          .subscribe {
            // true means buffering started and false means it stopped.
            if (it) playbackSession?.bufferingStarted() else playbackSession?.bufferingStopped()
          }
          .addTo(disposables)
      playbackStateChanged()
          .subscribe {
            // true reports a resume; false reports a pause with a false argument.
            if (it) playbackSession?.playbackResumed() else playbackSession?.playbackPaused(false)
          }
          .addTo(disposables)
      completions
          .subscribe { playbackSession?.playbackCompleted() }
          .addTo(disposables)
    }
  }

  /**
   * privateData must be non-null here. If decoding yields at least one entry, the entries are
   * forwarded one by one. If it yields null or no entries, the raw owner and data are forwarded
   * unchanged.
   */
  private fun handlePrivateFrameTag(privateFrameId3Tag: PrivateFrameId3Tag) {
    val metadata = Id3Decoder().decode(
        privateFrameId3Tag.privateData!!, privateFrameId3Tag.privateData!!.size
    )
    if (metadata != null && metadata.length() > 0) {
      handleId3Metadata(metadata)
    } else {
      playbackSession?.metadataReceived(
        PrivId3Metadata(
          privateFrameId3Tag.owner, privateFrameId3Tag.privateData
        )
      )
    }
  }

  /**
   * Only PrivFrame and TextInformationFrame entries are forwarded, and text frames send only their
   * first value. For example, [PrivFrame, TextInformationFrame with values ["a","b"]] makes two
   * calls, the second carrying "a". Text frames with no values are skipped.
   */
  private fun handleId3Metadata(
    metadata: Metadata
  ) {
    for (i in 0 until metadata.length()) {
      val entry = metadata[i]
      if (entry is PrivFrame) {
        playbackSession?.metadataReceived(PrivId3Metadata(entry.owner, entry.privateData))
      } else if (entry is TextInformationFrame) {
        if (entry.values.isNotEmpty()) {
          playbackSession?.metadataReceived(
            TextInformationId3Metadata(
              entry.description,
              entry.values[0]
            )
          )
        }
      }
    }
  }

  /**
   * Ad completions are filtered out because playVideoOnAdComplete handles those. Content
   * completions clear the player and then request ContinuePlay.
   */
  private fun playNextVideoOnComplete(mediaPlayer: PlayerControl) {
    mediaPlayer.playerEvents.completions
        .filter { mediaPlayer.playableMediaContent !is AdPlayback }
        .map { PlayerIntent.ContinuePlay }
        .subscribe {
          clearPlayer(mediaPlayer)
          produceIntent(it)
        }
        .addTo(disposables)
  }

  /**
   * The content is read before clearPlayer runs. An AdPlayback with no follow-up playback yields
   * ContinuePlay, and one with follow-up playback yields StartVideo for that data. Non-ad content
   * emits nothing.
   */
  private fun playVideoOnAdComplete(mediaPlayer: DisneyMediaAdPlayer) {
    mediaPlayer.adsService.onAdsCompleted()
        .flatMapMaybe {
          val playableContent = mediaPlayer.playableMediaContent
          clearPlayer(mediaPlayer)
          when (playableContent) {
            is AdPlayback -> {
              val playbackData = playableContent.unauthenticatedPlayback
              if (playbackData == null) {
                Maybe.just<PlayerIntent>(PlayerIntent.ContinuePlay)
              } else {
                Maybe.just<PlayerIntent>(PlayerIntent.StartVideo(playbackData))
              }
            }
            else -> Maybe.empty<PlayerIntent>()
          }
        }
        .subscribe { intent ->
          produceIntent(intent)
        }
        .addTo(disposables)
  }

  /**
   * The same lambda handles emitted errors and stream failure. Only a DisneyMediaPlayer is cleared
   * and produces PlaybackError. Every player type reports the three courier events, including the
   * position at the time of the error.
   */
  private fun handleGenericPlaybackException(mediaPlayer: PlayerControl) {
    val onError: (Throwable) -> Unit = { exception ->
      val playerErrorMessage = viewHelpers.stringHelper.getString2(R.string.media_player_playback_error)
      if (mediaPlayer is DisneyMediaPlayer) {
        clearPlayer(mediaPlayer)
        produceIntent(PlayerIntent.PlaybackError(playerErrorMessage))
      }
      courier.apply {
        submit(PlaybackErrorEvent(exception))
        submit(PlayerStoppedEvent(mediaPlayer.currentPosition))
        submit(WrappedProblemEvent(playerErrorMessage, exception))
      }
    }
    mediaPlayer
        .playerEvents.observeErrors()
        .subscribe(onError, onError)
        .addTo(disposables)
  }

  private fun updateProviderToolBarLogo() {
    // CompositeDisposable.remove also disposes the old subscription, so repeated calls leave one
    // logo listener. Only successful login states reach the controls.
    providerLogoDisposable?.let { disposables.remove(it) }
    providerLogoDisposable = watchSdkService.providerLoggedInStatusEvents
        .ofType(LoginState.LoginSuccessful::class.java)
        .map { it.loggedInAffiliatedData }
        .subscribe({ loggedInAffiliatedData ->
          controls?.apply {
            applyTopContainerUrl(loggedInAffiliatedData.packageId)
          }
        },
            { error -> courier.submit(WrappedProblemEvent(error)) }
        )
        .addTo(disposables)
  }

  private fun bindAdPlayerViews(viewState: PlayerViewState) {
    // With no ad player in the state, no ad container is registered.
    val mediaPlayer = viewState.disneyMediaAdPlayer ?: return
    mediaPlayer.clientSideAdService
      .setAdsVideoContainer(
        binding.frame,
        listOf(
          binding.controlBar.root,
          binding.root.findViewById<View>(R.id.ad_overlay_container),
          binding.frame,
          binding.overlay.root,
          binding.progressBar,
          binding.overlay.root
        )
      )
  }

  /**
   * Uses the measured surface size when available and the screen dimensions otherwise. The size is
   * fitted to an aspect ratio and appended as a query parameter.
   */
  private fun Uri.appendViewportParameter(): Uri = buildUpon()
      .appendQueryParameter("UMADPARAMvps",
          (surfaceViewport ?: viewHelpers.activityHelper.context.resources.getScreenDimensions()).fitToAspectRatio().toString())
      .build()

  private fun appendAdParameters(unauthenticatedPlayback: PlayableMediaContent): Single<Uri> {
    // The stream URL comes from the content's adStreamUrl. The ad request is derived from its
    // playbackData, and the viewport is appended after the ad URL has been built.
    val originalUri = Uri.parse(unauthenticatedPlayback.mediaData.adStreamUrl)
    val playbackData = unauthenticatedPlayback.playbackData
    return serverSideAdService.buildAdUrl(originalUri, playbackData.toGamRequest())
        .map { it.appendViewportParameter() }
  }

  /**
   * Subscriptions are rebuilt only when tryConnectPlayer returns true; otherwise the existing ones
   * stay. Clearing first drops the subscriptions for the previous player, including rotation, and
   * rotation is subscribed again last.
   */
  private fun setupMediaPlayback(mediaPlayer: PlayerControl, playableMediaContent: PlayableMediaContent) {
    val controlType = playableMediaContent.toControlType()
    if (controls?.controlType != controlType) {
      createControls(mediaPlayer, playableMediaContent)
    }

    if (disneyMediaPlayerFragmentHelper.tryConnectPlayer(mediaPlayer, controls, titleBar)) {
      disposables.clear()
      subscribeNewMediaEvents(mediaPlayer)
      if (playableMediaContent is AuthenticatedPlayback) {
        subscribeToAuthenticatedMediaEvents(mediaPlayer)
      }
      playNextVideoOnComplete(mediaPlayer)
      if (mediaPlayer is DisneyMediaAdPlayer) {
        playVideoOnAdComplete(mediaPlayer)
      }
      handleGenericPlaybackException(mediaPlayer)
      subscribeToDeviceRotation()
    }
  }

  /**
   * The old controls are hidden and disposed before they are replaced. A new closed-caption
   * provider is obtained from the Provider each time controls are rebuilt.
   */
  private fun createControls(mediaPlayer: PlayerControl, playableMediaContent: PlayableMediaContent) {
    controls?.hideAll()
    controls?.dispose()
    controls = mediaPlayer.createControls(
        playerControlResources, viewHelpers, closedCaptionActionProvider.get(),
        playableMediaContent
    )
  }

  /**
   * Live airings fetch an ad tracking map bound to the frame and use ADPARTNER insertion with
   * mediaPreferences. Other airings use no insertion and complete immediately.
   */
  private fun buildMediaDescriptor(
      airing: Airing,
      playableMediaContent: AuthenticatedPlayback
  ): Single<MediaDescriptor> = if (airing.live()) {
      adEngineService.buildAdTrackingMap(playableMediaContent.playbackData, binding.frame, playableMediaContent.adUnitId)
      .map { adTracking ->
        MediaDescriptor(airing.sourceUrl(), airing.id,
            AssetInsertionStrategy.ADPARTNER, adTracking,
            preferences = mediaPreferences)
      }
  } else {
    Single.just(MediaDescriptor(
        airing.sourceUrl(), airing.id, AssetInsertionStrategy.NONE
    ))
  }

  /**
   * A property initialized at construction, so it is already set when buildMediaDescriptor reads
   * it, even though it is declared after that method. Only live descriptors use it.
   */
  private val mediaPreferences = MediaPreferences(null, null, null, null, null, null, "adengine", null, null, null)

  /**
   * The flag is set after binding and listening, so later renders skip both steps.
   */
  fun applyViewState(
    viewState: PlayerViewState,
    mediaPlayer: DisneyMediaAdPlayer,
    courier: Courier
  ) {
    bindAdPlayerViews(viewState)
    listenForPrestitialStart(viewState, mediaPlayer, courier)
    viewStateApplied = true
  }

  /**
   * Applies only to authenticated AdPlayback. The first ad-playback emission within the configured
   * number of seconds ends the wait, and success does nothing further. With no emission in time,
   * the timeout error reports the problem, hides the overlay and restores the system UI.
   */
  private fun listenForPrestitialStart(
    viewState: PlayerViewState,
    mediaPlayer: DisneyMediaAdPlayer,
    courier: Courier
  ) {
    val playableMediaContent = viewState.playableMediaContent
    if (playableMediaContent is AdPlayback && playableMediaContent.isAuthenticated) {
      viewHelpers.activityHelper.setImmersiveMode()
      binding.overlay.root.visibility = View.VISIBLE
      mediaPlayer.adsService.adPlaybackObservable
        .timeout(playerConfiguration.prestitialAdTimeoutSeconds, TimeUnit.SECONDS)
        .take(1)
        .subscribe({}, { event ->
          courier.submit(WrappedProblemEvent(event))
          binding.overlay.root.visibility = View.GONE
          viewHelpers.activityHelper.restoreSystemUi()
        })?.addTo(disposables)
    }
  }

  /**
   * Exposes the listener so a relay can deliver RequestedOrientation events to this view.
   */
  fun getRelayListener(): MviEventHandler = relayListener
}
