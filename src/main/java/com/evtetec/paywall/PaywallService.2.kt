package com.evtetec.paywall

import com.solrotix.http.models.watch.Content
import com.solrotix.http.models.watch.Links
import com.solrotix.http.models.watch.Source
import com.solrotix.http.models.watch.Stream
import com.solrotix.watchespn.sdk.Airing

import java.util.ArrayList
import java.util.Locale

private const val DEEPLINK_FORMAT = "sportscenter://x-callback-url/showWatchStream?playID=%s"
private const val DIRECT_TO_CONSUMER_CONFIGURATION = "dtc"

fun Airing.entitlement(entitlements: Set<String>): String? {
    // Null when no package matches or entitlements is empty; with several matches, intersect keeps
    // the receiver's order, so entitlements' iteration order picks the result.
    return entitlements.intersect(packages()).firstOrNull()
}

internal fun Airing.content(): Content =
    Content().also { content ->
        val authTypes: List<String> = ArrayList<String>()
        content.streams = listOf(
            Stream().apply {
                id = this@content.id
                name = this@content.name
                this.authTypes = authTypes
                source = Source().apply {
                    id = networkId()
                    name = networkName()
                }
                links = Links().apply {
                    appPlay = DEEPLINK_FORMAT.format(this@content.id)
                }
            }
        )
        content.id = id
        // Lowercases with the device's default locale, so the stored type can differ between
        // locales.
        content.type = type.toLowerCase(Locale.getDefault())
        content.name = name
        content.imageHref = imageUrl()
        content.adobeRSS = adobeRSS
        content.includeSponsor = isSponsored()
    }
