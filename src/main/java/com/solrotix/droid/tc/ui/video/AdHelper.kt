/*
 * Builds string maps of device, user and tracking values used as ad request parameters.
 * googleAdsCustomParameters fills and returns the caller's own map, while
 * googleAdsClientParameters builds a new one. Both take the device type from
 * Utils.tabletOrHandset.
 */
package com.solrotix.droid.tc.ui.video

import com.solrotix.droid.tc.util.Utils
import java.util.HashMap
import java.util.concurrent.ThreadLocalRandom
import kotlin.Pair

fun googleAdsCustomParameters(customParamMap: HashMap<String, String>, swidAndUnid: Pair<String, String>): HashMap<String, String> {
    customParamMap["devType"] = Utils.tabletOrHandset()
    customParamMap["plt"] = getDevicePlatForm()
    customParamMap["swid"] = swidAndUnid.first
    customParamMap["unid"] = swidAndUnid.second
    customParamMap["isAutoplay"] = AD_AUTO_PLAY
    customParamMap["isMute"] = AD_AUDIO_MUTE
    return customParamMap
}

/**
 * The outer pair's first holds the limited-ad-tracking flag and the ad id; only the second pair's
 * first value is read, as ppid.
 */
fun googleAdsClientParameters(adServiceParams: Pair<Pair<Boolean, String>, Pair<String, String>>) = HashMap<String, String>().apply {
    put("ppid", adServiceParams.second.first)
    put("devType", Utils.tabletOrHandset())
    // scor and correlator each take a separate random draw, so they usually differ.
    put("scor", getUniqueNumber().toString())
    put("correlator", getUniqueNumber().toString())
    put("rdid", adServiceParams.first.second)
    put("is_lat", if (adServiceParams.first.first) "1" else "0")
}

/**
 * The upper bound of nextInt is exclusive, so results run from 1000 to 9999 and always have four
 * digits.
 */
fun getUniqueNumber(): Int = ThreadLocalRandom.current().nextInt(1000, (9999) + 1)

fun getDevicePlatForm(): String = "android_${Utils.tabletOrHandset()}"

const val AD_AUDIO_MUTE = "0"

const val AD_AUTO_PLAY = "1"
