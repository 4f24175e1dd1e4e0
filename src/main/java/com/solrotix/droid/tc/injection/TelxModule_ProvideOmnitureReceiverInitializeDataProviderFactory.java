package com.solrotix.droid.tc.injection;

import android.app.Application;
import com.evtetec.omniture.OmnitureInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelxModule_ProvideOmnitureReceiverInitializeDataProviderFactory implements Factory<OmnitureInitializationDataProvider> {
  private final TelxModule module;

  private final Provider<Application> applicationProvider;

  public TelxModule_ProvideOmnitureReceiverInitializeDataProviderFactory(TelxModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OmnitureInitializationDataProvider get() {
    return provideOmnitureReceiverInitializeDataProvider(module, applicationProvider.get());
  }

  public static TelxModule_ProvideOmnitureReceiverInitializeDataProviderFactory create(TelxModule module, Provider<Application> applicationProvider) {
    return new TelxModule_ProvideOmnitureReceiverInitializeDataProviderFactory(module, applicationProvider);
  }

  public static OmnitureInitializationDataProvider provideOmnitureReceiverInitializeDataProvider(TelxModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideOmnitureReceiverInitializeDataProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
