/*
 * Builds a VAST ad request URL for the DoubleClick ads endpoint. The fixed base URL is parsed with
 * OkHttp, and the flat parameters from buildAdParams become query parameters. The Nielsen and
 * device values from buildNielsenParams are packed into one cust_params string, and an optional
 * vid is added. The result is null only if the base URL fails to parse.
 */
package com.evtetec.tournamentchallenge.videos

import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.common.DeviceInfo2
import com.evtetec.helper.app.StringResources
import com.evtetec.log.LogRouter
import com.solrotix.droid.bracket_bound.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.ThreadLocalRandom

fun buildAdTagUrl(
    stringHelper: StringResources,
    appId: String,
    adUnit: String,
    swid: String,
    adId: AdvertisingId,
    deviceInfo: DeviceInfo2,
    videoId: String? = null
): String? {
    val httpUrl = "https://pubads.g.doubleclick.net/gampad/ads".toHttpUrlOrNull()
    val urlBuilder = httpUrl?.newBuilder()
    // addQueryParameter percent-encodes each value, so the cust_params string becomes a single
    // parameter. For example, {a=1, b=2} turns into cust_params=a%3D1%26b%3D2.
    return urlBuilder?.let {
        val customParamsMap = buildNielsenParams(stringHelper, deviceInfo, swid, adId)
        val queryMap = buildAdParams(stringHelper, adId, appId, adUnit, swid)
        queryMap["cust_params"] = adTagUrlCustomParams(customParamsMap)
        videoId?.let {
            queryMap["vid"] = videoId
        }
        queryMap.forEach {
            urlBuilder.addQueryParameter(it.key, it.value)
        }
        // The builder is not changed between the two build calls, so the logged URL matches the
        // one returned.
        LogRouter.thirdChannel.log("adTag ${urlBuilder.build()}")
        urlBuilder.build().toString()
    }
}

/**
 * Keys and values are joined raw with "=" and "&". Encoding happens once, when the whole string is
 * added as a query value.
 */
private fun adTagUrlCustomParams(customParamsMap: Map<String, String>) =
    customParamsMap.entries.joinToString("&") {
        "${it.key}=${it.value}"
    }

private fun buildNielsenParams(
    stringHelper: StringResources,
    deviceInfo: DeviceInfo2,
    swid: String,
    adId: AdvertisingId
) = mutableMapOf(
    "nlsnAppID" to stringHelper.getString2(R.string.nielsen_application_id_video),
    "nlsnDevGrp" to "PHN",
    "vdm" to "vod",
    "devOs" to deviceInfo.releaseName,
    "devType" to deviceInfo.deviceType(),
    "plt" to platformParam(deviceInfo),
    "swid" to swid,
    "d_id" to adId.id,
    "isAutoplay" to "0",
    "isDnt" to if(adId.trackingEnabled) "0" else "1",
    "isMute" to "0",
    "vps" to "320x180",
    "isAdSkippable" to "true"
)

private fun buildAdParams(
    stringHelper: StringResources,
    adId: AdvertisingId,
    appId: String,
    adUnit: String,
    swid: String
) = mutableMapOf(
    "gdfp_req" to "1",
    "iu" to adUnit,
    "vpa" to "auto",
    "pp" to "fantasy-app-clips-android-csai",
    "sz" to "640x480",
    "description_url" to "https://www.media.example/",
    "output" to "xml_vast4",
    "vpmute" to "0",
    "env" to "vp",
    "cmsid" to stringHelper.getString2(R.string.ad_cmsid),
    "npa" to "0",
    "unviewed_position_start" to "1",
    "ad_rule" to "1",
    // is_lat is "1" when ad tracking is disabled
    "is_lat" to if(adId.trackingEnabled) "0" else "1",
    "d_id" to adId.id,
    "ppid" to swid,
    "idtype" to "adid",
    "correlator" to randomCorrelator().toString(),
    "scor" to randomCorrelator().toString(),
    "url" to appId,
    "tfcd" to "0",
    "hl" to "en",
    "msid" to appId,
    "an" to appId
)

private fun platformParam(deviceInfo: DeviceInfo2) = "android_${deviceInfo.deviceType()}"

/**
 * Yields an integer from 1000 to 99999, because the upper bound of nextInt is exclusive.
 */
private fun randomCorrelator() = ThreadLocalRandom.current().nextInt(1000, 100000)
