/*
 * Supplies ShareApplicationData straight from VideoServiceModule, which takes no inputs, and turns
 * a null result into an exception.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.model.toolbar.ShareApplicationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideShareApplicationDataFactory implements Factory<ShareApplicationData> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideShareApplicationDataFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public ShareApplicationData get() {
    // The module method runs again on every call, because no result is kept between calls.
    return provideShareApplicationData(module);
  }

  public static VideoServiceModule_ProvideShareApplicationDataFactory create(
      VideoServiceModule module) {
    return new VideoServiceModule_ProvideShareApplicationDataFactory(module);
  }

  public static ShareApplicationData provideShareApplicationData(VideoServiceModule module) {
    return Preconditions.checkNotNull(module.provideShareApplicationData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
