/*
 * Supplies the app version String from VideoServiceModule.provideAppVersion and throws
 * NullPointerException if the module returns null.
 */
package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideAppVersionFactory implements Factory<String> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideAppVersionFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is stored, so every call re-invokes the module method.
    return provideAppVersion(module);
  }

  public static VideoServiceModule_ProvideAppVersionFactory create(VideoServiceModule module) {
    return new VideoServiceModule_ProvideAppVersionFactory(module);
  }

  public static String provideAppVersion(VideoServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
