/*
 * Wires the account-link screen. Application services and the telemetry root courier are packed
 * into AccountLinkContainerDependencies, which feeds the builder of the declared
 * AccountLinkDependencies subcomponent once per activity. A single activity-scoped
 * AccountLinkContextBuilder is shared by those container dependencies and the account-link
 * courier, so both work on the same builder state.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.paywall.AccountLinkContextBuilder
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkContainerDependencies
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkDependencies
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService

import dagger.Module
import dagger.Provides

@Module(includes = [AccountLinkActivityModule::class], subcomponents = [AccountLinkDependencies::class])
class AccountLinkModule {

    /**
     * Unscoped: each request packs the telemetry root courier, the identity service, the
     * entitlement manager and the activity's shared context builder into a fresh container object.
     */
    @Provides
    fun provideDependencies(
        telemetry: TelemetrySubcomponent,
        oneIdService: OneIdService,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        accountLinkContextBuilder: AccountLinkContextBuilder
    ): AccountLinkContainerDependencies =
        AccountLinkContainerDependencies(
            courier = telemetry.rootCourier(),
            oneIdService = oneIdService,
            baseUserEntitlementManager = baseUserEntitlementManager,
            accountLinkContextBuilder = accountLinkContextBuilder
        )

    /**
     * Builds the subcomponent once per activity from the container dependencies; later requests
     * within the same activity return that instance.
     */
    @ActivityScope
    @Provides
    fun provideAccountLinkDependencies(
        builder: AccountLinkDependencies.Builder,
        accountLinkContainerDependencies: AccountLinkContainerDependencies
    ): AccountLinkDependencies =
        builder
            .accountLinkDependenciesDependencies(accountLinkContainerDependencies)
            .build()

    /**
     * Activity-scoped, so every consumer in one activity, including the courier below and the
     * container dependencies above, receives the same builder.
     */
    @ActivityScope
    @Provides
    fun providePaywallContextBuilder(): AccountLinkContextBuilder =
        AccountLinkContextBuilder()

    /**
     * Unscoped, so each injection site gets its own courier object, yet all of them build context
     * from the same activity-scoped builder.
     */
    @Provides
    @CourierNode("AccountLinkCourier")
    fun provideAccountLinkCourier(
        @CourierNode("PARENT_COURIER_ACCOUNT_LINK") courier: Courier,
        accountLinkContextBuilder: AccountLinkContextBuilder
    ): Courier {
        // Chains under the account-link parent courier, which CourierAliasModule aliases to the
        // application courier. The courier keeps a bound reference to build on the scoped builder.
        return BuilderContextCourier(
            parent = courier,
            builderContext = accountLinkContextBuilder::build
        )
    }
}
