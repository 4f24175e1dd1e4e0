/*
 * Builds the Commerce container's inputs: a configuration, a component catalog, a courier wrapped
 * with a Commerce telemetry context builder, and the CommerceContainerDependencies bundle drawn
 * from the service and telemetry subcomponents. The configuration and the catalog provided here
 * are injected into the bundle provider, so the bundle depends on both. The catalog provider takes
 * a Provider of ComponentCatalog rather than the catalog itself, which defers the lookup of that
 * binding until the Provider is asked for it.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.prism.components.createComponentCatalog
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.cards.ui.buildCatalog
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseCallback
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRecord
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Provides dependencies for `Commerce` injection
 */
@Module
@Suppress("UNUSED")
abstract class CommerceDependenciesModule {

    /**
     * Supplies a configuration built with false, and this same value is what the catalog and
     * dependencies providers receive.
     */
    @Provides
    fun createCommerceConfiguration() = CommerceContainerConfiguration(false)

    /**
     * Creates a [ComponentCatalog] to provide the Prism components for Commerce
     */
    @Provides
    fun createCommerceComponentCatalog(
        activityHelper: ActivityHelper,
        configuration: CommerceContainerConfiguration,
        commerceComponentCatalog: Provider<ComponentCatalog>
    ): ComponentCatalog = createComponentCatalog(buildCatalog(), activityHelper, configuration, commerceComponentCatalog)

    @Provides
    fun providesCommerceCourier(
        courier: BaseCourier,
        commerceContextBuilder: CommerceTelxContextBuilder
    ): BaseCourier {
        // The build method reference is passed as a function rather than called here, so calling
        // it is left to the wrapper.
        return BuilderContextCourier(courier, commerceContextBuilder::build)
    }

    /**
     * Assembles the bundle from the service and telemetry subcomponents. The casts to
     * PurchaseProvider<Product2> and PurchaseCallback<PurchaseRecord> check only the raw type at
     * runtime because of erasure, so a type argument mismatch would surface only where those
     * generic members are used.
     */
    @Provides
    fun createCommerceContainerDependencies(
        service: TcServiceSubcomponent,
        telemetry: TelemetrySubcomponent,
        commerceContainerConfiguration: CommerceContainerConfiguration,
        commerceComponentCatalog: ComponentCatalog
    ): CommerceContainerDependencies {
        // The same purchaseRepository serves as the PurchaseCallback and the PurchaseRecordSource
        // (it implements both). The two positional nulls fill the arguments between
        // commerceComponentCatalog and commerceContainerConfiguration.
        return CommerceContainerDependencies(
            courier = telemetry.courier,
            breadCrumber = telemetry.breadCrumber,
            identityProvider = service.identityClient,
            purchaseProvider = service.fentatiaPurchaseProvider as PurchaseProvider<Product2>,
            entitlementRepository = service.entitlementRepository,
            productRepository = service.modelRepository,
            purchaseRepository = service.purchaseRepository as PurchaseCallback<PurchaseRecord>,
            purchaseActivator = service.purchaseRepository,
            accountHoldRepository = service.entitlementManager,
            paywallRepository = service.commerceService,
            tokenRepository = service.tokenRepository,
            sharedPreferences = service.preferences,
            commerceComponentCatalog = commerceComponentCatalog,
            null,
            null,
            commerceContainerConfiguration = commerceContainerConfiguration
        )
    }
}
