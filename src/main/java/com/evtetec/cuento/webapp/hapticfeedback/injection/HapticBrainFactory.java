/*
 * Supplies the engine-facing WebAppBrain for haptic feedback. get() asks brainProvider for a
 * HapticFeedbackBrain, passes it to the module's provideBrain, and returns the result after a null
 * check. Nothing is cached, so every get() call repeats both steps.
 */
package com.evtetec.cuento.webapp.hapticfeedback.injection;

import com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for the Haptic Brain instance.
 */
public final class HapticBrainFactory implements Factory<WebAppBrain> {
  public final HapticFeedbackModule module;
  public final Provider<HapticFeedbackBrain> brainProvider;

  public HapticBrainFactory(HapticFeedbackModule module, Provider<HapticFeedbackBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static HapticBrainFactory create(HapticFeedbackModule module, Provider<HapticFeedbackBrain> brainProvider) {
    return new HapticBrainFactory(module, brainProvider);
  }

  /**
   * Static path for callers that already hold a brain; a null from provideBrain throws
   * NullPointerException instead of being returned.
   */
  public static WebAppBrain provide(HapticFeedbackModule module, HapticFeedbackBrain brain) {
    return Preconditions.checkNotNullFromProvides(module.provideBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    return provide(module, brainProvider.get());
  }
}
