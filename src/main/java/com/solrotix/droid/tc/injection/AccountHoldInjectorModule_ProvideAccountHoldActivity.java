/*
 * Lets dagger.android inject AccountHoldActivity. The module declares an activity-scoped
 * subcomponent built from three modules, and binds that subcomponent's Factory into the
 * injector-factory map under the AccountHoldActivity class key. An injector can then find the
 * right factory by the activity's class.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.billing.accounthold.AccountHoldActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.class)
public abstract class AccountHoldInjectorModule_ProvideAccountHoldActivity {
  /**
   * The private constructor means no instance or subclass is ever made; only the annotations on
   * this class are read.
   */
  private AccountHoldInjectorModule_ProvideAccountHoldActivity() {}

  @Binds
  @ClassKey(AccountHoldActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountHoldActivitySubcomponent.Factory builder);

  /**
   * ActivityScope makes each subcomponent instance hold one copy of every binding marked with that
   * scope.
   */
  @ActivityScope
  @Subcomponent(modules = {AccountHoldModule.class, ActivityHelperModule.class, CourierAliasModule.class})
  public interface AccountHoldActivitySubcomponent extends AndroidInjector<AccountHoldActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountHoldActivity> {
    }
  }
}
