/*
 * Exposes the dependency component's EntitlementRepository to the injection graph as a Factory.
 * Callers can either hold a factory instance or call the static method directly.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.repository.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EntitlementRepository by forwarding to component.getDssRepository(). It keeps
 * no instance, so each get() asks the component again.
 */
public final class ArticleRepositoryFactory implements Factory<EntitlementRepository> {
  public final ArticleViewerDependencies component;

  public ArticleRepositoryFactory(ArticleViewerDependencies component) {
    this.component = component;
  }

  public static ArticleRepositoryFactory create(ArticleViewerDependencies component) {
    return new ArticleRepositoryFactory(component);
  }

  public static EntitlementRepository getDssRepository(ArticleViewerDependencies component) {
    // checkNotNullFromProvides throws a NullPointerException if the component returns null, so a
    // missing repository fails here rather than where it is first used.
    return Preconditions.checkNotNullFromProvides(component.getDssRepository());
  }

  @Override
  public EntitlementRepository get() {
    return getDssRepository(component);
  }
}
