/*
 * Provides telemetry helpers: a fallback of "unspecified" for blank strings, a builder for page
 * parameters in JSON, and a registry extension that calls five adapter registration functions in
 * order.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.nielsen.addAdapterAccountLinkFullTakeoverEvent
import com.evtetec.tournamentchallenge.application.telemetry.nielsen.addAdapterCheckoutTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.nielsen.addAdapterPurchaseFullScreenStoryEvent
import com.evtetec.tournamentchallenge.application.telemetry.nielsen.addAdapterPurchaseTelxEvent
import com.evtetec.tournamentchallenge.application.telemetry.nielsen.addArticleViewOpenedEvent
import org.json.JSONObject

internal fun String?.orUnspecified(): String =
    if (isNullOrBlank()) "unspecified" else this

/**
 * Example: pageName "article:123" and section "Top Stories" give section "TopStories", segA
 * "article", segB "article:123" and segC "Story". With no colon, segA is the whole name. A section
 * made only of spaces becomes "unspecified".
 */
internal fun buildPageParams(pageName: String, section: String): JSONObject {
    val sanitizedPage = pageName.substringBefore(":")
    return JSONObject().apply {
        put("section", section.replace(" ", "").orUnspecified())
        put("type", "static")
        put("segA", sanitizedPage.orUnspecified())
        put("segB", pageName.orUnspecified())
        put("segC", if (pageName.contains("article", true)) "Story" else "Page")
    }
}

internal fun AdapterRegistry.sendAllEvents() {
    addAdapterCheckoutTelxEvent()
    addAdapterPurchaseTelxEvent()
    addAdapterAccountLinkFullTakeoverEvent()
    addAdapterPurchaseFullScreenStoryEvent()
    addArticleViewOpenedEvent()
}
