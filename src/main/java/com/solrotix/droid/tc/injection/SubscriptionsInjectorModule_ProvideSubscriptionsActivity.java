/*
 * Registers SubscriptionsActivity with Dagger's Android injection. The subcomponent factory is
 * bound into the injector-factory map under the activity's class, so an injection request for that
 * activity builds a SubscriptionsActivitySubcomponent whose only module is SubscriptionsModule.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.class
)
public abstract class SubscriptionsInjectorModule_ProvideSubscriptionsActivity {
  private SubscriptionsInjectorModule_ProvideSubscriptionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in SubscriptionsModule are created once per subcomponent, that is, once per
   * injected activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = SubscriptionsModule.class
  )
  public interface SubscriptionsActivitySubcomponent extends AndroidInjector<SubscriptionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionsActivity> {}
  }
}
