/*
 * Holds only the static provideMediaGateway, which builds GatewayDependencies from
 * MediaPlayerModule using a courier and a TcServiceSubcomponent, and throws NullPointerException
 * if the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.gateway.GatewayDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaGatewayProviderModule implements Factory<GatewayDependencies> {

  public static GatewayDependencies provideMediaGateway(
      MediaPlayerModule module, BaseCourier courier, TcServiceSubcomponent serviceSubcomponent) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaPlayerGateway(courier, serviceSubcomponent));
  }
}
