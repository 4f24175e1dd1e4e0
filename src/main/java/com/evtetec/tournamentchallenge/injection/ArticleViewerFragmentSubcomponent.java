/*
 * Declares a Dagger Android injector for ArticleViewerFragment, with a nested factory that the
 * graph uses to create it.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.articleviewer.ArticleViewerFragment;

import dagger.android.AndroidInjector;

public interface ArticleViewerFragmentSubcomponent extends AndroidInjector<ArticleViewerFragment> {
  interface Builder extends AndroidInjector.Factory<ArticleViewerFragment> {}
}
