/*
 * Singleton-scoped Dagger subcomponent whose only module is MediaGatewayDependencies; it declares
 * no accessors or injection methods.
 */
package com.evtetec.mediaplayer.gateway

import dagger.Subcomponent

import javax.inject.Singleton

@Subcomponent(modules = [MediaGatewayDependencies::class])
@Singleton
abstract class MediaGatewayInjectorDependencies {


    @Subcomponent.Builder
    interface Builder {
        /**
         * Dagger cannot construct this module because it has constructor arguments, so an instance
         * must be passed here before build().
         */
        fun mediaGatewayDependencies(dependencies: MediaGatewayDependencies): Builder
        fun build(): MediaGatewayInjectorDependencies
    }
}
