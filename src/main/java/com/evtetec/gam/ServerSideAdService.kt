/*
 * Adds a fixed set of ad-targeting query parameters to a stream URL. buildAdUrl zips the session's
 * swid with the advertising id and builds a parameter map from them, the player state and device
 * values read once at construction. It then merges that map into the URL's query and rebuilds the
 * URL. The returned Single emits only after both sources succeed, and it fails if either fails.
 */
package com.evtetec.gam

import android.net.Uri
import com.evtetec.ads.AdsResourceIds
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.common.DeviceInfo2
import com.evtetec.helper.app.StringResources
import com.solrotix.onboarding.OneIdService
import io.reactivex.Single

class ServerSideAdService(
    private val oneIdService: OneIdService,
    private val advertisingIdService: AdvertisingIdProvider2,
    stringHelper: StringResources,
    deviceInfo: DeviceInfo2
) {
    private val adNetworkId = stringHelper.getString2(AdsResourceIds.firstAdsString)
    private val platform = "android_${(if (deviceInfo.tablet) "tablet" else "handset")}"
    private val osVersion = deviceInfo.operatingSystemVersion.toString()
    private val deviceType = deviceInfo.name
    private val contentSourceId = stringHelper.getString2(AdsResourceIds.secondAdsString)

    fun buildAdUrl(url: Uri, playerState: PlayerState): Single<Uri> {
        return getDefaultParameters(playerState)
            .map { url with it }
    }

    private fun getDefaultParameters(playerState: PlayerState): Single<Map<String, String>> {
        return Single.zip(
            oneIdService.session.map { it.swid },
            advertisingIdService.getAdvertisingId()
        ) { swid, advertisingId ->
            buildDefaultParameters(playerState, swid, advertisingId)
        }
    }

    private fun buildDefaultParameters(
        playerState: PlayerState,
        swid: String,
        advertisingId: AdvertisingId
    ): Map<String, String> {
        // The swid fills three keys and the advertising id fills three more. is_lat inverts
        // trackingEnabled, so an id with tracking enabled sends 0.
        return mapOf(
            "UMADPARAM_fw_euid" to swid,
            "UMADPARAMppid" to swid,
            "UMADPARAMswid" to swid,
            "UMADPARAMd_id" to advertisingId.id,
            "UMADPARAMvpmute" to playerState.videoPlayerMuted.toFlag,
            "UMADPARAMis_lat" to (!advertisingId.trackingEnabled).toFlag,
            "UMADPARAMrdid" to advertisingId.id,
            "UMADPARAMidtype" to "adid",
            "UMADPARAMan" to adNetworkId,
            "UMADPARAMdevOS" to osVersion,
            "UMADPARAMdevType" to deviceType,
            "UMADPARAMplt" to platform,
            "UMADPARAMisAutoplay" to playerState.autoPlay.toFlag,
            "UMADPARAMisMute" to playerState.mute.toFlag,
            "UMADPARAMcsid" to contentSourceId,
            "UMADPARAM_fw_did_google_advertising_id" to advertisingId.id
        )
    }

    private infix fun Uri.with(queryParams: Map<String, String>): Uri {
        return replaceQueryParams(merge(queryParams))
    }

    // Non-blank query parameters already on the URI win; the given parameters fill in the rest
    private infix fun Uri.merge(other: Map<String, String>): Map<String, String> {
        // Keys already on the URI come first, then the new ones. For example, ?an=&x=1 merged with
        // an=N gives an=N, because the blank value is replaced, and keeps x=1. A repeated URI key
        // keeps only its first value.
        return (queryParameterNames.asSequence() + other.keys)
            .distinct()
            .associateWith { getQueryParameter(it)?.takeIf { value -> value.isNotBlank() } ?: other[it] ?: "" }
    }

    private fun Uri.replaceQueryParams(queryParams: Map<String, String>): Uri {
        // The query is cleared and rebuilt in the map's iteration order, which associateWith keeps
        // as insertion order, so repeated keys collapse to one.
        val builder = buildUpon().clearQuery()

        queryParams.keys.forEach { key ->
            builder.appendQueryParameter(key, queryParams[key])
        }

        return builder.build()
    }

    private val Boolean.toFlag: String
        get() = if (this) "1" else "0"

}
