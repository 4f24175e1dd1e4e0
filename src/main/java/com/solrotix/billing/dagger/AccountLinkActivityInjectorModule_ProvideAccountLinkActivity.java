/*
 * Registers an AndroidInjector for AccountLinkActivity. The @Binds @IntoMap @ClassKey method puts
 * the subcomponent's factory into a map keyed by the activity class, and dagger.android looks the
 * factory up there when it injects that activity.
 */
package com.solrotix.billing.dagger;

import com.solrotix.billing.nudge.AccountLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = AccountLinkActivityInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.class
)
public abstract class AccountLinkActivityInjectorModule_ProvideAccountLinkActivity {

    private AccountLinkActivityInjectorModule_ProvideAccountLinkActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AccountLinkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountLinkActivitySubcomponent.Factory builder);

    @PaywallScope
    @Subcomponent(modules = {
            AccountLinkActivityModule.class,
            PaywallActivityContextModule.class
    })
    public interface AccountLinkActivitySubcomponent extends AndroidInjector<AccountLinkActivity> {

        // Through AndroidInjector.Factory, create takes the activity instance and binds it inside
        // the subcomponent, so the modules listed above can request AccountLinkActivity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountLinkActivity> {
        }
    }
}
