/*
 * Creates the paywall WebAppCallback from the PaywallEspnBrain and the core component context
 * through the module's provideCallbacks. get() fetches the brain and then the context on every
 * call, so a failing brain provider stops the call before the context is requested.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection;

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallEspnCallbacksFactory implements Factory<WebAppCallback> {
  public final PaywallEspnModule module;
  public final Provider<PaywallEspnBrain> brainProvider;
  public final Provider<WebAppCoreComponentBase> contextProvider;

  public PaywallEspnCallbacksFactory(PaywallEspnModule module,
      Provider<PaywallEspnBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
    this.contextProvider = contextProvider;
  }

  public static PaywallEspnCallbacksFactory create(PaywallEspnModule module,
      Provider<PaywallEspnBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
    return new PaywallEspnCallbacksFactory(module, brainProvider, contextProvider);
  }

  public static WebAppCallback provide(PaywallEspnModule module, PaywallEspnBrain brain,
      WebAppCoreComponentBase context) {
    // A null from provideCallbacks throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideCallbacks(brain, context));
  }

  @Override
  public WebAppCallback get() {
    return provide(module, brainProvider.get(), contextProvider.get());
  }
}
