/*
 * Registers VertBracActivity with dagger.android, so a subcomponent scoped with ActivityScope is
 * generated to inject this activity's members.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VertBracActivityInjectorModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideVertBracActivity()  : VertBracActivity
}
