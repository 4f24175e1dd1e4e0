/*
 * Produces the HapticFeedbackBrain from the module's provideHapticFeedbackBrain with no inputs;
 * this is the type the haptic brain and callback factories take through their brainProvider.
 */
package com.evtetec.cuento.webapp.hapticfeedback.injection;

import com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class that returns the haptic feedback brain instance.
 */
public final class HapticServiceFactory implements Factory<HapticFeedbackBrain> {
  public final HapticFeedbackModule module;

  public HapticServiceFactory(HapticFeedbackModule module) {
    this.module = module;
  }

  public static HapticServiceFactory create(HapticFeedbackModule module) {
    return new HapticServiceFactory(module);
  }

  public static HapticFeedbackBrain provide(HapticFeedbackModule module) {
    // A null from the module throws NullPointerException here; each get() invokes the module
    // method again.
    return Preconditions.checkNotNullFromProvides(module.provideHapticFeedbackBrain());
  }

  @Override
  public HapticFeedbackBrain get() {
    return provide(module);
  }
}
