/*
 * Supplies the subscriptions activity graph with a named router, a parent courier and a
 * SubscriptionsContainerDependencies holder. The holder is assembled from the telemetry and
 * service subcomponents plus injected helpers. SubscriptionsComponent is declared as a
 * subcomponent here so that its builder can be injected and built with no inputs. Including
 * SubscriptionsActivityModule brings its bindings into the same activity graph.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringResources
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseProvider
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.dependencyinjection.Router
import com.evtetec.mvi.MviRouter
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsActivityModule
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.droid.tc.paywall.SubscriptionsRouter

import dagger.Module
import dagger.Provides

@Module(includes = [SubscriptionsActivityModule::class], subcomponents = [SubscriptionsComponent::class])
class SubscriptionsModule {

    /**
     * Binds the concrete SubscriptionsRouter to the MviRouter type under the subscriptions router
     * name, so consumers request the interface by that name.
     */
    @Router(name = "ROUTER_NAME_SUBSCRIPTIONS")
    @Provides
    fun provideRouter(subscriptionsRouter: SubscriptionsRouter): MviRouter {
        return subscriptionsRouter
    }

    /**
     * Both this binding and the holder below call rootCourier() on the telemetry subcomponent
     * separately.
     */
    @CourierNode("PARENT_COURIER_SUBSCRIPTIONS")
    @Provides
    fun providesSubscriptionCourier(telemetrySubcomponent: TelemetrySubcomponent): Courier =
            telemetrySubcomponent.rootCourier()

    /**
     * At runtime the root courier must be a BaseCourier, or the first cast throws
     * ClassCastException when the holder is built. The cast to PurchaseProvider<Product2> checks
     * only the raw type, not its type argument.
     */
    @Provides
    fun provideSubscriptionDependencies(telemetrySubcomponent: TelemetrySubcomponent,
                                   serviceSubcomponent: ServiceSubcomponent, baseUserEntitlementManager: BaseUserEntitlementManager,
                                   stringHelper: StringResources, oneIdService: OneIdService): SubscriptionsContainerDependencies =
            SubscriptionsContainerDependencies(
                    telemetrySubcomponent.rootCourier() as BaseCourier, serviceSubcomponent.purchaseProvider as PurchaseProvider<Product2>, telemetrySubcomponent.breadCrumber(),
                    object : PaywallContentHandler {
                        // Adapts the service subcomponent's paywall repository to
                        // PaywallContentHandler. The identity map only widens each emitted value
                        // to CommerceContainer? and does not change it.
                        override fun checkPaywall(contentAction: PaywallContentAction, arguments: PaywallRepositoryArguments) =
                            serviceSubcomponent.paywallRepository.checkPaywall(contentAction, arguments).map<CommerceContainer?> { it }
                    },
                    serviceSubcomponent.productRepository, baseUserEntitlementManager, stringHelper, oneIdService
            )

    /**
     * Activity-scoped, so the subscriptions subcomponent is created once per activity; it reads the
     * holder above from this activity's graph.
     */
    @ActivityScope
    @Provides
    fun provideSubscriptionsDependencies(builder: SubscriptionsComponent.Builder): SubscriptionsComponent {
        return builder.build()
    }
}
