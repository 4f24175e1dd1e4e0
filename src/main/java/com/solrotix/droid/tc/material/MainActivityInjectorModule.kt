/*
 * Registers MainActivity with dagger.android and installs CourierAliasModule in its generated
 * ActivityScope subcomponent, so those bindings are available when MainActivity is injected.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.injection.CourierAliasModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = arrayOf(
            CourierAliasModule::class))
    abstract fun provideMainActivity(): MainActivity

}
