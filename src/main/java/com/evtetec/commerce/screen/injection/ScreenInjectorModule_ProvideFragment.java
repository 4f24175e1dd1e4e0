/*
 * Lets dagger.android inject ScreenFragment. The Factory of a ScreenScope subcomponent built with
 * ScreenModule is bound into the injector map under the ScreenFragment class key. Injecting a
 * ScreenFragment through that map creates that subcomponent.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.ScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.class)
public abstract class ScreenInjectorModule_ProvideFragment {
    private ScreenInjectorModule_ProvideFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScreenFragmentSubcomponent.Factory builder);

    @ScreenScope
    @Subcomponent(modules = ScreenModule.class)
    public interface ScreenFragmentSubcomponent extends AndroidInjector<ScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScreenFragment> { }
    }
}
