/*
 * Sends tracking data to one BlueKai SDK instance, which is created from the initializer's
 * settings when the receiver is built.
 */
package com.evtetec.bluekai

import com.bluekai.sdk.BlueKai
import com.evtetec.telx.TelxReceiver

private const val KEY_EVENT = "event"
private const val KEY_PAGE_NAME = "pageName"

class BlueKaiReceiver(initializer: BlueKaiReceiverInitializeDataProvider): TelxReceiver {
    private val blueKaiSdk = BlueKai.getInstance(
        null,
        initializer.context,
        initializer.devMode,
        initializer.httpsEnabled,
        initializer.siteId,
        initializer.versionName,
        null,
        null,
        false
    )

    /**
     * The given map is added after the event entry, so a map key "event" overrides the event
     * argument.
     */
    fun trackEvent(event: String, map: Map<String, String>) =
        blueKaiSdk.putAll(mapOf(KEY_EVENT to event) + map)

    /**
     * Same as trackEvent: a map key "pageName" overrides page.
     */
    fun trackPage(page: String, map: Map<String, String>) =
        blueKaiSdk.putAll(mapOf(KEY_PAGE_NAME to page) + map)

    fun onResume() = blueKaiSdk.resume()
}
