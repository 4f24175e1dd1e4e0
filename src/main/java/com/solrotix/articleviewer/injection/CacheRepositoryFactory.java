/*
 * Supplies an ArticleLoader taken from the dependency component's getPaywallRepository. It asks
 * the component anew on every get() and keeps no instance.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.repository.ArticleLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheRepositoryFactory implements Factory<ArticleLoader> {
  public final ArticleViewerDependencies component;

  public CacheRepositoryFactory(ArticleViewerDependencies component) {
    this.component = component;
  }

  public static CacheRepositoryFactory create(ArticleViewerDependencies component) {
    return new CacheRepositoryFactory(component);
  }

  public static ArticleLoader getPaywallRepository(ArticleViewerDependencies component) {
    // A null from the component throws NullPointerException here, so users of ArticleLoader
    // downstream receive a non-null value.
    return Preconditions.checkNotNullFromProvides(component.getPaywallRepository());
  }

  @Override
  public ArticleLoader get() {
    return getPaywallRepository(component);
  }
}
