/*
 * Dagger module that builds the dependency bundle for the account-hold paywall flow.
 * provideAccountHoldComponent takes the courier and breadcrumb tracker from the telemetry
 * subcomponent and joins them with the subcomponent built by provideAccountHoldSubcomponent and
 * the HomeHandler from provideHomeNavigator.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Activity
import com.evtetec.navigation.HomeHandler
import com.evtetec.paywall.accounthold.injection.AccountHoldDependencies
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent
import com.evtetec.tournamentchallenge.injection.glue.LogoutNavigator
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

@Module
class AccountHoldInjectionModule {

    @Provides
    fun provideAccountHoldComponent(
        telemetry: TelemetrySubcomponent,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        oneIdService: OneIdService,
        accountHoldSubcomponent: AccountHoldSubcomponent,
        homeNavigator: HomeHandler
    ) : AccountHoldDependencies {
        return AccountHoldDependencies(
            telemetry.courier,
            accountHoldSubcomponent,
            telemetry.breadCrumber,
            homeNavigator,
            oneIdService,
            baseUserEntitlementManager
        )
    }

    @Provides
    fun provideHomeNavigator(activity: Activity): HomeHandler {
        // The home handler is a LogoutNavigator bound to the current Activity, so the graph that
        // installs this module must supply an Activity.
        return LogoutNavigator(activity)
    }

    @Provides
    fun provideAccountHoldSubcomponent(builder: AccountHoldSubcomponent.Builder): AccountHoldSubcomponent {
        return builder.build()
    }
}
