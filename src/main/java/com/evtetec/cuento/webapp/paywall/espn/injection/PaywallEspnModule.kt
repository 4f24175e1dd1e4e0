/*
 * Dagger module that exposes the paywall brain, callback, commands and supports under the engine's
 * generic WebAppBrain, WebAppCallback, WebAppCommands and SupportsProvider types. The brain is
 * built from the injected commands plus the handlers, cookie repository, cookie service and domain
 * provider carried by WebAppPaywallEspnDependencies, which must itself be bound in the graph. The
 * callback receives the brain together with the engine taken from WebAppCoreComponentBase.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCallback
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCommands
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase
import dagger.Module
import dagger.Provides

@Module
class PaywallEspnModule {
    @Provides
    fun bindBrain(paywallEspnBrain: PaywallEspnBrain): WebAppBrain = paywallEspnBrain

    /**
     * Arguments are positional and must follow PaywallEspnBrain's constructor order; everything
     * except the commands is read from the dependencies holder.
     */
    @Provides
    fun providePaywallEspnBrain(
        paywallCommands: PaywallEspnCommands,
        dependencies: WebAppPaywallEspnDependencies
    ): PaywallEspnBrain =
        PaywallEspnBrain(
            paywallCommands,
            dependencies.paywallHandler,
            dependencies.subscriptionHandler,
            dependencies.paywallEspnCookieRepository,
            dependencies.cookieService,
            dependencies.cookieDomainProvider
        )

    @Provides
    fun provideCallbacks(
        paywallEspnBrain: PaywallEspnBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback =
        PaywallEspnCallback(
            paywallEspnBrain,
            webAppSubcomponent.webAppEngine
        )
    
    @Provides
    fun bindCommands(paywallCommands: PaywallEspnCommands): WebAppCommands = paywallCommands
    
    @Provides
    fun providePaywallEspnCommands(): PaywallEspnCommands = PaywallEspnCommands()

    /**
     * Advertises three command names, each mapped to 1, through a fixed map.
     */
    @Provides
    fun provideSupports(): SupportsProvider = ConstantSupportsProvider(mapOf(
            "openPaywallEspn" to 1,
            "openSubscriptionsSupportEspn" to 1,
            "openSubscriptionsEspn" to 1
    ))
}
