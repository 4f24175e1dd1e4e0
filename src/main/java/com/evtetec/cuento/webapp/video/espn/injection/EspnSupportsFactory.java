package com.evtetec.cuento.webapp.video.espn.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 *
 * A factory to create SupportsProvider objects for the ESPN experience.
 *
 */
public final class EspnSupportsFactory implements Factory<SupportsProvider> {
  /**
   * The only input, because provideSupports takes no other arguments.
   */
  public final VideoEspnModule module;

  public EspnSupportsFactory(VideoEspnModule module) {
    this.module = module;
  }

  /**
   * No instance is kept, so each call goes to the module's provideSupports again.
   */
  @Override public SupportsProvider get() {
    return provideSupports(module);
  }

  public static EspnSupportsFactory create(VideoEspnModule module) {
    return new EspnSupportsFactory(module);
  }

  /**
   * Creates a SupportsProvider object for the ESPN experience.
   *
   * @param instance module that provides the supports.
   * @return SupportsProvider object for the ESPN experience.
   */
  public static SupportsProvider provideSupports(VideoEspnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupports());
  }
}
