package com.evtetec.gam

import android.app.Application
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.helper.app.StringResources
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
        application: Application
    ) = ServerSideAdService(
        oneIdService = oneIdService,
        advertisingIdService = AdvertisingIdProvider2(application),
        stringHelper = StringResources(application),
        deviceInfo = DeviceInfo2(application.resources)
    )

    /**
     * Unscoped like the method above, so each injection gets a new instance. This edition has no
     * privacy string to add to the ad tag.
     */
    @Provides
    fun providesClientSideAdService(
        application: Application
    ) = ClientSideAdService(application, object : ClientSideAdPrivacy {
        override fun getPrivacyString() = ""
    })
}
