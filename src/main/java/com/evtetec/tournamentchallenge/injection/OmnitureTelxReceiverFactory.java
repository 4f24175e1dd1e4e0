/*
 * Adapts an OmnitureReceiver into the telx Receiver type by passing it to
 * TelxModule.provideOmnitureTelxReceiver.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.omniture.OmnitureReceiver;
import com.evtetec.telx.Receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmnitureTelxReceiverFactory implements Factory<Receiver> {
  public final TelxModule module;

  public final Provider<OmnitureReceiver> receiverProvider;

  public OmnitureTelxReceiverFactory(TelxModule module, Provider<OmnitureReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  public static OmnitureTelxReceiverFactory create(
      final TelxModule module, final Provider<OmnitureReceiver> receiverProvider) {
    return new OmnitureTelxReceiverFactory(module, receiverProvider);
  }

  public static Receiver provideOmnitureTelxReceiver(
      final TelxModule instance, final OmnitureReceiver receiver) {
    // Throws NullPointerException if the module returns null, so a Receiver is present whenever
    // this factory returns.
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureTelxReceiver(receiver));
  }

  @Override
  public Receiver get() {
    // The OmnitureReceiver is resolved anew on each call. This class caches neither it nor the
    // adapted Receiver.
    return provideOmnitureTelxReceiver(module, receiverProvider.get());
  }
}
