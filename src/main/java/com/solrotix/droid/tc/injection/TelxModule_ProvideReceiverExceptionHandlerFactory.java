package com.solrotix.droid.tc.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelxModule_ProvideReceiverExceptionHandlerFactory implements Factory<Function1<Throwable, Unit>> {
  private final TelxModule module;

  public TelxModule_ProvideReceiverExceptionHandlerFactory(TelxModule module) {
    this.module = module;
  }

  @Override
  public Function1<Throwable, Unit> get() {
    return provideReceiverExceptionHandler(module);
  }

  public static TelxModule_ProvideReceiverExceptionHandlerFactory create(TelxModule module) {
    return new TelxModule_ProvideReceiverExceptionHandlerFactory(module);
  }

  public static Function1<Throwable, Unit> provideReceiverExceptionHandler(TelxModule instance) {
    return Preconditions.checkNotNull(instance.provideReceiverExceptionHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
