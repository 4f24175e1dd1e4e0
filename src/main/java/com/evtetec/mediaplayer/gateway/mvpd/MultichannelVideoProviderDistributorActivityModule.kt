/*
 * Dagger module that generates an Android injector, so the provider login activity receives its
 * @Inject fields.
 */
package com.evtetec.mediaplayer.gateway.mvpd

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MultichannelVideoProviderDistributorActivityModule {

    @ContributesAndroidInjector
    abstract fun provideMultichannelVideoProviderDistributorActivity(): MultichannelVideoProviderDistributorActivity
}
