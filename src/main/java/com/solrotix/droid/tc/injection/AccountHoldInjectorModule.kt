/*
 * Registers a Dagger-Android injector for AccountHoldActivity. The activity gets its members from
 * an activity-scoped subcomponent built from the account-hold, activity-helper and courier-alias
 * modules.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityHelperModule
import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.billing.accounthold.AccountHoldActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountHoldInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountHoldModule::class,
        ActivityHelperModule::class, CourierAliasModule::class])
    abstract fun provideAccountHoldActivity(): AccountHoldActivity

}
