package com.evtetec.cuento.webapp.video.espn.injection;

import com.evtetec.cuento.webapp.video.espn.VideoEspnBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *
 * A factory to create WebAppBrain objects for the ESPN experience.
 *
 */
public final class EspnEngineFactory implements Factory<WebAppBrain> {
  public final VideoEspnModule module;
  public final Provider<VideoEspnBrain> provider;

  public EspnEngineFactory(VideoEspnModule module,
      Provider<VideoEspnBrain> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Each call fetches a VideoEspnBrain from the provider and runs the module method again. This
   * class caches nothing, so any sharing of the engine comes from the provider or the module.
   */
  @Override public WebAppBrain get() {
    return provideEngine(module, provider.get());
  }

  /**
   * Stores its arguments without checking them. A null module or provider shows up only at get(),
   * as a NullPointerException.
   */
  public static EspnEngineFactory create(VideoEspnModule module, Provider<VideoEspnBrain> provider) {
    return new EspnEngineFactory(module, provider);
  }

  /**
   * Creates a WebAppBrain object for the ESPN experience.
   *
   * @param instance module that provides the brain.
   * @param engine VideoEspnBrain object to pass to the module.
   * @return {@link WebAppBrain} object for the ESPN experience.
   */
  public static WebAppBrain provideEngine(VideoEspnModule instance, VideoEspnBrain engine) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngineBrain(engine));
  }
}
