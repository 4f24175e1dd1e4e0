/*
 * Supplies GooglePurchaseTokenProvider instances through one shared factory; every get call builds
 * a fresh provider with the no-argument constructor, so nothing is cached.
 */
package com.fentatia.paywall;

import dagger.internal.Factory;

public final class GooglePurchaseTokenProvider_Factory implements Factory<GooglePurchaseTokenProvider> {
  private static final GooglePurchaseTokenProvider_Factory INSTANCE = new GooglePurchaseTokenProvider_Factory();

  public static GooglePurchaseTokenProvider_Factory create() {
    return INSTANCE;
  }

  public static GooglePurchaseTokenProvider newInstance() {
    return new GooglePurchaseTokenProvider();
  }

  @Override
  public GooglePurchaseTokenProvider get() {
    return newInstance();
  }
}
