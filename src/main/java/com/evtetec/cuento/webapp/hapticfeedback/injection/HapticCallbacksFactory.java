/*
 * Builds the haptic WebAppCallback from the HapticFeedbackBrain and the core component context,
 * passing both to the module's provideHandler. Each get() pulls a value from both providers and
 * forwards them to the static provide, which rejects a null result.
 */
package com.evtetec.cuento.webapp.hapticfeedback.injection;

import com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the callback for the haptic feedback brain.
 */
public final class HapticCallbacksFactory implements Factory<WebAppCallback> {
  public final HapticFeedbackModule module;
  public final Provider<HapticFeedbackBrain> brainProvider;
  public final Provider<WebAppCoreComponentBase> contextProvider;

  public HapticCallbacksFactory(HapticFeedbackModule module,
      Provider<HapticFeedbackBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
    this.contextProvider = contextProvider;
  }

  public static HapticCallbacksFactory create(HapticFeedbackModule module,
      Provider<HapticFeedbackBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
    return new HapticCallbacksFactory(module, brainProvider, contextProvider);
  }

  public static WebAppCallback provide(HapticFeedbackModule module, HapticFeedbackBrain brain,
      WebAppCoreComponentBase context) {
    // Throws NullPointerException if provideHandler returns null, so get() never hands out a null
    // callback.
    return Preconditions.checkNotNullFromProvides(module.provideHandler(brain, context));
  }

  @Override
  public WebAppCallback get() {
    // Arguments are evaluated left to right, so the brain is resolved before the context, and a
    // failing brain provider stops the call before the context is requested.
    return provide(module, brainProvider.get(), contextProvider.get());
  }
}
