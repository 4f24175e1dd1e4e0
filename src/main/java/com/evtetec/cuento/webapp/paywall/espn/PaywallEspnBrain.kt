/*
 * Connects the paywall web app to native paywall and subscription handlers. Commands from
 * PaywallEspnCallback arrive through the public methods. attach starts two independent
 * subscriptions to the paywall tag stream: one forwards tags as entitlements, and the other
 * reloads stored cookies, writes them to every configured domain and hides the web app when any
 * were found.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.evtetec.Cookie2
import com.evtetec.CookieService
import com.evtetec.log.LogRouter
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import io.reactivex.Single

class PaywallEspnBrain(
        private val paywallCommands: PaywallEspnCommands,
        private val paywallHandler: PaywallHandler,
        private val subscriptionHandler: SubscriptionHandler,
        private val paywallEspnCookieRepository: PaywallEspnCookieRepository,
        private val cookieService: CookieService,
        private val cookieDomainProvider: CookieDomainProvider
) : WebAppBrain() {

    fun notifyPaywallTag(paywallTag: String?) {
        paywallHandler.setPaywallTag(paywallTag)
    }

    fun openSubscriptions() {
        subscriptionHandler.unsubscribe()
    }

    fun openSubscriptionsSupport() {
        subscriptionHandler.subscribe()
    }

    override fun attach() {
        super.attach()

        // An error ends this subscription after it is logged, so later tags are no longer sent as
        // entitlements.
        addDisposable(paywallHandler.observePaywallTags()
                .subscribe({ tags ->
                    paywallCommands.sendEntitlements(tags)
                }, { e ->
                    LogRouter.secondChannel.log("PaywallEspnBrain - entitlements error: " + e.message)
                })
        )

        addDisposable(paywallHandler.observePaywallTags()
                .flatMapSingle { updateCookies() }
                .filter { it != WebAppAction.Exit }
                .subscribe({ action -> eventSubject.onNext(action) },
                        { error -> LogRouter.firstChannel.log("PaywallEspnBrain cookie update error: $error") }))
    }

    /**
     * Applies the cookies before choosing the action, then yields Hide for a non-empty map or Exit
     * for an empty one.
     */
    private fun updateCookies(): Single<WebAppAction> {
        return paywallEspnCookieRepository.loadCookies().map { cookiesMap ->
            if (cookiesMap.isNotEmpty()) applyCookies(cookiesMap)

            if (cookiesMap.isNotEmpty()) WebAppAction.Hide else WebAppAction.Exit
        }
    }

    /**
     * Each entry becomes one "key=value" cookie set on every domain, so two entries and five
     * domains mean ten setCookies calls.
     */
    private fun applyCookies(cookiesMap: Map<String, String>) {
        for ((key, value) in cookiesMap) {
            val cookieString = "$key=$value"
            val cookie = Cookie2(cookieString)

            for (domain in cookieDomainProvider.getCookieDomains()) {
                cookieService.setCookies(domain, cookie)
            }
        }
    }
}
