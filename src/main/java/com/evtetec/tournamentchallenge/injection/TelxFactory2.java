package com.evtetec.tournamentchallenge.injection;

import com.evtetec.omniture.OmnitureReceiver;
import com.evtetec.telx.Receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a telx Receiver from an OmnitureReceiver through the module. Nothing is cached here, so
 * every get() builds the Receiver again.
 */
public final class TelxFactory2 implements Factory<Receiver> {
  public final TelxModule module;

  public final Provider<OmnitureReceiver> receiverProvider;

  public TelxFactory2(TelxModule module, Provider<OmnitureReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  public static TelxFactory2 create(
      final TelxModule module, final Provider<OmnitureReceiver> receiverProvider) {
    return new TelxFactory2(module, receiverProvider);
  }

  public static Receiver provideTelxSession(
      final TelxModule instance, final OmnitureReceiver receiver) {
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureTelxReceiver(receiver));
  }

  @Override
  public Receiver get() {
    // The provider is asked on every call. Any reuse of the OmnitureReceiver comes from the
    // provider, not from this class.
    return provideTelxSession(module, receiverProvider.get());
  }
}
