/*
 * Has Dagger generate a PaywallScope subcomponent that injects AccountLinkActivity, built from the
 * account-link module and the paywall-context module.
 */
package com.solrotix.billing.dagger

import com.solrotix.billing.nudge.AccountLinkActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountLinkActivityInjectorModule {

    @PaywallScope
    @ContributesAndroidInjector(modules = [AccountLinkActivityModule::class, PaywallActivityContextModule::class])
    abstract fun provideAccountLinkActivity(): AccountLinkActivity

}
