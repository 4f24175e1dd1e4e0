/*
 * Registers the Dagger-Android injector for AccountLinkActivity, giving it an activity-scoped
 * subcomponent built from the account-link module and the courier aliases.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountLinkInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountLinkModule::class, CourierAliasModule::class])
    abstract fun provideAccountLinkActivity() : AccountLinkActivity

}
