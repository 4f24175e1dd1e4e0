/*
 * Builds the two ad services by passing the given objects straight into their constructors. It
 * holds no state of its own, so every call returns a new instance.
 */
package com.evtetec.gam

import android.app.Application
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.helper.app.StringResources
import com.solrotix.onboarding.OneIdService

class AdServiceFactory {

    fun createClientSideAdService(
        application: Application,
        clientSideAdPrivacy: ClientSideAdPrivacy
    ): ClientSideAdService{
        return ClientSideAdService(
            application,
            clientSideAdPrivacy
        )
    }

    /**
     * The server-side service reads its strings and device details when it is constructed, so the
     * values captured here stay fixed for that instance.
     */
    fun createServerSideAdService(
        oneIdService: OneIdService,
        advertisingIdService: AdvertisingIdProvider2,
        stringHelper: StringResources,
        deviceInfo: DeviceInfo2
    ): ServerSideAdService{
        return ServerSideAdService(
            oneIdService = oneIdService,
            advertisingIdService = advertisingIdService,
            stringHelper = stringHelper,
            deviceInfo = deviceInfo
        )
    }
}
