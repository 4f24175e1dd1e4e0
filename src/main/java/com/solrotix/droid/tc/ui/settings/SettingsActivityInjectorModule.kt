/*
 * Dagger module whose ContributesAndroidInjector method generates the subcomponent that injects
 * SettingsActivity, using the settings, courier alias and support code dialog modules.
 */
package com.solrotix.droid.tc.ui.settings

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.injection.CourierAliasModule
import com.solrotix.droid.tc.injection.SupportCodeDialogInjectorModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module used for dependency injection
 */
@Module
abstract class SettingsActivityInjectorModule {
    /**
     * ActivityScope bindings live once per generated SettingsActivity subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsActivityModule::class, CourierAliasModule::class, SupportCodeDialogInjectorModule::class])
    abstract fun provideSettingsActivity(): SettingsActivity
}
