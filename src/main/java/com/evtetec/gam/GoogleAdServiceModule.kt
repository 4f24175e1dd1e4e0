package com.evtetec.gam

import android.app.Application
import com.evtetec.ads.AdService
import com.evtetec.common.DeviceInfo
import com.evtetec.helper.app.StringHelper
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

@Module
class GoogleAdServiceModule {
    /**
     * The method has no scope annotation, so each injection builds a new ServerSideAdService.
     */
    @Provides
    fun providesServerSideAdService(
        oneIdService: OneIdService,
        adService: AdService,
        stringHelper: StringHelper,
        deviceInfo: DeviceInfo
    ) = ServerSideAdService(
        oneIdService = oneIdService,
        adsService = adService,
        stringHelper = stringHelper,
        device = deviceInfo
    )

    /**
     * Unscoped like the method above, so each injection gets a new instance.
     */
    @Provides
    fun providesClientSideAdService(
        application: Application
    ) = ClientSideAdService(application)
}
