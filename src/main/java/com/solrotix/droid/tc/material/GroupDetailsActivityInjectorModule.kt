/*
 * Registers GroupDetailsActivity with dagger.android, so a subcomponent scoped with ActivityScope
 * is generated to inject its members.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.app.GroupDetailsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupDetailsActivityInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun providesGroupDetailsActivity(): GroupDetailsActivity

}
