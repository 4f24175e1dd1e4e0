/*
 * Supplies the application Context to the object graph by calling the module's
 * provideApplicationContext on each get, with no caching in this factory, so any reuse depends on
 * how the graph wraps it.
 */
package com.solrotix.billing.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final BamApplicationModule module;

  public BamApplicationModule_ProvideApplicationContextFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static BamApplicationModule_ProvideApplicationContextFactory create(
      BamApplicationModule module) {
    return new BamApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(BamApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // letting null into the graph.
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
