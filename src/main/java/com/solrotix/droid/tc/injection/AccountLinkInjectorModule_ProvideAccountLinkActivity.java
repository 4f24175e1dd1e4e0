/*
 * Lets dagger.android inject AccountLinkActivity. The Factory of an activity-scoped subcomponent,
 * built from AccountLinkModule and CourierAliasModule, is bound into the injector-factory map
 * under the AccountLinkActivity class key.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.class)
public abstract class AccountLinkInjectorModule_ProvideAccountLinkActivity {
  private AccountLinkInjectorModule_ProvideAccountLinkActivity() {}

  @Binds
  @ClassKey(AccountLinkActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountLinkActivitySubcomponent.Factory builder);

  /**
   * ActivityHelperModule is not listed here, unlike in the account-hold subcomponent. Any binding
   * it supplies must therefore come from an enclosing component.
   */
  @ActivityScope
  @Subcomponent(modules = {AccountLinkModule.class, CourierAliasModule.class})
  public interface AccountLinkActivitySubcomponent extends AndroidInjector<AccountLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountLinkActivity> {
    }
  }
}
