/*
 * Adapts application services for the media gateway. The application courier, the paywall
 * repository and the purchase provider are bundled into MediaGatewayDependencies, which seeds the
 * declared MediaGatewayInjectorDependencies subcomponent once per activity.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector
import com.evtetec.mediaplayer.gateway.MediaGatewayInjectorDependencies
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

@Module(
    includes = [
        MediaGatewayInjector::class
    ],
    subcomponents = [MediaGatewayInjectorDependencies::class]
)
class MediaGatewayModule

{

    // Unscoped; both service fields are read from the service subcomponent on each call and are
    // not cached here.
    @Provides
    fun provideDependencies(
        @CourierNode("TournamentChallengeApplicationCourier")
        courier: Courier,
        serviceSubcomponent: ServiceSubcomponent
    ): MediaGatewayDependencies {
        return MediaGatewayDependencies(
            courier = courier,
            paywallRepository = serviceSubcomponent.paywallRepository,
            fentatiaPurchaseProvider = serviceSubcomponent.purchaseProvider
        )
    }

    // Activity-scoped, so all injections within one gateway activity share the same built
    // subcomponent.
    @ActivityScope
    @Provides
    fun component(
        builder: MediaGatewayInjectorDependencies.Builder,
        dependencies: MediaGatewayDependencies
    ): MediaGatewayInjectorDependencies {
        return builder
            .mediaGatewayDependencies(dependencies)
            .build()
    }

}
