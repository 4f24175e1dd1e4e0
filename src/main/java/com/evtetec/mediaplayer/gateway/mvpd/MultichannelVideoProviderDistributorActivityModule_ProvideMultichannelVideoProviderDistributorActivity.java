/*
 * Registers a Dagger subcomponent that injects MultichannelVideoProviderDistributorActivity. Its
 * factory is bound into the map of AndroidInjector factories keyed by activity class, so the
 * dispatching injector can look it up when that activity is injected.
 */
package com.evtetec.mediaplayer.gateway.mvpd;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MultichannelVideoProviderDistributorActivityModule_ProvideMultichannelVideoProviderDistributorActivity.MultichannelVideoProviderDistributorActivitySubcomponent.class)
public abstract class MultichannelVideoProviderDistributorActivityModule_ProvideMultichannelVideoProviderDistributorActivity {
  /**
   * Private, so the abstract module cannot be instantiated; only its annotations and abstract
   * binding are read.
   */
  private MultichannelVideoProviderDistributorActivityModule_ProvideMultichannelVideoProviderDistributorActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MultichannelVideoProviderDistributorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultichannelVideoProviderDistributorActivitySubcomponent.Factory builder);

  @Subcomponent
  public static interface MultichannelVideoProviderDistributorActivitySubcomponent extends AndroidInjector<MultichannelVideoProviderDistributorActivity> {
    /**
     * Dagger implements this factory; its inherited create method takes the activity instance and
     * returns a subcomponent that injects it.
     */
    @Subcomponent.Factory
    public static interface Factory extends AndroidInjector.Factory<MultichannelVideoProviderDistributorActivity> {
    }
  }
}
