/*
 * Provides a FlowMapper built by TcCommerceModule.providePaywallDataMapper from the Application
 * taken from its provider.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.commerce.mapper.FlowMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceMapperFactory implements Factory<FlowMapper> {
  public final TcCommerceModule module;

  public final Provider<Application> applicationProvider;

  public CommerceMapperFactory(TcCommerceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static CommerceMapperFactory create(TcCommerceModule module,
      Provider<Application> applicationProvider) {
    return new CommerceMapperFactory(module, applicationProvider);
  }

  public static FlowMapper provideMapper(TcCommerceModule instance,
      Application application) {
    // A null mapper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallDataMapper(application));
  }

  @Override
  public FlowMapper get() {
    // The Application is resolved on each call, and the mapper is requested from the module every
    // time, since this factory holds no instance.
    return provideMapper(module, applicationProvider.get());
  }
}
