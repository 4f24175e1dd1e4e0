/*
 * Registers PaywallGatewayActivity with Dagger's Android injection. The @Binds method puts the
 * subcomponent factory into the injector-factory map under the activity's class. An injection
 * request for that activity can then find the factory, build a PaywallGatewayActivitySubcomponent
 * around the instance, and inject it from the four listed modules.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.class
)
public abstract class PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity {
  private PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PaywallGatewayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaywallGatewayActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        PaywallGatewayActivityModule.class,
        ApplicationHelperModule.class,
        ActivityHelperModule.class,
        PaywallGatewayModule.class
      }
  )
  public interface PaywallGatewayActivitySubcomponent extends AndroidInjector<PaywallGatewayActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaywallGatewayActivity> {}
  }
}
