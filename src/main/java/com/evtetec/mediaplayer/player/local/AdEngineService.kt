/*
 * Builds the map of ad-targeting parameters sent with an ad request. buildAdTrackingMap first
 * waits for the identity session. It then zips the advertising ID with a PAL nonce requested for
 * that session. The map is filled from those results, the playback flags, device build data and
 * the ad container size. Small helpers turn booleans into "1"/"0" flags and derive the device
 * model and view size strings. Nonce failures become an empty string, so only session or
 * advertising-ID errors fail the returned Single.
 */
package com.evtetec.mediaplayer.player.local

import android.app.Application
import android.os.Build
import android.view.View
import com.evtetec.advertising.id.AdvertisingIdProvider2 as AdvertisingIdProvider
import com.evtetec.advertising.id.model.AdvertisingId
import com.evtetec.common.DeviceInfo
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource
import com.evtetec.player.data.MediaPlaybackData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceRequest
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Locale

class AdEngineService(
    val deviceInfo: DeviceInfo,
    val advertisingIdService: AdvertisingIdProvider,
    private val oneIdService: OneIdService,
    val application: Application,
    val isDebug: Boolean,
    val disneyMediaPrivacy: MediaInfoSource
) {

    /**
     * Each dimension falls back on its own: a null view, or a width or height of zero or less,
     * uses 640 or 480. For example, a view measuring 0x720 gives "640x720".
     */
    private fun getViewSize(view: View?): String {
        val width = if (view?.width ?: 0 > 0) view?.width else 640
        val height = if (view?.height ?: 0 > 0) view?.height else 480
        return "${width}x${height}"
    }

    /**
     * Nothing runs until the returned Single is subscribed. The session must resolve first because
     * its swid feeds the nonce request as well as the ppid, swid and uid entries. The map is
     * copied with toMap, so callers receive a read-only snapshot.
     */
    fun buildAdTrackingMap(
        mediaPlaybackData: MediaPlaybackData,
        adViewContainer: View?,
        adUnitId: String?
    ): Single<Map<String, String>> {

        return oneIdService.session().flatMap { oneIdSession ->
            Single.zip(
                advertisingIdService.getAdvertisingId(),
                nonce(application.packageName, oneIdSession, mediaPlaybackData.autoStart),
                BiFunction { advertisingId: AdvertisingId, adNonce: String ->
                    val adId = advertisingId.id
                    // Debug builds report "qa" and all other builds report "prod".
                    val endpoint = if (isDebug) "qa" else "prod"
                    val platform = "android_${if (deviceInfo.tablet) "tablet" else "handset"}"
                    mutableMapOf<String, String>().apply {
                        val oneIdSessionId = oneIdSession.swid
                        // A null or empty ad unit ID leaves "sect" out of the map entirely.
                        if (adUnitId?.isNotEmpty() == true) {
                            this["sect"] = adUnitId
                        }

                        // The flag is inverted: tracking enabled gives "0", and limited tracking
                        // gives "1".
                        this["is_lat"] = advertisingId.toLatFlag()
                        this["rdid"] = adId
                        this["ppid"] = oneIdSessionId
                        // An empty nonce is what nonce() emits when loading fails.
                        if (adNonce.isNotEmpty()) {
                            this["paln"] = adNonce
                        } // Include only if has value
                        this["url"] = application.packageName                  // bundle identifier
                        this["tfcd"] = "0"                                          // no COPPA kids category
                        this["hl"] = Locale.getDefault().language              // 2 char language code
                        this["idtype"] = "adid"
                        this["msid"] = application.packageName                 // bundle identifier
                        this["an"] = application.packageName                   // bundle identifier
                        this["devOS"] = Build.VERSION.RELEASE                      // device version (i.e. android 8.0)
                        this["devType"] = getDeviceModel()                        // phone model
                        this["isAutoplay"] =
                            mediaPlaybackData.autoStart.toFlagString()
                        this["isMute"] = mediaPlaybackData.muteOnStart
                            .toFlagString()
                        this["vps"] = getViewSize(adViewContainer)        // ad view dimensions as string i.e. 1024x768
                        this["swid"] = oneIdSessionId
                        this["uid"] = oneIdSessionId
                        this["devid"] = adId                              // device advertising id
                        this["platform"] = platform
                        this["plt"] = platform
                        this["env"] = endpoint
                        this["ads"] = "google"
                        this["npa"] = "0"
                        this["vdm"] = "live"

                        this["rdp"] = disneyMediaPrivacy.mediaId
                        this["us_privacy"] = disneyMediaPrivacy.mediaTitle
                        this["d_us_privacy"] = disneyMediaPrivacy.mediaTitle

                    }.toMap()
                })
        }


    }

    /**
     * Avoids repeating the manufacturer when the model name already contains it. Manufacturer
     * "Acme" with model "Acme X1" gives "Acme X1", and model "X1" gives "Acme X1". The contains
     * check is case-sensitive.
     */
    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.contains(manufacturer)) {
            return model
        }
        return "$manufacturer $model"
    }

    private fun AdvertisingId.toLatFlag(): String = this.trackingEnabled.not().toFlagString()

    // Loads a PAL nonce; an empty string is emitted if loading fails.
    private fun nonce(
        descriptionUrl: String,
        oneIdSession: OneIdSession,
        autoPlay: Boolean
    ): Single<String> {
        // The Single emits once, from whichever listener fires first. The loader is given consent
        // settings that disallow storage.
        return Single.create<String> { emitter ->
            val adNoneLoader =
                NonceLoader(application, ConsentSettings.builder().allowStorage(false).build())
            val nonceRequest = NonceRequest.builder()
                .descriptionURL(descriptionUrl)
                .ppid(oneIdSession.swid)
                .willAdAutoPlay(autoPlay)
                .build()

            // A load failure goes to onError, and onErrorResumeNext then turns it into "" so the
            // zip in buildAdTrackingMap still completes.
            adNoneLoader.loadNonceManager(nonceRequest)
                .addOnSuccessListener { emitter.onSuccess(it.nonce) }
                .addOnFailureListener { emitter.onError(it) }
        }
            .onErrorResumeNext { _: Throwable -> Single.just("") }
    }

    /**
     * Encodes true as "1" and false as "0" for the autoplay, mute and limited-tracking entries.
     */
    private fun Boolean.toFlagString(): String = if (this) "1" else "0"
}
