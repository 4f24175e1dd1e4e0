package com.solrotix.billing.nudge

import android.content.Context

import com.solrotix.billing.utils.PaywallManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

private const val KEY_DEVICE_ASSETS = "deviceAssets"

private const val KEY_URL_HANDSET = "handsetURL"

private const val KEY_URL_TABLET = "tabletURL"

open class AccountLinkConfig @Inject constructor(
        private val paywallManager: PaywallManager,
        private val mediaUrlProvider: MediaUrlProvider) {

    /**
     * Retrieves and configures the URL for a mobile asset used on the full takeover screen for the Account Linking feature.
     *
     * @param context Param used to retrieve the nudge config from PaywallManager.
     */
    fun getHandsetUrl(context: Context): Observable<String> = createObservable(context)
            .map { deviceAssetsConfig -> getUrlConfig(deviceAssetsConfig, KEY_URL_HANDSET) }
            .map(mediaUrlProvider::getDtcUrlWithDimension)

    /**
     * Retrieves and configures the URL for a tablet asset used on the full takeover screen for the Account Linking feature.
     *
     * @param context Param used to retrieve the nudge config from PaywallManager.
     */
    fun getTabletUrl(context: Context): Observable<String> = createObservable(context)
            .map { deviceAssetsConfig -> getUrlConfig(deviceAssetsConfig, KEY_URL_TABLET) }
            .map(mediaUrlProvider::getDtcUrlWithDimension)

    /**
     * The lookup runs on the io scheduler and results arrive on the main thread. If the nudge
     * config or its deviceAssets node is missing, the callable returns null, which RxJava 2
     * signals as an error rather than emitting a URL.
     */
    private fun createObservable(context: Context): Observable<out JsonElement> = Observable.fromCallable {
        val accountLinkJson = paywallManager.getNudgeConfig(context)
        accountLinkJson?.get(KEY_DEVICE_ASSETS)!!
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun getUrlConfig(deviceAssetConfig: JsonElement?, nodeName: String): String {
        // A node that is not a JSON object yields an empty string, and that empty string still
        // goes through the dimension mapper.
        if (deviceAssetConfig == null || deviceAssetConfig.isJsonNull || !deviceAssetConfig.isJsonObject) return ""

        val element = (deviceAssetConfig as? JsonObject)?.get(nodeName)
        // Nested objects or arrays under the key also map to an empty string.
        return if (element == null || element.isJsonNull || !element.isJsonPrimitive) "" else element.asString
    }
}
