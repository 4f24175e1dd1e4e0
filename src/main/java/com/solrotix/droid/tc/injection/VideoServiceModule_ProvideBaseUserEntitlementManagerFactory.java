/*
 * Provides a BaseUserEntitlementManager from the module's no-argument method, with a null check on
 * the result.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.billing.user.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideBaseUserEntitlementManagerFactory implements Factory<BaseUserEntitlementManager> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideBaseUserEntitlementManagerFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public BaseUserEntitlementManager get() {
    // No caching happens here. Repeated get() calls share one manager only if the module itself
    // returns the same instance each time.
    return provideBaseUserEntitlementManager(module);
  }

  public static VideoServiceModule_ProvideBaseUserEntitlementManagerFactory create(
      VideoServiceModule module) {
    return new VideoServiceModule_ProvideBaseUserEntitlementManagerFactory(module);
  }

  public static BaseUserEntitlementManager provideBaseUserEntitlementManager(
      VideoServiceModule instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideBaseUserEntitlementManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
