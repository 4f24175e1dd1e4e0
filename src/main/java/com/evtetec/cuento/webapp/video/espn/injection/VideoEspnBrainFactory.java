package com.evtetec.cuento.webapp.video.espn.injection;

import com.evtetec.cuento.webapp.video.espn.VideoEspnBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *
 * A factory to create VideoEspnBrain objects for the ESPN experience.
 *
 */
public final class VideoEspnBrainFactory implements Factory<VideoEspnBrain> {
  public final VideoEspnModule module;
  public final Provider<WebAppVideoEspnDependencies> provider;

  public VideoEspnBrainFactory(VideoEspnModule module,
      Provider<WebAppVideoEspnDependencies> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * The dependencies are fetched before the module is called. Nothing is kept between calls, so
   * every get() returns whatever provideVideoEspnBrain gives for that fetch.
   */
  @Override public VideoEspnBrain get() {
    return provideVideoEspnBrain(module, provider.get());
  }

  /**
   * No argument checks happen here. A null module or provider fails on the first get().
   */
  public static VideoEspnBrainFactory create(VideoEspnModule module, Provider<WebAppVideoEspnDependencies> provider) {
    return new VideoEspnBrainFactory(module, provider);
  }

  /**
   * Creates a VideoEspnBrain object for the ESPN experience.
   *
   * @param instance module that provides the brain.
   * @param dependencies object the module builds the brain from.
   * @return {@link VideoEspnBrain} object for the ESPN experience.
   */
  public static VideoEspnBrain provideVideoEspnBrain(VideoEspnModule instance,
      WebAppVideoEspnDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoEspnBrain(dependencies));
  }
}
