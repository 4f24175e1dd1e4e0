/*
 * Supplies an OkHttpClient by calling the module's providesHttpClient on each get. Because nothing
 * is cached here, repeated gets can yield separate clients unless the graph memoizes this factory.
 */
package com.solrotix.billing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BamApplicationModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final BamApplicationModule module;

  public BamApplicationModule_ProvidesHttpClientFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Delegates to the static method so its null check covers both paths.
    return providesHttpClient(module);
  }

  public static BamApplicationModule_ProvidesHttpClientFactory create(BamApplicationModule module) {
    return new BamApplicationModule_ProvidesHttpClientFactory(module);
  }

  public static OkHttpClient providesHttpClient(BamApplicationModule instance) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
