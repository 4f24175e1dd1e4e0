/*
 * Registers the Dagger-Android injector for PaywallGatewayActivity. Its activity-scoped
 * subcomponent combines the typed activity module, the application-helper and activity-helper
 * modules, and PaywallGatewayModule.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityHelperModule
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.dependencyinjection.ApplicationHelperModule
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaywallGatewayActivityInjectorModule {

    /**
     * A fresh subcomponent is built for each PaywallGatewayActivity instance that is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PaywallGatewayActivityModule::class,
            ApplicationHelperModule::class,
            ActivityHelperModule::class,
            PaywallGatewayModule::class
        ]
    )
    abstract fun providePaywallGatewayActivity(): PaywallGatewayActivity
}
