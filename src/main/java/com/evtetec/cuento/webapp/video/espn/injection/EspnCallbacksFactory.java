package com.evtetec.cuento.webapp.video.espn.injection;

import com.evtetec.cuento.webapp.video.espn.VideoEspnBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WebAppCallback from the module, a VideoEspnBrain and the core component. The field
 * providerProvider yields the brain itself, not another provider.
 */
public final class EspnCallbacksFactory implements Factory<WebAppCallback> {
  public final VideoEspnModule module;
  public final Provider<VideoEspnBrain> providerProvider;
  public final Provider<WebAppCoreComponentBase> coreProvider;

  public EspnCallbacksFactory(VideoEspnModule module,
      Provider<VideoEspnBrain> providerProvider,
      Provider<WebAppCoreComponentBase> coreProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Java evaluates arguments left to right, so the brain provider is queried before the core
   * provider. If either throws, the module method is never reached.
   */
  @Override
  public WebAppCallback get() {
    return provideCallbacks(
        module, providerProvider.get(), coreProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. Nothing is validated until get().
   */
  public static EspnCallbacksFactory create(
      VideoEspnModule module,
      Provider<VideoEspnBrain> providerProvider,
      Provider<WebAppCoreComponentBase> coreProvider) {
    return new EspnCallbacksFactory(
        module, providerProvider, coreProvider);
  }

  /**
   * Creates a WebAppCallback object for the ESPN experience.
   *
   * @param instance module that provides the callback.
   * @param model VideoEspnBrain object to pass to factory method.
   * @param core WebAppCoreComponentBase object to pass the core component.
   * @return {@link WebAppCallback} object for the ESPN experience.
   */
  public static WebAppCallback provideCallbacks(
      VideoEspnModule instance, VideoEspnBrain model, WebAppCoreComponentBase core) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback(model, core));
  }
}
