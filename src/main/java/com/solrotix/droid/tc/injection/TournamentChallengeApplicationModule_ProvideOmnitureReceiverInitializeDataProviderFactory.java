/*
 * Supplies the initialization data provider to Dagger. It passes the Application, fetched from its
 * provider, to TournamentChallengeApplicationModule.provideOmnitureReceiverInitializeDataProvider.
 * The static method lets a caller with an Application in hand skip the provider, and create() only
 * stores the module and the provider. The object it returns is one input to the receiver factory
 * for this module.
 */
package com.solrotix.droid.tc.injection;

import android.app.Application;

import com.evtetec.omniture.OmnitureInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideOmnitureReceiverInitializeDataProviderFactory implements Factory<OmnitureInitializationDataProvider> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<Application> applicationProvider;

  public TournamentChallengeApplicationModule_ProvideOmnitureReceiverInitializeDataProviderFactory(
      TournamentChallengeApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OmnitureInitializationDataProvider get() {
    // The Application is resolved here on each call, not when the factory is built.
    return provideOmnitureReceiverInitializeDataProvider(module, applicationProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideOmnitureReceiverInitializeDataProviderFactory create(
      TournamentChallengeApplicationModule module,
      Provider<Application> applicationProvider) {
    return new TournamentChallengeApplicationModule_ProvideOmnitureReceiverInitializeDataProviderFactory(module, applicationProvider);
  }

  public static OmnitureInitializationDataProvider provideOmnitureReceiverInitializeDataProvider(
      TournamentChallengeApplicationModule instance, Application application) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOmnitureReceiverInitializeDataProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
