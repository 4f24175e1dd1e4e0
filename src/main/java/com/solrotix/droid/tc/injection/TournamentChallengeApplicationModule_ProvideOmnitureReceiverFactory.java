/*
 * Supplies a TelxReceiver to Dagger by calling
 * TournamentChallengeApplicationModule.provideOmnitureReceiver with two inputs. The first is an
 * initialization data provider and the second is an exception handler typed as a function from
 * Throwable to Unit. get() draws both from their providers at call time, data provider first, and
 * create() only wraps the three references. The two inputs are themselves supplied by the sibling
 * factories for this module.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.telx.TelxReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TournamentChallengeApplicationModule_ProvideOmnitureReceiverFactory implements Factory<TelxReceiver> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<OmnitureInitializationDataProvider> dataProvider;

  /**
   * The handler is a Kotlin function type seen from Java, so it takes a Throwable and returns
   * Unit.
   */
  private final Provider<Function1<Throwable, Unit>> exceptionHandlerProvider;

  public TournamentChallengeApplicationModule_ProvideOmnitureReceiverFactory(
      TournamentChallengeApplicationModule module,
      Provider<OmnitureInitializationDataProvider> dataProvider,
      Provider<Function1<Throwable, Unit>> exceptionHandlerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public TelxReceiver get() {
    // Both dependencies are resolved on every call before the module builds the receiver.
    return provideOmnitureReceiver(module, dataProvider.get(), exceptionHandlerProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideOmnitureReceiverFactory create(
      TournamentChallengeApplicationModule module,
      Provider<OmnitureInitializationDataProvider> dataProvider,
      Provider<Function1<Throwable, Unit>> exceptionHandlerProvider) {
    return new TournamentChallengeApplicationModule_ProvideOmnitureReceiverFactory(module, dataProvider, exceptionHandlerProvider);
  }

  public static TelxReceiver provideOmnitureReceiver(TournamentChallengeApplicationModule instance,
      OmnitureInitializationDataProvider dataProvider,
      Function1<Throwable, Unit> exceptionHandler) {
    // A null receiver from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideOmnitureReceiver(dataProvider, exceptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
