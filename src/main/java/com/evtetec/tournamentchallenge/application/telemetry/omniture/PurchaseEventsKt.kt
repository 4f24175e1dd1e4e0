/*
 * Registers adapters on an AdapterRegistry that turn four commerce telemetry events (checkout,
 * full-screen story paywall, purchase error and purchase success) into OmnitureReceiver calls.
 * Each registered lambda pulls the context objects it needs out of the ContextChain, builds the
 * shared app context with createAppContext, and passes a property map built by one of the private
 * params helpers. Those helpers join event-specific keys with commonContextData, which is added
 * last. The courier passed to an add function is captured by its lambda and used each time an
 * event of that type is handled.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.courier.BaseCourier
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.purchase.CommerceTelxContext
import com.evtetec.purchase.PurchaseFullScreenStoryEvent as FullScreenStoryTelxEvent
import com.evtetec.purchase.PurchaseErrorTelxEvent
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.commonContextData
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.d2cProductId
import com.evtetec.tournamentchallenge.application.telemetry.dssId
import com.evtetec.tournamentchallenge.application.telemetry.paywallPageName as resolvePageName
import com.evtetec.tournamentchallenge.application.telemetry.storyBuyName
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.trackPage

/**
 * Reports a checkout as the fixed page "Confirm Purchase". Each context is found by a separate
 * scan of the chain that takes the first match. Sequence.first() throws NoSuchElementException
 * when no context of that type is present, so the chain must hold all five types for this event.
 */
internal fun AdapterRegistry.addAdapterCheckoutTelxEvent(courier: BaseCourier) {
    register(CheckoutTelxEvent::class.java, OmnitureReceiver::class.java)
    { event: CheckoutTelxEvent, chain: ContextChain, receiver: OmnitureReceiver ->
        val applicationTelxContext =
            chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val commerceTelxContext =
            chain.asSequence().filterIsInstance<CommerceTelxContext>().first()
        val webAppTelxContext =
            chain.asSequence().filterIsInstance<WebAppContext>().first()
        val fantasyRootTelxContext =
            chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext =
            chain.asSequence().filterIsInstance<SessionContext>().first()

        receiver.trackPage(
            pageName = "Confirm Purchase",
            context = createAppContext(
                applicationTelxContext, fantasyRootTelxContext,
                sessionContext
            ),
            properties = event.checkoutParams(
                commerceContext = commerceTelxContext,
                applicationTelxContext = applicationTelxContext,
                webAppTelxContext = webAppTelxContext,
                fantasyRootTelxContext = fantasyRootTelxContext,
                courier = courier
            )
        )
    }
}

/**
 * Unlike the other page adapters, the page name here is not fixed. It comes from the commerce
 * context through resolvePageName with the captured courier. No WebAppContext is looked up, so the
 * chain does not need one for this event.
 */
internal fun AdapterRegistry.addAdapterPurchaseFullScreenStoryEvent(courier: BaseCourier) {
    register(FullScreenStoryTelxEvent::class.java, OmnitureReceiver::class.java)
    { event: FullScreenStoryTelxEvent, chain: ContextChain, receiver: OmnitureReceiver ->
        val applicationTelxContext =
            chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val commerceTelxContext =
            chain.asSequence().filterIsInstance<CommerceTelxContext>().first()
        val rootTelxContext =
            chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext =
            chain.asSequence().filterIsInstance<SessionContext>().first()

        receiver.trackPage(
            pageName = commerceTelxContext.resolvePageName(courier),
            context = createAppContext(
                applicationTelxContext, rootTelxContext,
                sessionContext
            ),
            properties = event.fullScreenStoryParams(
                commerceTelxContext, applicationTelxContext, rootTelxContext, courier
            )
        )
    }
}

/**
 * The event itself is ignored, so every purchase error yields the same properties for a given
 * chain. It is sent with trackAction rather than trackPage and needs no courier.
 */
internal fun AdapterRegistry.addAdapterPurchaseErrorTelxEvent() {
    register(PurchaseErrorTelxEvent::class.java, OmnitureReceiver::class.java)
    { _, chain: ContextChain, receiver: OmnitureReceiver ->
        val applicationTelxContext =
            chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val rootTelxContext =
            chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext =
            chain.asSequence().filterIsInstance<SessionContext>().first()

        receiver.trackAction(
            name = "Purchase Error",
            context = createAppContext(
                applicationTelxContext,
                rootTelxContext,
                sessionContext
            ),
            properties = purchaseErrorParams(applicationTelxContext, rootTelxContext)
        )
    }
}

/**
 * Reports a completed purchase as the page "Purchase - Success", with the order id, SKU and price
 * carried in the properties.
 */
internal fun AdapterRegistry.addAdapterPurchaseTelxEvent(courier: BaseCourier) {
    register(PurchaseTelxEvent::class.java, OmnitureReceiver::class.java)
    { event: PurchaseTelxEvent, chain: ContextChain, receiver: OmnitureReceiver ->
        val applicationTelxContext =
            chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val commerceTelxContext =
            chain.asSequence().filterIsInstance<CommerceTelxContext>().first()
        val webAppTelxContext =
            chain.asSequence().filterIsInstance<WebAppContext>().first()
        val rootTelxContext =
            chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext =
            chain.asSequence().filterIsInstance<SessionContext>().first()

        receiver.trackPage(
            pageName = "Purchase - Success",
            context = createAppContext(
                applicationTelxContext, rootTelxContext,
                sessionContext
            ),
            properties = event.purchaseParams(
                commerceTelxContext, applicationTelxContext, webAppTelxContext, rootTelxContext, courier
            )
        )
    }
}

