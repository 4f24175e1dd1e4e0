package com.evtetec.dependencyinjection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry
import dagger.Module
import dagger.Provides

/**
 * Android classes derived from the hosting activity, for components bound to an AppCompatActivity.
 */
@Module(includes = [ActivityExtensionModule::class])
class AppCompatActivityExtensionModule {

    @Provides
    fun provideSavedStateRegistry(activity: AppCompatActivity): SavedStateRegistry = activity.savedStateRegistry

    @Provides
    fun provideSupportFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}
