/*
 * Supplies Android Resources by taking a Context from the injected provider and passing it to the
 * static BamApplicationModule.provideResources, so this factory holds no module instance.
 */
package com.solrotix.billing.dagger;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BamApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * The Context source, resolved on every get, so the Resources come from whichever Context the
   * graph currently provides.
   */
  private final Provider<Context> contextProvider;

  public BamApplicationModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is fetched before the static call because that method derives Resources from it.
    return provideResources(contextProvider.get());
  }

  public static BamApplicationModule_ProvideResourcesFactory create(
      Provider<Context> contextProvider) {
    return new BamApplicationModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(BamApplicationModule.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
