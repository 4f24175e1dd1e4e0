/*
 * Supplies Dagger with an AdService built from the Application wherever AdService is injected.
 */
package com.evtetec.ads.injection

import android.app.Application
import com.evtetec.ads.AdService
import dagger.Module
import dagger.Provides

/**
 * A module for injecting [AdService]
 *
 */
@Module
class AdServiceModule {
    @Provides
    fun providesAdService(application: Application): AdService = AdService(application)
}
