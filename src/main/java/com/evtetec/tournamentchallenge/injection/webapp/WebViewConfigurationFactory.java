package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.webapp.core.engine.WebViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no provider inputs. Each get() asks WebAppModule for a WebViewConfiguration again, and
 * nothing is held between calls.
 */
public final class WebViewConfigurationFactory implements Factory<WebViewConfiguration> {
  public final WebAppModule module;

  public WebViewConfigurationFactory(WebAppModule module) {
    this.module = module;
  }

  public static WebViewConfigurationFactory create(WebAppModule module) {
    return new WebViewConfigurationFactory(module);
  }

  public static WebViewConfiguration provideWebViewConfiguration(WebAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewConfiguration());
  }

  @Override
  public WebViewConfiguration get() {
    return provideWebViewConfiguration(module);
  }
}
