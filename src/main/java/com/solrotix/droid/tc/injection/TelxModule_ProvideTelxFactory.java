/*
 * Supplies Telx to Dagger through TelemetryModule.provideTelx. The method takes no inputs, so the
 * factory holds only the module.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelxModule_ProvideTelxFactory implements Factory<Telx> {
  private final TelemetryModule module;

  public TelxModule_ProvideTelxFactory(TelemetryModule module) {
    this.module = module;
  }

  @Override
  public Telx get() {
    return provideTelx(module);
  }

  public static TelxModule_ProvideTelxFactory create(TelemetryModule module) {
    return new TelxModule_ProvideTelxFactory(module);
  }

  public static Telx provideTelx(TelemetryModule instance) {
    // A null Telx from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTelx(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
