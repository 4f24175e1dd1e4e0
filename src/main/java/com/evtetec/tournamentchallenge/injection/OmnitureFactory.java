/*
 * Provides OmnitureInitializationData by passing the Application from its provider to
 * TelxModule.provideOmnitureDataProvider. OmnitureReceiverFactory takes this type as one of its
 * inputs.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.omniture.OmnitureInitializationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmnitureFactory implements Factory<OmnitureInitializationData> {
  public final TelxModule module;

  public final Provider<Application> applicationProvider;

  public OmnitureFactory(TelxModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static OmnitureFactory create(final TelxModule module,
      final Provider<Application> applicationProvider) {
    return new OmnitureFactory(module, applicationProvider);
  }

  public static OmnitureInitializationData provideOmniture(final TelxModule instance,
      final Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureDataProvider(application));
  }

  @Override
  public OmnitureInitializationData get() {
    // The data is requested from the module on every call, since the factory holds only the module
    // and the provider.
    return provideOmniture(module, applicationProvider.get());
  }
}
