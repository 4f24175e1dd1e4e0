/*
 * Supplies a FantasyService from TcAppModule with no other inputs, so the factory holds only the
 * module; CommerceApiFactory takes this type as one of its inputs.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.FantasyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FantasyServiceFactory implements Factory<FantasyService> {
  public final TcAppModule module;

  public FantasyServiceFactory(TcAppModule module) {
    this.module = module;
  }

  @Override
  public FantasyService get() {
    return proxyProvideFantasyService(module);
  }

  public static FantasyServiceFactory create(TcAppModule module) {
    return new FantasyServiceFactory(module);
  }

  public static FantasyService proxyProvideFantasyService(TcAppModule instance) {
    // The FantasyService comes from the module's provideStandardQueryParameters; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStandardQueryParameters());
  }
}
