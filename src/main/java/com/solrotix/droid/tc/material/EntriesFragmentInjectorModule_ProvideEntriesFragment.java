/*
 * Registers EntriesFragment with dagger.android by binding its subcomponent factory into the
 * injector-factory map under the EntriesFragment class. The subcomponent installs no modules of
 * its own, so it injects the fragment from the parent graph's bindings plus any ActivityScope
 * bindings it holds.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.app.EntriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.class
)
public abstract class EntriesFragmentInjectorModule_ProvideEntriesFragment {
  /**
   * The constructor is private because the module holds only abstract declarations and is never
   * instantiated.
   */
  private EntriesFragmentInjectorModule_ProvideEntriesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EntriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface EntriesFragmentSubcomponent extends AndroidInjector<EntriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntriesFragment> {}
  }
}
