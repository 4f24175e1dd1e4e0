/*
 * Registers PostSubmissionActivity with dagger.android by binding its ActivityScope subcomponent's
 * factory into the injector-factory map under the activity class. Each PostSubmissionActivity that
 * requests injection gets its own subcomponent built from that factory.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity
          .PostSubmissionActivitySubcomponent.class
)
public abstract class PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity {
  private PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PostSubmissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostSubmissionActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PostSubmissionActivitySubcomponent
      extends AndroidInjector<PostSubmissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostSubmissionActivity> {}
  }
}
