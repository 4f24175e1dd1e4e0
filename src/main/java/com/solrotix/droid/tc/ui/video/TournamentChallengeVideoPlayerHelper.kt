/*
 * Opens the media player for a video, first fetching ad configuration and user and tracking values
 * to build an optional ad tag. A short-lived cache keyed by video id blocks repeat launches. When
 * the config task succeeds, the ad-tracking and session streams are zipped, and the player starts
 * once all of them have emitted. When it fails, the player starts with no ad tag. Subscriptions
 * are added to the caller's CompositeDisposable, so they end when its owner disposes them.
 */
package com.solrotix.droid.tc.ui.video

import android.content.Context
import com.evtetec.ads.AdService
import com.evtetec.mediaplayer.gateway.MediaGatewayIntents
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.solrotix.droid.tc.control.AdsConfigTask
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper
import com.solrotix.onboarding.OneIdService
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit

/**
 * Values are Unit, so only the presence of a key matters; with maximumSize 3, a fourth distinct id
 * can evict an older entry before its three seconds are up.
 */
private val videoLaunchCache: Cache<String, Unit> = CacheBuilder.newBuilder()
    .maximumSize(3)
    .expireAfterWrite(3, TimeUnit.SECONDS)
    .build();

fun launchVideoPlayer(
        context: Context,
        anchorVideoId:String,
        adService: AdService,
        oneIdService: OneIdService,
        playLocation: PlaybackTarget,
        compositeDisposable: CompositeDisposable
) {

    // Fail quietly and don't start another activity if this was triggered within time threshold.
    // This is to prevent someone from rapid clicking some RecyclerView element
    if (videoLaunchCache.getIfPresent(anchorVideoId) != null) {
        return
    }

    // The id is marked before the async config task runs, so a second tap during loading is also
    // ignored.
    videoLaunchCache.put(anchorVideoId, Unit)

    AdsConfigTask().apply {
        execute(object : AdsConfigTask.Delegate {
            override fun adsConfigTaskSuccess(task: AdsConfigTask?) {
                val adTracking = adService.limitedAdTrackingEnabled.zipWith(adService.googleAdId)
                // Dashes are stripped from swid, so a-b-c becomes abc.
                val swid = oneIdService.session.map { it.swid.replace("-", "") }
                val unid = oneIdService.session.map { it.unid }

                // The nested zip yields a pair of (tracking flag, ad id) and (swid, unid) to build
                // the ad tag.
                adTracking.zipWith(swid.zipWith(unid)).subscribe(
                    { pair ->
                        startVideoPlayer(context, anchorVideoId, task?.getAdTagUrl(anchorVideoId, pair), playLocation)
                    },
                    { error ->
                        CrashlyticsHelper.logException(error)
                    }).addTo(compositeDisposable)
            }

            override fun adsConfigTaskFailure(task: AdsConfigTask?) {
                startVideoPlayer(context, anchorVideoId, null, playLocation)
            }
        })
    }
}

fun startVideoPlayer(context: Context, anchorVideoId: String, adTag: String? = null, playLocation: PlaybackTarget) {
    context.startActivity(MediaGatewayIntents.createIntent(
            context,
            listOf(UnauthenticatedMediaSource(anchorVideoId, adTag, null)),
            playLocation
    ))
}
