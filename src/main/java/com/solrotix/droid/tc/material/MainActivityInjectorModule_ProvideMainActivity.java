/*
 * Registers MainActivity with dagger.android by binding its subcomponent factory into the
 * injector-factory map under the MainActivity class.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.injection.CourierAliasModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.class
)
public abstract class MainActivityInjectorModule_ProvideMainActivity {
  private MainActivityInjectorModule_ProvideMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Installs CourierAliasModule, so its bindings are available only inside a MainActivity's
   * subcomponent, alongside the parent graph's bindings.
   */
  @Subcomponent(modules = CourierAliasModule.class)
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
