package com.solrotix.billing.dagger;

import com.solrotix.billing.paywall.PaywallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * We want Dagger.Android to bind our subcomponent to our activity,
 * Dagger.Android handles the creation of the subcomponent for us.
 * @see PaywallActivitySubcomponent
 */
@dagger.Module(subcomponents = PaywallActivityInjectorModule_ProvidePaywallActivity.PaywallActivitySubcomponent.class)
public abstract class PaywallActivityInjectorModule_ProvidePaywallActivity {

    /**
     * Private constructor: the class only carries its annotations and abstract bindings, and is
     * never instantiated.
     */
    private PaywallActivityInjectorModule_ProvidePaywallActivity() {}

    /**
     * Bindings scoped with PaywallScope live as long as one subcomponent. A subcomponent is
     * created for each injected PaywallActivity.
     */
    @PaywallScope
    @Subcomponent(modules = {
            PaywallActivityContextModule.class
    })
    public interface PaywallActivitySubcomponent extends AndroidInjector<PaywallActivity> {
        // The injection map uses this factory to build the subcomponent from the activity instance
        // being injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaywallActivity> {}
    }

    // Functions responsible for registering the subcomponent with the activity's ClassKey
    @Binds
    @IntoMap
    @ClassKey(PaywallActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PaywallActivitySubcomponent.Factory builder);
}
