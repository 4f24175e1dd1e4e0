/*
 * Registers ArticleViewerActivity with dagger.android. The module declares an ActivityScope
 * subcomponent for that activity and binds the subcomponent's factory into the injector-factory
 * map under the activity's class. The dispatching injector uses that entry to build a fresh
 * subcomponent and inject each ArticleViewerActivity it is given.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity
          .ArticleViewerActivitySubcomponent.class
)
public abstract class ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity {
  private ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity() {}

  /**
   * The ClassKey is the map key, and Dagger rejects a second binding for the same class in one
   * component as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleViewerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ArticleViewerActivitySubcomponent
      extends AndroidInjector<ArticleViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleViewerActivity> {}
  }
}
