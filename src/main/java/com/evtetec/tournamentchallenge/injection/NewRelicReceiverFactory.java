package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.Receiver;
import com.evtetec.telx.newrelic.NewRelicInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the New Relic Receiver from the initialization data provider and an error handler that
 * takes a Throwable.
 */
public final class NewRelicReceiverFactory implements Factory<Receiver> {
  public final TelxModule module;

  public final Provider<NewRelicInitializationDataProvider> newRelicProvider;

  public final Provider<Function1<Throwable, Unit>> errorHandlerProvider;

  public NewRelicReceiverFactory(
      TelxModule module,
      Provider<NewRelicInitializationDataProvider> newRelicProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    this.module = module;
    this.newRelicProvider = newRelicProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Receiver get() {
    // This depends on the NewRelicInitializationDataProvider binding, so that provider runs first.
    // A failure there surfaces from this get() before provideNewRelicReceiver is called.
    return proxyProvideNewRelicReceiver(
        module, newRelicProvider.get(), errorHandlerProvider.get());
  }

  public static NewRelicReceiverFactory create(
      TelxModule module,
      Provider<NewRelicInitializationDataProvider> newRelicProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    return new NewRelicReceiverFactory(module, newRelicProvider, errorHandlerProvider);
  }

  public static Receiver proxyProvideNewRelicReceiver(
      TelxModule instance, NewRelicInitializationDataProvider newRelicDataProvider,
      Function1<Throwable, Unit> errorHandler) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewRelicReceiver(newRelicDataProvider, errorHandler));
  }
}
