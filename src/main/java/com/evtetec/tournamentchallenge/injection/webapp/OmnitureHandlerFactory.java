package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.omniture.OmnitureReceiver;
import com.evtetec.webapp.cuento.analyticsomniture.OmnitureHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns an OmnitureReceiver into an OmnitureHandler via OmnitureModule.provideOmnitureHandler.
 * OmnitureModuleFactory takes an OmnitureHandler provider as its only input.
 */
public final class OmnitureHandlerFactory implements Factory<OmnitureHandler> {
  public final OmnitureModule module;

  public final Provider<OmnitureReceiver> receiverProvider;

  public OmnitureHandlerFactory(OmnitureModule module,
      Provider<OmnitureReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  public static OmnitureHandlerFactory create(OmnitureModule module,
      Provider<OmnitureReceiver> receiverProvider) {
    return new OmnitureHandlerFactory(module, receiverProvider);
  }

  public static OmnitureHandler provideOmnitureHandler(OmnitureModule instance,
      OmnitureReceiver receiver) {
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureHandler(receiver));
  }

  @Override
  public OmnitureHandler get() {
    return provideOmnitureHandler(module, receiverProvider.get());
  }
}
