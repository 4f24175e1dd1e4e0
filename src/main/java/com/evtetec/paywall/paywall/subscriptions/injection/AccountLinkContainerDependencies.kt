package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.MviParentCourier
import com.evtetec.paywall.AccountLinkContextBuilder
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

/**
 * AccountLinkContainerDependencies holds the container for the Account Link MVI.
 */
@Module
class AccountLinkContainerDependencies(
        @get:MviParentCourier
        @get:Provides
        val courier: Courier,
        @get:Provides
        val oneIdService: OneIdService,
        @get:Provides
        val baseUserEntitlementManager: BaseUserEntitlementManager,
        @get:Provides
        val accountLinkContextBuilder: AccountLinkContextBuilder
)
