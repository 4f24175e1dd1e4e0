/*
 * Registers LaunchActivity with dagger.android and installs LaunchActivityModule in its generated
 * ActivityScope subcomponent, so that module's bindings apply only while injecting LaunchActivity.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.ui.LaunchActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LaunchActivityInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = arrayOf(
            LaunchActivityModule::class))
    abstract fun provideLaunchActivity(): LaunchActivity

}
