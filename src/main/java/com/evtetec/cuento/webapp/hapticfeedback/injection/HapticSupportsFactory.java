/*
 * Exposes the haptic module's SupportsProvider with no other dependencies, delegating from get()
 * to the static provide on every call.
 */
package com.evtetec.cuento.webapp.hapticfeedback.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class that returns the core supports instance.
 */
public final class HapticSupportsFactory implements Factory<SupportsProvider> {
  public final HapticFeedbackModule module;

  public HapticSupportsFactory(HapticFeedbackModule module) {
    this.module = module;
  }

  public static HapticSupportsFactory create(HapticFeedbackModule module) {
    return new HapticSupportsFactory(module);
  }

  public static SupportsProvider provide(HapticFeedbackModule module) {
    // Throws NullPointerException instead of returning null when provideSupports yields nothing.
    return Preconditions.checkNotNullFromProvides(module.provideSupports());
  }

  @Override
  public SupportsProvider get() {
    return provide(module);
  }
}
