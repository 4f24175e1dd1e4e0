/*
 * Registers an injector for ScreenBottomSheetFragment with dagger.android. The @Binds @IntoMap
 * method puts the subcomponent's Factory into the injector map under the fragment's class key.
 * Injecting a fragment through that map creates a ScreenBottomSheetScope subcomponent configured
 * by ScreenBottomSheetModule.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.ScreenBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.class)
public abstract class ScreenBottomSheetInjectorModule_ProvideFragment {
    /**
     * The private constructor keeps this abstract holder of bindings from being instantiated.
     */
    private ScreenBottomSheetInjectorModule_ProvideFragment() { }

    @Binds
    @IntoMap
    @ClassKey(ScreenBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScreenBottomSheetFragmentSubcomponent.Factory builder);

    @ScreenBottomSheetScope
    @Subcomponent(modules = ScreenBottomSheetModule.class)
    public interface ScreenBottomSheetFragmentSubcomponent extends AndroidInjector<ScreenBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScreenBottomSheetFragment> { }
    }
}
