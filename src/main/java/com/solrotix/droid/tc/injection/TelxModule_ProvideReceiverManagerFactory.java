/*
 * Supplies a ReceiverManager to Dagger. get() fetches a Telx from its provider and hands it to
 * TelemetryModule.provideReceiverManager. create() and the constructor only store the module and
 * the provider.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.telx.ReceiverManager;
import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxModule_ProvideReceiverManagerFactory implements Factory<ReceiverManager> {
  private final TelemetryModule module;

  private final Provider<Telx> telxProvider;

  public TelxModule_ProvideReceiverManagerFactory(TelemetryModule module,
      Provider<Telx> telxProvider) {
    this.module = module;
    this.telxProvider = telxProvider;
  }

  @Override
  public ReceiverManager get() {
    // The Telx comes from the provider at each call and is not stored in the factory.
    return provideReceiverManager(module, telxProvider.get());
  }

  public static TelxModule_ProvideReceiverManagerFactory create(TelemetryModule module,
      Provider<Telx> telxProvider) {
    return new TelxModule_ProvideReceiverManagerFactory(module, telxProvider);
  }

  public static ReceiverManager provideReceiverManager(TelemetryModule instance, Telx telx) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the result is never null.
    return Preconditions.checkNotNull(instance.provideReceiverManager(telx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
