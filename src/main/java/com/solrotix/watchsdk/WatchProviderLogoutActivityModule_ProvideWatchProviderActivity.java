/*
 * Registers WatchProviderLogoutActivity with Dagger's Android injection. The module declares a
 * subcomponent that injects that activity and binds the subcomponent's factory into the
 * AndroidInjector factory map under the activity's class key, which lets a dispatching injector
 * look it up. The class holds only binding declarations, so it is abstract and cannot be
 * instantiated.
 */
package com.solrotix.watchsdk;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WatchProviderLogoutActivityModule_ProvideWatchProviderActivity.WatchProviderLogoutActivitySubcomponent.class)
public abstract class WatchProviderLogoutActivityModule_ProvideWatchProviderActivity {
  private WatchProviderLogoutActivityModule_ProvideWatchProviderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WatchProviderLogoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchProviderLogoutActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WatchProviderLogoutActivitySubcomponent extends AndroidInjector<WatchProviderLogoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchProviderLogoutActivity> {}
  }
}
