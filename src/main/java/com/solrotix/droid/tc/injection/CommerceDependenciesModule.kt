package com.solrotix.droid.tc.injection

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.Courier
import com.evtetec.courier.CourierChainNode
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.purchase.CommerceContextBuilder
import com.evtetec.purchase.PurchaseActivator
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRepository
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Abstract base for bindings shared by the activity and fragment subclasses. Each subclass
 * supplies its own scoped CommerceContextBuilder and CommerceNavigator.
 */
@Module
abstract class CommerceDependenciesModule {

    /**
     * Arguments are positional and must follow the constructor's order. The purchase repository is
     * passed twice, as PurchaseRepository and as PurchaseActivator, so it must implement both or
     * the cast throws. The two nulls fill nullable parameters.
     */
    @Provides
    fun provideDependencies(
        service: ServiceSubcomponent,
        telemetry: TelemetrySubcomponent,
        @Named("commerceConfiguration")
        commerceContainerConfiguration: CommerceContainerConfiguration,
        screenViewHolderDelegate: ScreenViewHolderDelegate
    ): CommerceContainerDependencies =
        CommerceContainerDependencies(
            telemetry.rootCourier(),
            telemetry.breadCrumber(),
            service.oneIdProvider,
            service.purchaseProvider as PurchaseProvider,
            service.entitlementRepository,
            service.productRepository,
            service.purchaseRepository as PurchaseRepository,
            service.purchaseRepository as PurchaseActivator,
            service.accountHoldRepository,
            service.paywallRepository,
            service.tokenRepository,
            service.sharedPreferences,
            screenViewHolderDelegate,
            null,
            null,
            commerceContainerConfiguration
        )

    @Provides
    fun provideScreenViewHolderDelegate(
        activityHelper: ActivityHelper,
        @Named("commerceConfiguration")
        configuration: CommerceContainerConfiguration
    ): ScreenViewHolderDelegate = ScreenViewHolderDelegate(
        activityHelpers = activityHelper,
        configuration = configuration
    )

    /**
     * Commerce events chain directly under the root telemetry courier. Their context comes from
     * the CommerceContextBuilder of the enclosing scope.
     */
    @Provides
    @CourierNode("CommerceCourier")
    fun providesCommerceCourier(
        telemetrySubcomponent: TelemetrySubcomponent,
        commerceContextBuilder: CommerceContextBuilder
    ): Courier {
        return BuilderContextCourier(
            parent = telemetrySubcomponent.rootCourier() as CourierChainNode,
            contextBuilder = commerceContextBuilder::build
        )
    }

    /**
     * MVI stays enabled here. The container dependencies and the view-holder delegate both read
     * this named configuration.
     */
    @Provides
    @Named("commerceConfiguration")
    fun provideCommerceContainerConfiguration(): CommerceContainerConfiguration {
        return CommerceContainerConfiguration(
            disableMvi = false
        )
    }

}
