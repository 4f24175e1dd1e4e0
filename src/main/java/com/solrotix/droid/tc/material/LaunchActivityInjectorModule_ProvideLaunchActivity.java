/*
 * Registers LaunchActivity with dagger.android by binding its subcomponent factory into the
 * injector-factory map under the activity class.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.ui.LaunchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.class
)
public abstract class LaunchActivityInjectorModule_ProvideLaunchActivity {
  private LaunchActivityInjectorModule_ProvideLaunchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LaunchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LaunchActivitySubcomponent.Factory builder);

  /**
   * This subcomponent installs LaunchActivityModule, so that module's bindings exist only inside
   * each LaunchActivity's subcomponent and share its ActivityScope.
   */
  @Subcomponent(modules = LaunchActivityModule.class)
  @ActivityScope
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchActivity> {}
  }
}
