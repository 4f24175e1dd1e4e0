/*
 * Builds a Receiver from a KochavaInitializationDataProvider and an error callback by calling
 * TelxModule.provideKochavaReceiver. get() resolves the data provider first and the callback
 * second, then passes both, with the module, to the static method.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.Receiver;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TelxModuleKochavaTelxFactory implements Factory<Receiver> {
  @Override
  public Receiver get() {
    // Providers are resolved per call, so a different data provider instance may reach the module
    // on each get() if its provider does not cache.
    return proxyProvideTelxKochava(module, kochavaProvider.get(), errorHandlerProvider.get());
  }

  public static TelxModuleKochavaTelxFactory create(
      TelxModule module, Provider<KochavaInitializationDataProvider> kochavaProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    return new TelxModuleKochavaTelxFactory(module, kochavaProvider, errorHandlerProvider);
  }

  /**
   * Yields the same Receiver type as InsightsReceiverFactory. The two differ only in the TelxModule
   * method they call.
   */
  public static Receiver proxyProvideTelxKochava(TelxModule instance,
      KochavaInitializationDataProvider kochava, Function1<Throwable, Unit> errorHandler) {
    // A null Receiver throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKochavaReceiver(kochava, errorHandler));
  }

  public final TelxModule module;
  public final Provider<KochavaInitializationDataProvider> kochavaProvider;
  /**
   * A Kotlin function that takes a Throwable and returns Unit, passed unchanged to the module as
   * its error handler.
   */
  public final Provider<Function1<Throwable, Unit>> errorHandlerProvider;

  public TelxModuleKochavaTelxFactory(
      TelxModule module, Provider<KochavaInitializationDataProvider> kochavaProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    this.module = module;
    this.kochavaProvider = kochavaProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }
}
