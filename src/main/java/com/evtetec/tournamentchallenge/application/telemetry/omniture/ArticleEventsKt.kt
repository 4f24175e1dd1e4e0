/*
 * Registers two adapters on an AdapterRegistry that turn article viewer events into Omniture
 * tracking calls: an opened article becomes a page view named "Article View" and a share becomes a
 * "Sharing" action. Each handler pulls the context objects it needs out of the event's context
 * chain, builds the app context with createAppContext, and sends a flat map of string properties
 * built by the private helpers below. A missing context never stops tracking; the affected
 * properties fall back to an empty string or to whatever toYesNo and the other helpers return for
 * null.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.premiumContent as articleEventFlag
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.buildWebAppEventProperties
import com.evtetec.tournamentchallenge.application.telemetry.entitlementsString
import com.evtetec.tournamentchallenge.application.telemetry.purchaseMethod as purchaseMethodName
import com.evtetec.tournamentchallenge.application.telemetry.dssId
import com.evtetec.tournamentchallenge.application.telemetry.subscriberTypeName
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.trackPage
import com.evtetec.tournamentchallenge.application.telemetry.toYesNo
import com.solrotix.articleviewer.event.ArticleShareEvent
import com.solrotix.articleviewer.event.ArticleViewOpenedEvent
import com.solrotix.articleviewer.event.ArticleViewerContext

/** Registers the Omniture adapter that tracks article views. */
fun AdapterRegistry.addAdapterTrackArticleEvent() {
    register(
        ArticleViewOpenedEvent::class.java, OmnitureReceiver::class.java
    ) { event, chain, receiver ->
        val applicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        // Each lookup scans the chain again from its start and keeps the first match. If the chain
        // holds two contexts of the same type, the earlier one wins; if it holds none, the value
        // is null.
        val articleViewerContext = chain.asSequence().filterIsInstance<ArticleViewerContext>().firstOrNull()
        val rootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().firstOrNull()
        // Views are recorded as a page rather than an action. The receiver is passed in as an
        // argument here, while the share handler calls trackAction on the receiver.
        trackPage(
            receiver = receiver,
            pageName = "Article View",
            context = createAppContext(applicationTelxContext, rootTelxContext, sessionContext),
            properties = trackProperties(
                event = event,
                articleViewerContext = articleViewerContext,
                rootTelxContext = rootTelxContext,
                applicationTelxContext = applicationTelxContext
            )
        )
    }
}

/**
 * Registers the adapter for article shares. It also looks up a WebAppContext, which only the share
 * properties use.
 */
fun AdapterRegistry.addAdapterArticleShareEvent() {
    register(
        ArticleShareEvent::class.java, OmnitureReceiver::class.java
    ) { event, chain, receiver ->
        val applicationTelxContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().firstOrNull()
        val articleViewerContext = chain.asSequence().filterIsInstance<ArticleViewerContext>().firstOrNull()
        val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().firstOrNull()
        val rootTelxContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().firstOrNull()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().firstOrNull()
        // The action name "Sharing" matches the "event" property set in shareProperties.
        receiver.trackAction(
            name = "Sharing",
            context = createAppContext(applicationTelxContext, rootTelxContext, sessionContext),
            properties = shareProperties(
                event = event,
                articleViewerContext = articleViewerContext,
                webAppContext = webAppContext
            )
        )
    }
}

/**
 * Builds the share properties by joining the fixed article keys with the web app properties. With
 * Map plus, a key present in both maps takes the value from buildWebAppEventProperties. A null
 * articleViewerContext makes all five keys read from it empty strings.
 */
private fun shareProperties(
    event: ArticleShareEvent,
    articleViewerContext: ArticleViewerContext?,
    webAppContext: WebAppContext?
): Map<String, String> = mapOf(
    "ArticleID" to event.articleId.toString(),
    "event" to "Sharing",
    "Current Section in App" to (articleViewerContext?.currentSectionInApp ?: ""),
    "Sport" to (articleViewerContext?.sport ?: ""),
    "SportVersion" to (articleViewerContext?.sportVersion ?: ""),
    "LeagueManager" to (articleViewerContext?.leagueManager ?: ""),
    "PreviousPage" to (articleViewerContext?.previousPage ?: "")
) + buildWebAppEventProperties("Sharing", "article", webAppContext)

/**
 * Builds the page view properties, one key per entry. For example, a storyId of 42 and a headline
 * of "Final Four" give an ArticleHeadline of "42 - Final Four". "ContentType" and "Referring App"
 * are constants, and the yes/no keys go through toYesNo even when their source is null. Placement
 * is converted with toString only when present, otherwise it is an empty string.
 */
private fun trackProperties(
    event: ArticleViewOpenedEvent,
    articleViewerContext: ArticleViewerContext?,
    rootTelxContext: TcRootTelxContext?,
    applicationTelxContext: TcApplicationTelxContext?
): Map<String, String> = mapOf(
    "ArticleHeadline" to "${event.storyId} - ${event.headline}",
    "PreviousPage" to (articleViewerContext?.previousPage ?: ""),
    "Placement" to (articleViewerContext?.placement?.toString() ?: ""),
    "ContentType" to "HeadlineNews",
    "Current Section in App" to (articleViewerContext?.currentSectionInApp ?: ""),
    "HasFavorites" to rootTelxContext?.hasEspnAppInstalled.toYesNo(),
    "NavMethod" to (articleViewerContext?.navMethod ?: ""),
    "Sport" to (articleViewerContext?.sport ?: ""),
    "SportVersion" to (articleViewerContext?.sportVersion ?: ""),
    "Subsection" to (articleViewerContext?.subsection ?: ""),
    "ArticleID" to event.storyId,
    "Columnist" to event.byline,
    "PaywallShown" to articleEventFlag(event, applicationTelxContext, rootTelxContext),
    "PurchaseMethod" to purchaseMethodName(applicationTelxContext?.activeProviders),
    "SubscriberType" to subscriberTypeName(rootTelxContext),
    "Entitlements" to entitlementsString(rootTelxContext?.entitlements),
    "PushNotificationsEnabled" to applicationTelxContext?.notificationsEnabled.toYesNo(),
    "LeagueManager" to (articleViewerContext?.leagueManager ?: ""),
    "Referring App" to "",
    "PremiumContent" to event.premiumContent.toYesNo(),
    "DisneyPlusBundle" to rootTelxContext?.disneyPlusBundle.toYesNo(),
    "dssid" to dssId(applicationTelxContext)
)
