/*
 * Provides a Function1<Throwable, Unit> error handler built by
 * TelxModule.provideReceiverExceptionHandler from a BaseCourier. OmnitureReceiverFactory takes
 * this same function type as its handler input.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TelxErrorHandlerFactory implements Factory<Function1<Throwable, Unit>> {
  public final TelxModule module;

  public final Provider<BaseCourier> courierProvider;

  public TelxErrorHandlerFactory(TelxModule module, Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  public static TelxErrorHandlerFactory create(final TelxModule module,
      final Provider<BaseCourier> courierProvider) {
    return new TelxErrorHandlerFactory(module, courierProvider);
  }

  public static Function1<Throwable, Unit> provideErrorHandler(final TelxModule instance, BaseCourier courier) {
    // A null handler raises NullPointerException. The handler is built here but never invoked.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiverExceptionHandler(courier));
  }

  @Override public Function1<Throwable, Unit> get() {
    // A courier is resolved on each call, and a handler is requested from the module with it.
    return provideErrorHandler(module, courierProvider.get());
  }
}
