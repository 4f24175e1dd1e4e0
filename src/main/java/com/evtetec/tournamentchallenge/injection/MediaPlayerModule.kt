/*
 * Builds media player gateway dependencies from the courier and the service subcomponent. Its
 * commerceService acts as the paywall repository, and fentatiaPurchaseProvider is passed straight
 * through.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.gateway.GatewayDependencies

class MediaPlayerModule {

    fun provideMediaPlayerGateway(
        courier: BaseCourier,
        serviceSubcomponent: TcServiceSubcomponent
    ): GatewayDependencies {
        return GatewayDependencies(
            courier = courier,
            paywallRepository = serviceSubcomponent.commerceService,
            fentatiaPurchaseProvider = serviceSubcomponent.fentatiaPurchaseProvider
        )
    }
}
