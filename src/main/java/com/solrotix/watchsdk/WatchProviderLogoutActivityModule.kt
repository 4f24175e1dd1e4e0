/*
 * Dagger module that generates a subcomponent injecting WatchProviderLogoutActivity's @Inject
 * fields.
 */
package com.solrotix.watchsdk

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class WatchProviderLogoutActivityModule {
    @ContributesAndroidInjector
    abstract fun provideWatchProviderActivity(): WatchProviderLogoutActivity

}
