/*
 * Registers a subcomponent that injects AccountLinkActivity, configured with
 * AccountLinkActivityModule. Its factory is bound into a map keyed by the activity's class. A
 * dagger.android dispatching injector can then find that factory when asked to inject an
 * AccountLinkActivity and build the subcomponent for it.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.class
)
public abstract class AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule {
  /**
   * The private constructor plus abstract class means this type only carries binding declarations
   * and cannot be instantiated from outside.
   */
  private AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule() {
  }

  /**
   * Makes the subcomponent factory the AndroidInjector.Factory entry for
   * AccountLinkActivity.class. A second binding under the same class key would be rejected as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountLinkActivityInjectorModuleSubcomponent.Factory builder);

  @Subcomponent(
      modules = AccountLinkActivityModule.class
  )
  public interface AccountLinkActivityInjectorModuleSubcomponent extends AndroidInjector<AccountLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountLinkActivity> {
    }
  }
}
