/*
 * Supplies a WebAppCallback by passing an AuthTveBrain from brainProvider to
 * AuthTveModule.provideCallback. The brain is fetched when get() runs, not at construction, so the
 * constructor only stores the module and provider.
 */
package com.evtetec.cuento.webapp.auth.tve.injection;

import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTveCallbacksFactory implements Factory<WebAppCallback> {
  public final AuthTveModule module;

  public final Provider<AuthTveBrain> brainProvider;

  public AuthTveCallbacksFactory(AuthTveModule module, Provider<AuthTveBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static AuthTveCallbacksFactory create(
      AuthTveModule module, Provider<AuthTveBrain> brainProvider) {
    return new AuthTveCallbacksFactory(module, brainProvider);
  }

  public static WebAppCallback provideCallbacks(AuthTveModule module, AuthTveBrain brain) {
    // A null return from provideCallback raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCallback(brain));
  }

  @Override
  public WebAppCallback get() {
    // brainProvider.get() runs on every call; whether the same brain comes back depends on that
    // provider, not on this class.
    return provideCallbacks(module, brainProvider.get());
  }
}
