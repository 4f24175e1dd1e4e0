/*
 * Supplies the SDK Session by calling BamApplicationModule.getBamSdkSession on each get() and
 * rejecting a null result with a NullPointerException. This factory caches nothing, so reuse of
 * one session comes only from the @Singleton scope on the module method.
 */
package com.solrotix.billing.dagger;

import com.jalnovo.sdk.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_GetBamSdkSessionFactory implements Factory<Session> {
  private final BamApplicationModule module;

  public BamApplicationModule_GetBamSdkSessionFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public Session get() {
    return getBamSdkSession(module);
  }

  public static BamApplicationModule_GetBamSdkSessionFactory create(BamApplicationModule module) {
    return new BamApplicationModule_GetBamSdkSessionFactory(module);
  }

  public static Session getBamSdkSession(BamApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getBamSdkSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
