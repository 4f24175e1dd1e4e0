package com.solrotix.droid.tc.injection;

import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.telx.TelxReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelxModule_ProvideOmnitureReceiverFactory implements Factory<TelxReceiver> {
  private final TelxModule module;

  private final Provider<OmnitureInitializationDataProvider> dataProviderProvider;

  private final Provider<Function1<Throwable, Unit>> exceptionHandlerProvider;

  public TelxModule_ProvideOmnitureReceiverFactory(TelxModule module, Provider<OmnitureInitializationDataProvider> dataProviderProvider, Provider<Function1<Throwable, Unit>> exceptionHandlerProvider) {
    this.module = module;
    this.dataProviderProvider = dataProviderProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public TelxReceiver get() {
    return provideOmnitureReceiver(module, dataProviderProvider.get(), exceptionHandlerProvider.get());
  }

  public static TelxModule_ProvideOmnitureReceiverFactory create(TelxModule module, Provider<OmnitureInitializationDataProvider> dataProviderProvider, Provider<Function1<Throwable, Unit>> exceptionHandlerProvider) {
    return new TelxModule_ProvideOmnitureReceiverFactory(module, dataProviderProvider, exceptionHandlerProvider);
  }

  public static TelxReceiver provideOmnitureReceiver(TelxModule instance, OmnitureInitializationDataProvider dataProvider, Function1<Throwable, Unit> exceptionHandler) {
    return Preconditions.checkNotNull(instance.provideOmnitureReceiver(dataProvider, exceptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
