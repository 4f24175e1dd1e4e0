/*
 * Dagger module that takes an injected activity of type T and exposes it as FragmentActivity, as
 * AppCompatActivity and through its Application.
 */
package com.evtetec.dependencyinjection

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides

@Module(includes = [ApplicationHelperModule::class, AppCompatActivityExtensionModule::class])
abstract class AppCompatActivityModule<T : AppCompatActivity> {

    @Provides
    fun provideFragmentActivity(activity: T): FragmentActivity = activity

    /**
     * Reads the application from the injected activity instead of holding a reference of its own.
     */
    @Provides
    fun provideApplication(activity: T): Application = activity.application

    @Provides
    fun provideAppCompatActivity(activity: T): AppCompatActivity = activity
}
