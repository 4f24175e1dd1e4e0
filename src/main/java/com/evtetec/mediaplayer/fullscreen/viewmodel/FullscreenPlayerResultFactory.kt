/*
 * Turns each fullscreen view intent into a stream of results. Playlist and start-playback intents
 * pass their media item through a transformer that reads the Chromecast service's first state and
 * then chooses Chromecast or local initialization. Playlist intents also emit
 * InitializeLocalPlayback up front and an InitializePlaylist result, and they keep emitting
 * CastConnected for each cast state change. Close, empty and orientation intents each map to one
 * result. Errors on the playlist path are submitted to the courier as TelxError.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.cast.CastState
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mediaplayer.telx.TelxError
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.player.data.MediaItem2
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class FullscreenPlayerResultFactory(
        private val chromecastService: ChromecastService,
        private val courier: BaseCourier
) : MviIntentProcessor<FullscreenViewState, FullscreenPlayerResult> {


    /**
     * The when is an expression over FullscreenViewState, so a new intent subtype will not compile
     * until it gets a branch here.
     */
    override fun process(intent: FullscreenViewState): Observable<FullscreenPlayerResult> {
        return when (intent) {
            is FullscreenViewState.PlaylistContainer -> handleInitializeIntent(intent)
            is FullscreenViewState.StartPlayback -> handleLoadIntent(intent)
            FullscreenViewState.ClosedContainer -> Observable.just(FullscreenPlayerResult.Dismissed)
            FullscreenViewState.EmptyContainer -> Observable.just(FullscreenPlayerResult.Restored)
            is FullscreenViewState.RequestedOrientation -> handleOrientationIntent(intent)
        }
    }

    /**
     * Merging with stateChanges keeps this stream open for as long as stateChanges runs, so it
     * emits the initialize result and then a CastConnected for every later cast state item.
     */
    private fun initialize(
            videoData: Single<MediaItem2>
    ): Observable<FullscreenPlayerResult> {

        return videoData
                .compose(createInitializeTransformer())
                .toObservable()
                .mergeWith(chromecastService.stateChanges
                        .map { FullscreenPlayerResult.CastConnected })
                .defaultIfEmpty(FullscreenPlayerResult.EmptyResult)
                .doOnError {
                    // doOnError only observes the error: it is reported here and still reaches the
                    // subscriber.
                    courier.submit(
                            TelxError(
                                    it
                            )
                    )
                }
    }

    /**
     * InitializeLocalPlayback for the item is emitted first, before the cast check resolves, so a
     * second InitializeLocalPlayback or an InitializeChromecast for the same item can follow it.
     */
    private fun handleInitializeIntent(intent: FullscreenViewState.PlaylistContainer)
            : Observable<FullscreenPlayerResult> {
        return initialize(
                Single.just(intent.playableMediaContent))
                .mergeWith(Observable.just(
                        FullscreenPlayerResult.InitializePlaylist(
                                intent.playlistRequestParams, intent.playlistData)))
                .startWith(FullscreenPlayerResult.InitializeLocalPlayback(intent.playableMediaContent))
    }

    /**
     * Wraps createInitializeSource so that compose can apply the cast-aware choice to any Single
     * of a media item.
     */
    private fun createInitializeTransformer()
            : SingleTransformer<MediaItem2, FullscreenPlayerResult> {
        return SingleTransformer<MediaItem2, FullscreenPlayerResult> {
            createInitializeSource(it)
        }
    }

    private fun createInitializeSource(
            singleMediaData: Single<MediaItem2>
    ): SingleSource<FullscreenPlayerResult> {
        // Waits for the item, then for chromecastService.firstState. For example, a first state of
        // CastState.Connected gives InitializeChromecast(item), and any other state gives
        // InitializeLocalPlayback(item).
        return singleMediaData.flatMap { dataPair ->
            chromecastService.firstState.flatMap { event ->
                if (event == CastState.Connected) {
                    Single.just(FullscreenPlayerResult.InitializeChromecast(dataPair))
                } else {
                    Single.just(FullscreenPlayerResult.InitializeLocalPlayback(dataPair))
                }
            }
        }
    }

    /**
     * Emits only the single Chromecast or local result, with no cast-change stream and no
     * TelxError reporting.
     */
    private fun handleLoadIntent(intent: FullscreenViewState.StartPlayback): Observable<FullscreenPlayerResult> {
        return Single
                .just(intent.playableMediaContent)
                .compose(createInitializeTransformer())
                .toObservable()
    }

    private fun handleOrientationIntent(intent: FullscreenViewState.RequestedOrientation): Observable<FullscreenPlayerResult> {
        // Once isActivityDestroyed is set, the request becomes EmptyResult, so an orientation
        // result is only emitted while the activity is alive.
        return Observable.just(if (!intent.isActivityDestroyed) {
            FullscreenPlayerResult.RequestedOrientation(intent.orientation)
        } else {
            FullscreenPlayerResult.EmptyResult
        })
    }

}
