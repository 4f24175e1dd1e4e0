package com.solrotix.droid.tc.injection;

import com.evtetec.telx.TelxReceiver;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelxModule_ProvideKochavaReceiverFactory implements Factory<TelxReceiver> {
  private final TelxModule module;

  private final Provider<KochavaInitializationDataProvider> dataProviderProvider;

  private final Provider<Function1<Throwable, Unit>> queueExceptionHandlerProvider;

  public TelxModule_ProvideKochavaReceiverFactory(TelxModule module, Provider<KochavaInitializationDataProvider> dataProviderProvider, Provider<Function1<Throwable, Unit>> queueExceptionHandlerProvider) {
    this.module = module;
    this.dataProviderProvider = dataProviderProvider;
    this.queueExceptionHandlerProvider = queueExceptionHandlerProvider;
  }

  @Override
  public TelxReceiver get() {
    return provideKochavaReceiver(module, dataProviderProvider.get(), queueExceptionHandlerProvider.get());
  }

  public static TelxModule_ProvideKochavaReceiverFactory create(TelxModule module, Provider<KochavaInitializationDataProvider> dataProviderProvider, Provider<Function1<Throwable, Unit>> queueExceptionHandlerProvider) {
    return new TelxModule_ProvideKochavaReceiverFactory(module, dataProviderProvider, queueExceptionHandlerProvider);
  }

  public static TelxReceiver provideKochavaReceiver(TelxModule instance, KochavaInitializationDataProvider dataProvider, Function1<Throwable, Unit> queueExceptionHandler) {
    return Preconditions.checkNotNull(instance.provideKochavaReceiver(dataProvider, queueExceptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
