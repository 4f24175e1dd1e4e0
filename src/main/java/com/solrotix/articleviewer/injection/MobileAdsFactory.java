/*
 * Exposes the dependency component's MobileAdsConfiguration as a Factory, calling
 * getMobileAdsConfiguration on every get() and keeping nothing between calls.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileAdsFactory implements Factory<MobileAdsConfiguration> {
  public final ArticleViewerDependencies component;

  public MobileAdsFactory(ArticleViewerDependencies component) {
    this.component = component;
  }

  public static MobileAdsFactory create(ArticleViewerDependencies component) {
    return new MobileAdsFactory(component);
  }

  public static MobileAdsConfiguration provideMobileAds(ArticleViewerDependencies component) {
    // Callers without a factory can use this static method directly. A null configuration throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(component.getMobileAdsConfiguration());
  }

  @Override
  public MobileAdsConfiguration get() {
    return provideMobileAds(component);
  }
}
