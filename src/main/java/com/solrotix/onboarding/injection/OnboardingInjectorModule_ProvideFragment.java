/*
 * When dagger.android injects an OnboardingFragment, it looks up the fragment's class in the
 * injector map and takes the factory bound here. That factory creates a new
 * OnboardingFragmentSubcomponent, wired from OnboardingModule under OnboardingScope, for each
 * injection.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.fragment.OnboardingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides a dagger subcomponent for the OnboardingFragment and binds its
 * {@link dagger.android.AndroidInjector.Factory} into the multibound injector map.
 */
@dagger.Module(subcomponents = {OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent.class})
public abstract class OnboardingInjectorModule_ProvideFragment {

    private OnboardingInjectorModule_ProvideFragment() {}

    // The map entry is keyed by OnboardingFragment.class, and a second entry with the same key
    // elsewhere in the graph would make Dagger report a duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(OnboardingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFragmentSubcomponent.Factory factory);

    @OnboardingScope
    @Subcomponent(modules = {
            OnboardingModule.class
    })
    public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingFragment> { }
    }
}
