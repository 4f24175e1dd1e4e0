package com.evtetec.mediaplayer.cast;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Chromecast media router on the application through the module on every get().
 */
public final class ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory implements Factory<ChromecastMediaRouter> {
  private final ChromecastMediaServiceModule module;

  private final Provider<Application> applicationProvider;

  public ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory(ChromecastMediaServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChromecastMediaRouter get() {
    return provideChromecastMediaRouter(module, applicationProvider.get());
  }

  public static ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory create(ChromecastMediaServiceModule module, Provider<Application> applicationProvider) {
    return new ChromecastMediaServiceModule_ProvideChromecastMediaRouterFactory(module, applicationProvider);
  }

  public static ChromecastMediaRouter provideChromecastMediaRouter(ChromecastMediaServiceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastMediaRouter(application));
  }
}
