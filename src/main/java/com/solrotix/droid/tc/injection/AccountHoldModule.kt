/*
 * Supplies the account-hold screen's graph. It includes the activity module and declares the
 * AccountHoldDependencies subcomponent, building one instance of it per activity. It also binds
 * the router, breadcrumber, analytics and translation implementations the screen consumes.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.dependencyinjection.Router
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.solrotix.billing.accounthold.injection.AccountHoldActivityModule
import com.solrotix.billing.accounthold.injection.AccountHoldDependencies
import com.solrotix.billing.accounthold.AccountHoldAnalyticsService
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.droid.tc.paywall.AccountHoldRouter
import com.solrotix.droid.tc.paywall.PaywallTranslationManagerImpl
import com.solrotix.droid.tc.paywall.TCAccountHoldAnalyticsService

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(includes = [AccountHoldActivityModule::class], subcomponents = [AccountHoldDependencies::class])
class AccountHoldModule {

    /**
     * Activity-scoped, so the generated builder runs once and the same AccountHoldDependencies is
     * returned for the rest of the activity.
     */
    @ActivityScope
    @Provides
    fun subcomponent(builder: AccountHoldDependencies.Builder): AccountHoldDependencies {
        return builder.build()
    }

    /**
     * Hands the injected AccountHoldRouter out as the MviRouter requested under the account-hold
     * router qualifier.
     */
    @Provides
    @Router("ROUTER_NAME_ACCOUNT_HOLD")
    fun provideAccountHold(accountHoldRouter: AccountHoldRouter): MviRouter {
        return accountHoldRouter as MviRouter
    }

    /**
     * Rebinds the breadcrumber named FantasyBreadcrumber as the unqualified BreadCrumber, so
     * consumers in this graph get that instance without naming it.
     */
    @Provides
    fun provideBreadCrumber(@Named("FantasyBreadcrumber") breadCrumber: BreadCrumber): BreadCrumber {
        return breadCrumber
    }

    /** The classic edition reports account-hold events through its own analytics helper. */
    @Provides
    fun provideAccountHoldAnalyticsService(): AccountHoldAnalyticsService = TCAccountHoldAnalyticsService()

    /**
     * Unscoped, so each request creates a new translation manager.
     */
    @Provides
    fun provideTranslationManager(): PaywallTranslationManager = PaywallTranslationManagerImpl()
}
