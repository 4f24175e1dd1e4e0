/*
 * A static helper that asks TelxModule2 for an AdapterRegistry built from a Telx instance,
 * rejecting a null result with NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.AdapterRegistry;
import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelxSessionSourceFactory implements Factory<AdapterRegistry> {
  @Override public AdapterRegistry get() {
    throw new RuntimeException();
  }

  public static AdapterRegistry getTelxSessionSource(TelxModule2 instance, Telx telx) {
    return Preconditions.checkNotNullFromProvides(instance.getTelxSessionSource(telx));
  }
}
