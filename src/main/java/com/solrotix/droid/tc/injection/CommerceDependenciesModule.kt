/*
 * Shared base for the activity and fragment commerce graphs. It adapts application services into
 * the CommerceContainerDependencies the commerce container consumes, and provides the screen
 * view-holder delegate, the commerce courier and the configuration. Subclasses add the scoped
 * CommerceTelxContextBuilder and a navigator, so these providers run inside whichever commerce
 * subcomponent includes the subclass. Every binding here is unscoped, so each request builds a new
 * object, down to a new default configuration.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate
import com.evtetec.commerce.prism.components.createComponentCatalog
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.cards.ui.buildCatalog
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.Courier
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.identity.token.TokenProvider
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseCallback
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRecord
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

@Module
abstract class CommerceDependenciesModule {

    @Provides
    fun provideDependencies(
        service: ServiceSubcomponent,
        telemetry: TelemetrySubcomponent,
        @Named("commerceConfiguration")
        commerceContainerConfiguration: CommerceContainerConfiguration,
        activityHelper: ActivityHelper
    ): CommerceContainerDependencies {
        // The built dependencies take the Prism component catalog where the classic passed its view-holder delegate.
        lateinit var catalog: ComponentCatalog
        // The catalog takes a Provider of itself, so the lateinit variable is assigned only after
        // createComponentCatalog returns. The Provider reads it lazily; calling it before that
        // assignment would throw UninitializedPropertyAccessException.
        catalog = createComponentCatalog(buildCatalog(), activityHelper, commerceContainerConfiguration, Provider { catalog })
        // Arguments are positional, so their order must follow the CommerceContainerDependencies
        // constructor. The hold status, paywall check and token sources are small anonymous
        // adapters that forward to the service subcomponent at call time.
        return CommerceContainerDependencies(
            telemetry.rootCourier() as BaseCourier,
            telemetry.breadCrumber(),
            service.oneIdProvider,
            service.purchaseProvider as PurchaseProvider<Product2>,
            service.entitlementRepository,
            service.productRepository,
            service.purchaseRepository as PurchaseCallback<PurchaseRecord>,
            service.purchaseRepository,
            object : EntitlementStatusSource { override fun observeStatus() = service.accountHoldRepository.onHold() },
            object : PaywallContentHandler {
                // The identity map only widens the declared element type to CommerceContainer?,
                // matching what the handler interface returns.
                override fun checkPaywall(contentAction: PaywallContentAction, arguments: PaywallRepositoryArguments) =
                    service.paywallRepository.checkPaywall(contentAction, arguments).map<CommerceContainer?> { it }
            },
            object : TokenProvider {
                // Takes the first token the stream emits as a one-shot result; if the stream
                // completes without emitting, the result fails with NoSuchElementException.
                override fun getToken() = service.tokenRepository.token().firstOrError()
                override fun observeToken() = service.tokenRepository.token()
            },
            service.sharedPreferences,
            catalog,
            null,
            null,
            commerceContainerConfiguration
        )
    }

    /**
     * Builds the delegate from the activity helper and the same named configuration binding the
     * dependency bundle uses.
     */
    @Provides
    fun provideScreenViewHolderDelegate(
        activityHelper: ActivityHelper,
        @Named("commerceConfiguration")
        configuration: CommerceContainerConfiguration
    ): ScreenViewHolderDelegate = ScreenViewHolderDelegate(
        activityHelper = activityHelper,
        configuration = configuration
    )

    /**
     * Roots the commerce courier at the telemetry root courier. Context comes from the subclass's
     * scoped CommerceTelxContextBuilder through a bound method reference, so it is built when the
     * courier asks for it.
     */
    @Provides
    @CourierNode("CommerceCourier")
    fun providesCommerceCourier(
        telemetrySubcomponent: TelemetrySubcomponent,
        commerceContextBuilder: CommerceTelxContextBuilder
    ): Courier {
        return BuilderContextCourier(
            parent = telemetrySubcomponent.rootCourier(),
            builderContext = commerceContextBuilder::build
        )
    }

    @Provides
    @Named("commerceConfiguration")
    fun provideCommerceContainerConfiguration(): CommerceContainerConfiguration {
        // The built configuration has no MVI switch (MVI is always on).
        return CommerceContainerConfiguration()
    }

}
