/*
 * Supplies the receiver exception handler to Dagger. The handler is a function from Throwable to
 * Unit taken from TournamentChallengeApplicationModule.provideReceiverExceptionHandler, which
 * needs no inputs. This handler is one input to the receiver factory for this module.
 */
package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TournamentChallengeApplicationModule_ProvideReceiverExceptionHandlerFactory implements Factory<Function1<Throwable, Unit>> {
  private final TournamentChallengeApplicationModule module;

  public TournamentChallengeApplicationModule_ProvideReceiverExceptionHandlerFactory(
      TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override
  public Function1<Throwable, Unit> get() {
    return provideReceiverExceptionHandler(module);
  }

  public static TournamentChallengeApplicationModule_ProvideReceiverExceptionHandlerFactory create(
      TournamentChallengeApplicationModule module) {
    return new TournamentChallengeApplicationModule_ProvideReceiverExceptionHandlerFactory(module);
  }

  public static Function1<Throwable, Unit> provideReceiverExceptionHandler(
      TournamentChallengeApplicationModule instance) {
    // A null handler from the module fails here with a NullPointerException, so the receiver
    // factory never gets null.
    return Preconditions.checkNotNull(instance.provideReceiverExceptionHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
