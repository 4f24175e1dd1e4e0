/*
 * Supplies a Courier by asking a WebViewDependencies module for it; get and the static getCourier
 * both end in the module's getCourier.
 */
package com.solrotix.webview;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewDependencies_GetCourierFactory implements Factory<Courier> {
  private final WebViewDependencies module;

  public WebViewDependencies_GetCourierFactory(WebViewDependencies module) {
    this.module = module;
  }

  @Override
  public Courier get() {
    return getCourier(module);
  }

  public static WebViewDependencies_GetCourierFactory create(WebViewDependencies module) {
    return new WebViewDependencies_GetCourierFactory(module);
  }

  public static Courier getCourier(WebViewDependencies instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing Courier fails here
    // instead of where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.getCourier());
  }
}
