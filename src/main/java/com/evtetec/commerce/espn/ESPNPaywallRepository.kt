/*
 * Builds a paywall container for a content action by fetching a flow from the commerce API and the
 * product records, then mapping the two together. checkPaywall picks an analytics label from the
 * action and hands off to buildPaywallItem. buildPaywallItem zips the flow from requestFlow with
 * the loaded records. requestFlow first gathers login state, account-hold status and the paywall
 * URL, then calls the API. Override flags in the arguments replace the identity and hold lookups
 * with a fixed true.
 */
package com.evtetec.commerce.espn

import com.evtetec.api.commerce.CommerceApi
import com.evtetec.api.commerce.model.Flow
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.mapper.FlowMapper
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.entitlement.dtci.toStateCode
import com.evtetec.identity.core.IdentityService
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.purchase.CommerceAnalytics
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class ESPNPaywallRepository(
    private val paywallApi: CommerceApi,
    private val mapper: FlowMapper,
    private val productRepository: RecordRepository,
    private val accountHoldRepository: EntitlementStatusSource,
    private val paywallUrlProvider: () -> Single<String>,
    private val identityProvider: IdentityService<*>,
    private val ioScheduler: Scheduler = Schedulers.io(),
) : PaywallContentHandler {

    override fun checkPaywall(
        contentAction: PaywallContentAction,
        arguments: PaywallRepositoryArguments
    ): Single<CommerceContainer?> {
        // Only Refresh, Dismiss and Reset get their own screen label; every other action,
        // including any added later, falls into the else branch.
        val source = when (contentAction) {
            PaywallContentAction.Refresh ->
                CommerceAnalytics(
                    "Settings",
                    "generic",
                    customData = arguments.customData
                )
            PaywallContentAction.Dismiss ->
                CommerceAnalytics(
                    "Article",
                    "generic",
                    customData = arguments.customData
                )
            PaywallContentAction.Reset ->
                CommerceAnalytics(
                    "ESPN+ Video",
                    "generic",
                    customData = arguments.customData
                )
            else ->
                CommerceAnalytics(
                    "ESPN+ League",
                    "generic",
                    customData = arguments.customData
                )
        }
        return buildPaywallItem(arguments, source)
    }

    private fun resolveAccountHold(
        paywallArguments: PaywallRepositoryArguments
    ): Single<Boolean> {
        // The override skips the status source entirely, so the hold repository is not subscribed
        // to in this case.
        return if (paywallArguments.onHoldOverride) {
            Single.just(true)
        } else {
            // firstOrError takes just the current status; if the stream completes without
            // emitting, the Single errors and the whole paywall request fails.
            accountHoldRepository.observeStatus().firstOrError()
        }
    }

    private fun buildPaywallItem(paywallArguments: PaywallRepositoryArguments, source: CommerceAnalytics): Single<CommerceContainer?> {
        val flowObservable = requestFlow(paywallArguments)
        val productObservable = productRepository.loadRecords()
        // zip waits for both sources; if either one errors, the mapper is never called and the
        // error reaches the caller.
        return Single.zip(
            flowObservable,
            productObservable,
            BiFunction<Flow,List<com.evtetec.model.core.ProductPackage>,CommerceContainer?> { flow:Flow, records:List<com.evtetec.model.core.ProductPackage> ->
                mapper.flowToCommerceContainer(
                    flow,
                    products = records,
                    screenStyle = ScreenStyle.REGULAR,
                    analytics = source
                )
            }
        )
            .subscribeOn(ioScheduler)
    }

    private fun requestFlow(
        paywallArguments: PaywallRepositoryArguments
    ): Single<Flow> {
        // Identity state is read once and reduced to the profile's loggedIn flag.
        val loggedInObservable: Single<Boolean> = if (paywallArguments.loggedInOverride) {
            Single.just(true)
        } else {
            identityProvider.observeState()
                .firstOrError()
                .map { it.profile.loggedIn }
        }

        val onHoldObservable = resolveAccountHold(paywallArguments)
        val paywallUrlObservable = paywallUrlProvider()

        // The Triple is ordered url, loggedIn, onHold, which is why the API call below reads first
        // as the URL and third as the hold flag.
        return Single.zip(
            loggedInObservable,
            onHoldObservable,
            paywallUrlObservable
        ) { loggedIn, onHold, url ->
            Triple(url, loggedIn, onHold)
        }
            .flatMap {
                // The hold flag is turned into a payment state code, and the action name is fixed
                // for every call.
                paywallApi.paywall(it.first, action = "generic-roadblock", loggedIn = it.second, paymentState = it.third.toStateCode())
            }
    }
}
