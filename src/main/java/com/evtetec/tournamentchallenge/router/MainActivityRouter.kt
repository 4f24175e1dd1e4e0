/*
 * Converts a video response into the list of media sources the player accepts, producing at most
 * one source per video object. An object with a content URL becomes an authenticated source, and
 * one with only a video id becomes an unauthenticated source. Objects with neither are dropped,
 * and a null object list yields an empty list.
 */
package com.evtetec.tournamentchallenge.router

import android.app.Activity
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.common.DeviceInfo2
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.data.toPlayerData
import com.evtetec.player.data.AuthenticatedMediaSource
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.tournamentchallenge.videos.buildAdTagUrl
import com.solrotix.droid.bracket_bound.R

/**
 * The authenticated branch passes the receiver's `adUnit` unchanged, while the id branch replaces
 * a blank one with the generic ad unit.
 */
fun VideoDataEspn.toMediaSource(
    activity: Activity,
    deviceInfo: DeviceInfo2,
    adId: AdvertisingId,
    swid: String,
    stringHelper: StringResources
): List<MediaParcelable> = videoObjects?.asSequence()
    ?.mapNotNull { videoObject ->
        val video = videoObject.video

        // A direct content URL wins; otherwise fall back to the video id
        video?.contentURLs?.firstOrNull()?.let { videoUrl ->
            AuthenticatedMediaSource(
                videoId = video.id?.toString().orEmpty(),
                contentUrl = videoUrl,
                adUnitId = adUnit
            )
        } ?: videoObject.videoId?.let { videoId ->
            val adTag = if (csai) {
                // A client-side ad tag is built only when `csai` is true, using the same session
                // id, ad id and device info for every video in the list.
                buildAdTagUrl(
                    stringHelper = stringHelper,
                    appId = activity.packageName,
                    adUnit = adUnit.takeIf { !it.isNullOrBlank() }
                        ?: stringHelper.getString2(R.string.video_generic_ad_unit),
                    swid = swid,
                    adId = adId,
                    deviceInfo = deviceInfo,
                    videoId = videoId
                )
            } else {
                // Without `csai`, the source carries no ad tag.
                null
            }
            // The fallback player data is null when the object has a video id but no `video`.
            UnauthenticatedMediaSource(videoId, adTag, video?.toPlayerData())
        }
    }?.toList().orEmpty()
