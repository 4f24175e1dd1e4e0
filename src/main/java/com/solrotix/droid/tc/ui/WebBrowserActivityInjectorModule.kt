/*
 * Registers WebBrowserActivity with Dagger Android, so an activity-scoped injector is generated
 * for it.
 */
package com.solrotix.droid.tc.ui

import com.evtetec.dependencyinjection.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebBrowserActivityInjectorModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun provideWebBrowserActivity() : WebBrowserActivity
}
