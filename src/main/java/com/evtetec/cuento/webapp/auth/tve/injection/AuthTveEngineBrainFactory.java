/*
 * Adapts an AuthTveBrain into the engine-level WebAppBrain: get() fetches the brain from its
 * provider and passes it to AuthTveModule.provideEngineBrain, failing on a null result.
 */
package com.evtetec.cuento.webapp.auth.tve.injection;

import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTveEngineBrainFactory implements Factory<WebAppBrain> {
  public final AuthTveModule module;

  public final Provider<AuthTveBrain> brainProvider;

  public AuthTveEngineBrainFactory(AuthTveModule module, Provider<AuthTveBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static AuthTveEngineBrainFactory create(
      AuthTveModule module, Provider<AuthTveBrain> brainProvider) {
    return new AuthTveEngineBrainFactory(module, brainProvider);
  }

  /**
   * Static, so a caller that already holds a brain can build the WebAppBrain without a factory
   * instance.
   */
  public static WebAppBrain provideEngineBrain(AuthTveModule module, AuthTveBrain brain) {
    return Preconditions.checkNotNullFromProvides(module.provideEngineBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    // The brain is resolved at each get(), so this factory can be created before any brain exists.
    return provideEngineBrain(module, brainProvider.get());
  }
}
