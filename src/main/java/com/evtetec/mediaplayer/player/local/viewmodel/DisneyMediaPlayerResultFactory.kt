/*
 * Turns each player intent into a stream of player actions for the MVI pipeline. Most intents map
 * to a single action. Initialization builds the ad player, emits an Initialize action, records the
 * video in watch history, and then stays open so that disposing the stream resets the player and
 * releases the ad service. Starting a video also records watch history. Continue-play and stop
 * requests change shared state (start type, provider login status) before they emit.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import androidx.lifecycle.LifecycleObserver
import com.evtetec.gam.ClientSideAdService
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.player.data.UnauthenticatedPlaybackWithStitchedAd
import com.solrotix.watchsdk.WatchSdkService
import io.reactivex.Observable

class DisneyMediaPlayerResultFactory(
    private val playerConfiguration: PlayerConfiguration,
    private val clientSideAdService: ClientSideAdService,
    private val mediaPlayerContextBuilder: MediaPlayerContextBuilder,
    private val watchSdkService: WatchSdkService,
    private val watchHistoryRepository: WatchHistoryRepository
) : MviIntentProcessor<PlayerIntent, PlayerAction>, LifecycleObserver {

    /**
     * The when is exhaustive over the sealed intent type, so adding a PlayerIntent subclass needs
     * a branch here; most branches wrap one action in Observable.just.
     */
    override fun process(intent: PlayerIntent): Observable<PlayerAction> {
        return when (intent) {
            is PlayerIntent.Initialize -> initializePlayer(intent)
            is PlayerIntent.StartVideo -> startVideo(intent)
            is PlayerIntent.Terminate -> Observable.just(PlayerAction.Terminate(intent.newPlayableMediaContent))
            is PlayerIntent.ContinuePlay -> continuePlayback()
            is PlayerIntent.LifecycleStop -> Observable.just(PlayerAction.LifecycleStop(intent.activityHelper))
            is PlayerIntent.LifecyclePause -> Observable.just(PlayerAction.LifecyclePause(intent.activityHelper))
            is PlayerIntent.PlaybackError -> showError(intent)
            is PlayerIntent.StopRequest -> stopPlayback()
            PlayerIntent.PausePlayback -> Observable.just(PlayerAction.ActivityResumeAction)
            PlayerIntent.ResumePlayback -> Observable.just(PlayerAction.ResumeAction)
            PlayerIntent.Dismiss -> Observable.just(PlayerAction.ExitAction)
            PlayerIntent.Stopped -> Observable.just(PlayerAction.CloseAction)
            is PlayerIntent.UpdateAuthenticatedSession -> Observable.just(PlayerAction.UpdateAuthenticatedSession(intent.playbackSession))
        }
    }

    /**
     * The ad player is created as soon as process runs, but the start type is set only on
     * subscribe. The never() tail keeps the stream from completing, so doOnDispose fires only when
     * the subscriber disposes, which ties player teardown to the subscription's lifetime.
     */
    private fun initializePlayer(intent: PlayerIntent.Initialize) =
        intent
            .disneyMediaPlayerFragmentHelper
            .createAdPlayer(playerConfiguration, clientSideAdService)
            .let { player ->
                Observable.just<PlayerAction>(PlayerAction.Initialize(player, intent.playableMediaContent))
                    .concatWith(saveSeenVideo(intent.playableMediaContent))
                    .concatWith(Observable.never())
                    .doOnSubscribe { mediaPlayerContextBuilder.setStartType(StartType.MANUAL_DIRECT) }
                    .doOnDispose {
                        player.resetPlayer()
                        clientSideAdService.release()
                    }
            }

    /**
     * The start type is set when process is called, not on subscription.
     */
    private fun continuePlayback(): Observable<PlayerAction> {
        mediaPlayerContextBuilder.setStartType(StartType.CONTINUOUS_PLAY)
        return Observable.just(PlayerAction.RequestPlayHeadAction)
    }

    /**
     * The effect here is resetting the provider login status; the action it emits is
     * IgnoredAction.
     */
    private fun stopPlayback(): Observable<PlayerAction> {
        watchSdkService.resetProviderLoginStatus()
        return Observable.just(PlayerAction.IgnoredAction)
    }

    private fun showError(intent: PlayerIntent.PlaybackError): Observable<PlayerAction> =
        Observable.just(PlayerAction.PlaybackError(intent.message))

    /**
     * This emits no actions: the save is a completable turned into an observable, so it only
     * delays completion of the stream it is concatenated to. Save failures are logged and
     * swallowed, so they never error the action stream.
     */
    private fun saveSeenVideo(playableMediaContent: MediaItem2) : Observable<PlayerAction>{
        val watchHistoryConfig = watchHistoryRepository.configuration

        // Both unauthenticated variants share the non-auth file; any other media type gets null
        // and skips saving.
        val fileName = when (playableMediaContent){
            is AuthenticatedPlayback -> watchHistoryConfig.authWatchedVideosFileName
            is UnauthenticatedPlayback -> watchHistoryConfig.nonAuthWatchedVideosFileName
            is UnauthenticatedPlaybackWithStitchedAd -> watchHistoryConfig.nonAuthWatchedVideosFileName
            else -> null
        }
        // The result is empty when there is no file or watch history is off; for example, an
        // AuthenticatedPlayback with enableWatchHistory false saves nothing.
        return fileName
            ?.takeIf { watchHistoryConfig.enableWatchHistory }
            ?.let { file ->
                watchHistoryRepository
                    .saveVideoId(file, playableMediaContent.id)
                    .doOnError { error -> LogRouter.secondChannel.log("Error trying to save videoId in the file: $file, error: ${error.message}") }
                    .onErrorComplete()
                    .toObservable<PlayerAction>()
            } ?: Observable.empty()
    }


    /**
     * Unlike initialization, this stream completes once the save finishes and adds no teardown on
     * dispose.
     */
    private fun startVideo(intent: PlayerIntent.StartVideo): Observable<PlayerAction> =
        Observable
            .just<PlayerAction>(PlayerAction.StartVideo(intent.playableMediaContent))
            .concatWith(saveSeenVideo(intent.playableMediaContent))
}
