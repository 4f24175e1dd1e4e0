package com.solrotix.droid.tc.injection;

import android.app.Application;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelxModule_ProvideKochavaReceiverInitializeDataProviderFactory implements Factory<KochavaInitializationDataProvider> {
  private final TelxModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<StringHelper> stringHelperProvider;

  public TelxModule_ProvideKochavaReceiverInitializeDataProviderFactory(TelxModule module, Provider<Application> applicationProvider, Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public KochavaInitializationDataProvider get() {
    return provideKochavaReceiverInitializeDataProvider(module, applicationProvider.get(), stringHelperProvider.get());
  }

  public static TelxModule_ProvideKochavaReceiverInitializeDataProviderFactory create(TelxModule module, Provider<Application> applicationProvider, Provider<StringHelper> stringHelperProvider) {
    return new TelxModule_ProvideKochavaReceiverInitializeDataProviderFactory(module, applicationProvider, stringHelperProvider);
  }

  public static KochavaInitializationDataProvider provideKochavaReceiverInitializeDataProvider(TelxModule instance, Application application, StringHelper stringHelper) {
    return Preconditions.checkNotNull(instance.provideKochavaReceiverInitializeDataProvider(application, stringHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
