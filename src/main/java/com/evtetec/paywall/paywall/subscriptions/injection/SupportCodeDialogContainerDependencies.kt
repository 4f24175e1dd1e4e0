package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.MviParentCourier
import com.solrotix.billing.BaseUserEntitlementManager
import dagger.Module
import dagger.Provides

/**
 * SupportCodeDialogContainerDependencies is a container class for type-safe, shared dependencies
 * used within the subtree of the support code dialog DI tree.
 */
@Module
class SupportCodeDialogContainerDependencies(
        @get:MviParentCourier
        @get:Provides
        val courier: Courier,
        @get:Provides
        val baseUserEntitlementManager: BaseUserEntitlementManager
)
