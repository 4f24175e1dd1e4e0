/*
 * Turns playlist intents into result streams. Initialize splits the requested sources by type. It
 * fetches unauthenticated ones from the video service and authenticated ones as airings from the
 * watch service. It merges both id-keyed maps and rebuilds the list in request order. Retry and
 * selection answer at once with one result each. The user's entitlement decides, per video,
 * whether an item gets ad wrapping.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import android.net.Uri
import com.evtetec.mediaplayer.data.toPlayerData
import com.evtetec.mediaplayer.extensions.withVideoId
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.PrestitialMediaSource
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.player.data.UnauthenticatedPlaybackWithStitchedAd
import com.evtetec.player.data.authorizationType
import com.melrolio.fantasyservice.video.VideoService
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistDependencies
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.model.video.VideoResponse
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchsdk.WatchSdkService
import io.reactivex.Observable
import io.reactivex.Single

class MediaPlaylistResultFactory(
    private val videoService: VideoService,
    private val watchService: WatchSdkService,
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val oneIdService: OneIdService,
    private val videoPlaylistService: VideoPlaylistDependencies,
    private val watchHistoryRepository: WatchHistoryRepository
) : MviIntentProcessor<MediaPlaylistIntent, MediaPlaylistResult> {

    override fun process(intent: MediaPlaylistIntent): Observable<MediaPlaylistResult> = when (intent) {
        is MediaPlaylistIntent.Initialize -> createInitialize(intent)
        MediaPlaylistIntent.Retry -> Observable.just(MediaPlaylistResult.Cleared)
        is MediaPlaylistIntent.VideoSelected -> selectVideo(intent)
    }

    /**
     * Emits Loading first, then Initialize with the matched items, or Empty when none matched; a
     * failing fetch ends the stream with its error.
     */
    private fun createInitialize(intent: MediaPlaylistIntent.Initialize): Observable<MediaPlaylistResult> {
        val requestParams = intent.playlistSource
        // Unauthenticated sources supply their videoId to the video service, and authenticated
        // sources supply their contentUrl to the airing lookup; other source types reach neither.
        val airingsIds : List<String> = extractAiringIds(requestParams)
        val videoAdTags = mapAdTags(requestParams)
        val videoIds : List<String> = extractVideoIds(requestParams)
        // Runs before any fetch, so a prestitial source throws IllegalArgumentException out of
        // process itself rather than as a stream error.
        require(requestParams.none { it is PrestitialMediaSource }) {
            "PrestitialMediaSource cannot be in playlist"
        }
        val videoSingle: Single<Map<String, MediaItem2>> = fetchVideoData(airingsIds, videoAdTags)
        val airingSingle: Single<Map<String, MediaItem2>> = fetchAiring(videoIds)
        // Zip waits for both lookups; when both return the same key, the airing entry overwrites
        // the video entry.
        return Single.zip(videoSingle, airingSingle) { videoResult, airingResult ->
            val combinedMap : MutableMap<String, MediaItem2> = videoResult.toMutableMap()
            combinedMap.putAll(airingResult)

            // Walks the original requests so the output keeps playlist order; a null or unmatched
            // id drops that source, e.g. three requests with one unknown id give two items.
            requestParams.mapNotNull { request ->
                val id : String? = resolveContentId(request)
                combinedMap[id]
            }
        }.toObservable()
            .map { playlistMediaContent ->
                if (playlistMediaContent.isNotEmpty()) MediaPlaylistResult.Initialize(playlistMediaContent) else MediaPlaylistResult.Empty
            }.startWith(MediaPlaylistResult.Loading)
    }

    private fun fetchAiring(airingDeeplinks : List<String>) : Single<Map<String, MediaItem2>> {
        // An empty input skips the service call. Each airing is keyed by airing.id, which must
        // equal the source's playId to be found; duplicate ids keep the last airing.
        return if (airingDeeplinks.isEmpty()) Single.just(emptyMap()) else {
            watchService.airingsFromDeepLink(airingDeeplinks).map { airings -> airings.asSequence().map {
                AuthenticatedPlayback(
                    it,
                    it.authorizationType()
                )
            }.associateBy { it.airing.id }
            }
        }
    }

    private fun fetchVideoData(
        videoIds: List<String>,
        videoIdsWithAdTags: Map<String, String> ): Single<Map<String, MediaItem2>> {
        // Responses without a video are skipped, and items are keyed by mediaData.id, which must
        // equal the source's videoId to be found.
        return if (videoIds.isEmpty()) Single.just(emptyMap()) else {
            videoService.fetchVideos(videoIds, true).map { response : VideoResponse ->
                response.content.asSequence().mapNotNull { videoPlaylistItem -> videoPlaylistItem.video }.map { video ->
                    val baseItem : UnauthenticatedPlayback = UnauthenticatedPlayback(video.toPlayerData())
                    // Null only when this video's id was not among the requested unauthenticated
                    // videoIds, since mapAdTags stores a missing tag as "".
                    val adTag : String? = videoIdsWithAdTags[video.id.toString()]
                    val adUri : String = adTag ?: ""
                    // Example without entitlement: a tag of "" gives
                    // UnauthenticatedPlaybackWithStitchedAd, while a non-empty tag gives
                    // AdPlayback with this URI carrying the video's cerebroId.
                    val adUriString : String = Uri.parse(adUri).withVideoId(video.cerebroId).toString()
                    // Entitled users get the plain item without ads
                    if (userEntitlementManager.hasSupportedEntitlement) baseItem else
                        if ( adTag.isNullOrEmpty() ) UnauthenticatedPlaybackWithStitchedAd(baseItem)
                        else AdPlayback(adUriString, baseItem)
                }.associateBy { it.mediaData.id }
            }
        }
    }

    private fun selectVideo(intent: MediaPlaylistIntent.VideoSelected): Observable<MediaPlaylistResult> =
        Observable.just(MediaPlaylistResult.VideoSelected(intent.playableMediaContent))

}
