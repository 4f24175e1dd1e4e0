/*
 * Registers an activity-scoped Android injector for SubscriptionsActivity. Its generated
 * subcomponent installs SubscriptionsModule, so those bindings are available when the activity is
 * injected.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SubscriptionsInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [SubscriptionsModule::class])
    abstract fun provideSubscriptionsActivity(): SubscriptionsActivity
}
