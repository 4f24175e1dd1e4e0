/*
 * Assembles the subscriptions container dependencies. The courier and breadcrumber come from the
 * telemetry subcomponent. The purchase provider, paywall repository and product repository come
 * from the service subcomponent. The entitlement manager, string resources and OneID service are
 * injected directly. The subscriptions component itself is built from its injected Builder.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.helper.app.StringResources
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseProvider
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService

class SubscriptionsModule {

    fun provideSubscriptionsDependencies(
        telemetry: TelemetrySubcomponent,
        tcServiceSubcomponent: TcServiceSubcomponent,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        stringHelper: StringResources,
        oneIdService: OneIdService,
    ): SubscriptionsContainerDependencies {
        return SubscriptionsContainerDependencies(
            courier = telemetry.courier,
            purchaseProvider = tcServiceSubcomponent.fentatiaPurchaseProvider as PurchaseProvider<Product2>,
            breadCrumber = telemetry.breadCrumber,
            paywallRepository = tcServiceSubcomponent.commerceService,
            productRepository = tcServiceSubcomponent.modelRepository,
            baseUserEntitlementManager = baseUserEntitlementManager,
            stringHelper = stringHelper,
            oneIdService = oneIdService,
        )
    }

    fun provideSubscriptionsConfiguration(
        builder: SubscriptionsComponent.Builder
    ): SubscriptionsComponent {
        return builder.build()
    }
}
