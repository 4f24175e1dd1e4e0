/*
 * Supplies a ReceiverRegistry by resolving a Telx and passing it to TelxModule2's getTelxContext;
 * unlike the other factories its fields are private, and a null from the module throws.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.ReceiverRegistry;
import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxServiceFactory implements Factory<ReceiverRegistry> {
  private final TelxModule2 module;
  private final Provider<Telx> telxProvider;

  public TelxServiceFactory(TelxModule2 module, Provider<Telx> telxProvider) {
    this.module = module;
    this.telxProvider = telxProvider;
  }

  public static TelxServiceFactory create(TelxModule2 module, Provider<Telx> telxProvider) {
    return new TelxServiceFactory(module, telxProvider);
  }

  @Override
  public ReceiverRegistry get() {
    // The Telx is resolved anew on each call, and the module is invoked each time.
    return getTelxContext(module, telxProvider.get());
  }

  public static ReceiverRegistry getTelxContext(TelxModule2 instance, Telx telx) {
    return Preconditions.checkNotNullFromProvides(instance.getTelxContext(telx));
  }
}
