/*
 * Registers an adapter that, for each ArticleViewOpenedEvent sent to a WatchSdkReceiver, loads
 * page metadata from buildPageParams with the story id added under "assetid" after sanitizing it.
 */
package com.evtetec.tournamentchallenge.application.telemetry.nielsen

import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.watchsdk.WatchSdkReceiver
import com.evtetec.tournamentchallenge.application.telemetry.buildPageParams
import com.solrotix.articleviewer.event.ArticleViewOpenedEvent
import org.json.JSONObject

internal fun AdapterRegistry.addArticleViewOpenedEvent() {
    register(ArticleViewOpenedEvent::class.java, WatchSdkReceiver::class.java) { event, _, receiver ->
        val params: JSONObject = buildPageParams("Article View", "Articles")
        // For example, the story id "12~ab c" becomes "12-abc": the tilde turns into a dash first,
        // then the space is dropped.
        params.put("assetid", sanitizeAssetId(event.storyId))
        receiver.loadMetaData(params)
    }
}

// Turns '~' into '-' and drops every character that is neither a word character nor '-'.
private fun sanitizeAssetId(assetId: String): String = assetId
    .replace(Regex("~"), "-")
    .replace(Regex("([^\\w-]+)"), "")
