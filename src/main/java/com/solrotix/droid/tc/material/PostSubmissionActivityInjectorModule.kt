/*
 * Registers PostSubmissionActivity with dagger.android, so an injector scoped with ActivityScope
 * is generated to fill its @Inject members.
 */
package com.solrotix.droid.tc.material

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostSubmissionActivityInjectorModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun providesPostSubmissionActivity(): PostSubmissionActivity

}
