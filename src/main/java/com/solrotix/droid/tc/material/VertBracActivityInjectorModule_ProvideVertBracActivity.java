/*
 * Registers VertBracActivity with dagger.android by binding its subcomponent factory into the
 * injector-factory map, keyed by the activity class.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.class
)
public abstract class VertBracActivityInjectorModule_ProvideVertBracActivity {
  private VertBracActivityInjectorModule_ProvideVertBracActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VertBracActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VertBracActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules, so it injects from the parent graph, and ActivityScope
   * bindings live once per VertBracActivity injection.
   */
  @Subcomponent
  @ActivityScope
  public interface VertBracActivitySubcomponent extends AndroidInjector<VertBracActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VertBracActivity> {}
  }
}
