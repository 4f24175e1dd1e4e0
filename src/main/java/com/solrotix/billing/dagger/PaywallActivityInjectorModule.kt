/*
 * Has Dagger generate a PaywallScope subcomponent that injects PaywallActivity, using only the
 * paywall-context module.
 */
package com.solrotix.billing.dagger

import com.solrotix.billing.paywall.PaywallActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaywallActivityInjectorModule {

    @PaywallScope
    @ContributesAndroidInjector(modules = [PaywallActivityContextModule::class])
    abstract fun providePaywallActivity(): PaywallActivity

}
