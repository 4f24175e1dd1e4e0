/*
 * Supplies a Gson instance by calling the module's providesGson each time get runs. The factory
 * holds only the module, so any sharing of one Gson comes from the graph's wrapping.
 */
package com.solrotix.billing.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  private final BamApplicationModule module;

  public BamApplicationModule_ProvidesGsonFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Routes through the static method, which holds the null check.
    return providesGson(module);
  }

  public static BamApplicationModule_ProvidesGsonFactory create(BamApplicationModule module) {
    return new BamApplicationModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(BamApplicationModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
