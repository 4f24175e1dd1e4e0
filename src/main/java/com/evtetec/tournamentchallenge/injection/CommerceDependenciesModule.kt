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
import com.evtetec.purchase.Purchase
import com.evtetec.purchase.PurchaseActivator
import com.evtetec.purchase.PurchaseRepository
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
     * The commerce container configuration is built with its single flag set to false.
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
        // Wraps the incoming courier and hands it the commerce context builder's build function.
        return BuilderContextCourier(courier, commerceContextBuilder::build)
    }

    /**
     * Courier and bread crumber come from the telemetry subcomponent; every other service comes
     * from the service subcomponent.
     */
    @Provides
    fun createCommerceContainerDependencies(
        service: TcServiceSubcomponent,
        telemetry: TelemetrySubcomponent,
        commerceContainerConfiguration: CommerceContainerConfiguration,
        commerceComponentCatalog: ComponentCatalog
    ): CommerceContainerDependencies {
        // The same purchaseRepository is cast to both PurchaseRepository and PurchaseActivator, so
        // a value that does not implement both interfaces throws ClassCastException here. The two
        // positional nulls fill the arguments between componentCatalogProvider and configuration.
        return CommerceContainerDependencies(
            courier = telemetry.courier,
            breadCrumber = telemetry.breadCrumber,
            identityProvider = service.identityClient,
            purchaseProvider = service.fentatiaPurchaseProvider,
            entitlementRepository = service.entitlementRepository,
            productRepository = service.modelRepository,
            purchaseRepository = service.purchaseRepository as PurchaseRepository<Purchase>,
            purchaseActivator = service.purchaseRepository as PurchaseActivator<Purchase>,
            entitlementManager = service.entitlementManager,
            paywallContentHandler = service.commerceService,
            tokenProvider = service.tokenRepository,
            preferences = service.preferences,
            componentCatalogProvider = commerceComponentCatalog,
            null,
            null,
            configuration = commerceContainerConfiguration
        )
    }
}
