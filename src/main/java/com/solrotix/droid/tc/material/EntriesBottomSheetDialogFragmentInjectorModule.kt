/*
 * Registers EntriesBottomSheetDialogFragment with dagger.android, so a subcomponent scoped with
 * ActivityScope is generated to inject this dialog fragment's members.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EntriesBottomSheetDialogFragmentInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideEntriesBottomSheetDialogFragment() : EntriesBottomSheetDialogFragment

}
