/*
 * Registers EntriesFragment with dagger.android, so an injector scoped with ActivityScope is
 * generated to fill its @Inject members.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.app.EntriesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EntriesFragmentInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideEntriesFragment() : EntriesFragment

}