/**
 * With Kotlin's map plus, entries from the right map replace equal keys on the left, so any key
 * that commonContextData also returns overrides the value set here. A null commerce context gives
 * "Unknown Page" for purchaseentry and an empty NavMethod. A null web app context passes a null
 * sport to storyBuyName.
 */
private fun CheckoutTelxEvent.checkoutParams(
    commerceContext: CommerceTelxContext?,
    applicationTelxContext: TcApplicationTelxContext,
    webAppTelxContext: WebAppContext?,
    fantasyRootTelxContext: TcRootTelxContext,
    courier: BaseCourier
) =
    mapOf(
        "purchaseentry" to (commerceContext?.let { it.resolvePageName(courier) } ?: "Unknown Page"),
        "NavMethod" to (commerceContext?.analytics?.startLocation ?: ""),
        "BuyLocation" to storyBuyName(webAppTelxContext?.sport),
        "&&products" to d2cProductId(sku),
        "PreviousPage" to "Event Paywall",
        "dssid" to dssId(applicationTelxContext)
    ) + commonContextData(applicationTelxContext, fantasyRootTelxContext, sku)

/**
 * Carries no event data: only the fixed previous page and the dssid, plus the common context data
 * built without a SKU.
 */
private fun purchaseErrorParams(
    applicationTelxContext: TcApplicationTelxContext,
    rootTelxContext: TcRootTelxContext
) = mapOf(
    "PreviousPage" to "Confirm Purchase",
    "dssid" to dssId(applicationTelxContext)
) + commonContextData(applicationTelxContext, rootTelxContext)

/**
 * Each of the three customData lookups gives an empty string when the commerce context, its
 * analytics, the map or the key is missing. For products, SKUs are deduplicated by toSet, which
 * keeps first-seen order, and then joined by joinProducts. PreviousPage is derived from the start
 * location through paywallNameFor, so a missing location falls to that function's default label.
 */
private fun FullScreenStoryTelxEvent.fullScreenStoryParams(
    commerceContext: CommerceTelxContext?,
    applicationTelxContext: TcApplicationTelxContext,
    rootTelxContext: TcRootTelxContext,
    courier: BaseCourier
) =
    mapOf<String, String>(
        "ArticleID" to (commerceContext?.analytics?.customData?.get("articleId") ?: ""),
        "Columnist" to (commerceContext?.analytics?.customData?.get("columnist") ?: ""),
        "ProgramData" to (commerceContext?.analytics?.customData?.get("programData") ?: ""),
        "PaywallShown" to "Yes",
        "PaywallVisits" to "$paywallVisits",
        "purchaseentry" to (commerceContext?.let { it.resolvePageName(courier) }
            ?: "Unknown Page"),
        "NavMethod" to (commerceContext?.analytics?.startLocation ?: ""),
        "&&products" to this.products.map { it.sku }.toSet().joinProducts(),
        "PreviousPage" to commerceContext?.analytics?.startLocation.paywallNameFor(),
        "dssid" to dssId(applicationTelxContext)
    ) + commonContextData(applicationTelxContext, rootTelxContext)

/**
 * The products string is built inline rather than by joinProducts, as a single entry with quantity
 * 1: sku "abc" and price 4.99 give "D2C;abc;1;4.99". A null orderId is reported as "Not Set".
 */
private fun PurchaseTelxEvent.purchaseParams(
    commerceContext: CommerceTelxContext?,
    applicationTelxContext: TcApplicationTelxContext,
    webAppTelxContext: WebAppContext?,
    rootTelxContext: TcRootTelxContext,
    courier: BaseCourier
) = mapOf(
    "PurchaseID" to (orderId ?: "Not Set"),
    "&&products" to "D2C;$sku;1;$price",
    "PreviousPage" to "Confirm Purchase",
    "purchaseentry" to (commerceContext?.let { it.resolvePageName(courier) }
        ?: "Unknown Page"),
    "NavMethod" to (commerceContext?.analytics?.startLocation ?: ""),
    "dssid" to dssId(applicationTelxContext),
    "BuyLocation" to storyBuyName(webAppTelxContext?.sport)
) + commonContextData(applicationTelxContext, rootTelxContext, sku)

/**
 * Maps a start location to a previous-page label. Only three exact values have their own labels.
 * Any other string, including null or a value that differs only in case, gets the league paywall
 * label.
 */
private fun String?.paywallNameFor(): String = when (this) {
    "Article" -> "ESPN+ Story Paywall"
    "ESPN+ Video" -> "Video"
    "Settings" -> "Settings"
    else -> "ESPN+ League Paywall"
}

/**
 * Prefixes each SKU with "D2C;" and separates entries with a comma: {"a", "b"} becomes
 * "D2C;a,D2C;b" and {"a"} becomes "D2C;a". An empty set yields an empty string instead of the bare
 * prefix that joinToString would otherwise return.
 */
private fun Set<String>.joinProducts(): String =
    takeIf { it.isNotEmpty() }?.joinToString(",D2C;", "D2C;") ?: ""
