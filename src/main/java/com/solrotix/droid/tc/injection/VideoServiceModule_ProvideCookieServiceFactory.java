/*
 * Provides a CookieService from the module's no-argument method and rejects null. CookieService is
 * also one of the inputs that the OneIdService factory resolves.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.CookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideCookieServiceFactory implements Factory<CookieService> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideCookieServiceFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public CookieService get() {
    // Each call asks the module again; nothing is cached.
    return provideCookieService(module);
  }

  public static VideoServiceModule_ProvideCookieServiceFactory create(VideoServiceModule module) {
    return new VideoServiceModule_ProvideCookieServiceFactory(module);
  }

  public static CookieService provideCookieService(VideoServiceModule instance) {
    // checkNotNull throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideCookieService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
