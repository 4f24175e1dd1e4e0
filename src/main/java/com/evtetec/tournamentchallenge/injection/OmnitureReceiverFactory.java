/*
 * Resolves initialization data and a Throwable handler, then passes both to
 * TelxModule.provideOmnitureReceiver. Its two input types are the output types of OmnitureFactory
 * and TelxErrorHandlerFactory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.omniture.OmnitureInitializationData;
import com.evtetec.omniture.OmnitureReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the OmnitureReceiver from initialization data and an error handler. OmnitureTelxReceiverFactory takes
 * this receiver type to build a telx Receiver.
 */
public final class OmnitureReceiverFactory implements Factory<OmnitureReceiver> {
  public final TelxModule module;

  public final Provider<OmnitureInitializationData> omnitureProvider;

  /**
   * A function from Throwable to Unit. The module receives it for handling errors, and this
   * factory never invokes it.
   */
  public final Provider<Function1<Throwable, Unit>> errorHandlerProvider;

  public OmnitureReceiverFactory(TelxModule module,
      Provider<OmnitureInitializationData> omnitureProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    this.module = module;
    this.omnitureProvider = omnitureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static OmnitureReceiverFactory create(TelxModule module,
      Provider<OmnitureInitializationData> omnitureProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    return new OmnitureReceiverFactory(module, omnitureProvider, errorHandlerProvider);
  }

  public static OmnitureReceiver provideOmnitureReceiver(final TelxModule instance,
      final OmnitureInitializationData omniture, Function1<Throwable, Unit> errorHandler) {
    // A null receiver from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureReceiver(omniture, errorHandler));
  }

  @Override
  public OmnitureReceiver get() {
    // The data is resolved before the handler, matching argument order. A failure in either
    // provider keeps the module from being called.
    return provideOmnitureReceiver(module, omnitureProvider.get(), errorHandlerProvider.get());
  }
}
