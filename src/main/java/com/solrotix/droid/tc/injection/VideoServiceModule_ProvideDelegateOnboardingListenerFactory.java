/*
 * Supplies a DelegateOnboardingListener from the module's no-argument method, null-checked. The
 * OneIdSessionRepository factory takes this type as one of its inputs.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.DelegateOnboardingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideDelegateOnboardingListenerFactory implements Factory<DelegateOnboardingListener> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideDelegateOnboardingListenerFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public DelegateOnboardingListener get() {
    // No stored instance, so every get() reaches the module. Any reuse of a single listener
    // depends on what the module returns.
    return provideDelegateOnboardingListener(module);
  }

  public static VideoServiceModule_ProvideDelegateOnboardingListenerFactory create(
      VideoServiceModule module) {
    return new VideoServiceModule_ProvideDelegateOnboardingListenerFactory(module);
  }

  public static DelegateOnboardingListener provideDelegateOnboardingListener(
      VideoServiceModule instance) {
    // A null listener from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDelegateOnboardingListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
