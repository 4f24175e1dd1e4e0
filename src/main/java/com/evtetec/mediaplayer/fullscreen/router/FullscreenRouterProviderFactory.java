/*
 * Hands out new UnexpectedSideEffectRouter instances, which need no dependencies, while the
 * factory itself is shared as one static instance.
 */
package com.evtetec.mediaplayer.fullscreen.router;

import dagger.internal.Factory;

public final class FullscreenRouterProviderFactory implements Factory<UnexpectedSideEffectRouter> {
  @Override
  public UnexpectedSideEffectRouter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object; only the router from get() is new per call.
   */
  public static FullscreenRouterProviderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static UnexpectedSideEffectRouter newInstance() {
    return new UnexpectedSideEffectRouter();
  }

  public static final class SingletonHolder {
    public static final FullscreenRouterProviderFactory INSTANCE = new FullscreenRouterProviderFactory();

    public static FullscreenRouterProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
