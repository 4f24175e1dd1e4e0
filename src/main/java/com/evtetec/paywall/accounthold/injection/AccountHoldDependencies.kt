/*
 * Groups the six collaborators the account hold screen relies on into one immutable data class so
 * they can be handed over together; being a data class, it gets structural equals, hashCode and
 * copy.
 */
package com.evtetec.paywall.accounthold.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.navigation.HomeHandler
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService

data class AccountHoldDependencies(
        val courier: BaseCourier,
        val accountHoldSubcomponent: AccountHoldSubcomponent,
        val breadCrumber: Breadcrumber,
        val homeNavigator: HomeHandler,
        val oneIdService: OneIdService,
        val baseUserEntitlementManager: BaseUserEntitlementManager
)
