/*
 * Hands out the BehaviorSubject of Boolean returned by the view module's provideDarkModeSubject,
 * needing no inputs beyond the module.
 */
package com.solrotix.articleviewer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class BehaviorSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
  public final ArticleViewerViewModule module;

  public BehaviorSubjectFactory(ArticleViewerViewModule module) {
    this.module = module;
  }

  public static BehaviorSubjectFactory create(ArticleViewerViewModule module) {
    return new BehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<Boolean> provideBehaviorSubject(ArticleViewerViewModule module) {
    // Each call asks the module again, so whether subscribers share one subject depends on
    // provideDarkModeSubject. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDarkModeSubject());
  }

  @Override
  public BehaviorSubject<Boolean> get() {
    return provideBehaviorSubject(module);
  }
}
