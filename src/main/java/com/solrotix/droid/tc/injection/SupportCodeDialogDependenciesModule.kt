/*
 * Provides the support code dialog's graph with a courier under the "SupportCodeDialogCourier"
 * node name and with a SupportCodeDialogContainerDependencies holder. Both are built from the
 * telemetry subcomponent's root courier, and the holder also gets the user entitlement manager.
 * SupportCodeDialogModule is included so its bindings join the same graph.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.Courier
import com.evtetec.paywall.paywall.subscriptions.injection.SupportCodeDialogContainerDependencies
import com.evtetec.paywall.paywall.subscriptions.injection.SupportCodeDialogModule
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.billing.BaseUserEntitlementManager

import dagger.Module
import dagger.Provides

@Module(includes = [SupportCodeDialogModule::class])
class SupportCodeDialogDependenciesModule {

    @CourierNode("SupportCodeDialogCourier")
    @Provides
    fun providesSubscriptionCourier(telemetrySubcomponent: TelemetrySubcomponent): Courier =
        telemetrySubcomponent.rootCourier()

    @Provides
    fun provideDependencies(telemetry: TelemetrySubcomponent,
                            baseUserEntitlementManager: BaseUserEntitlementManager): SupportCodeDialogContainerDependencies =
        SupportCodeDialogContainerDependencies(
            telemetry.rootCourier(), baseUserEntitlementManager
        )

}
