/*
 * Declares a Dagger module that registers CommerceContainerFragment in dagger.android's injector
 * map. The @Binds @IntoMap method places the nested subcomponent's Factory under the fragment's
 * class key. The subcomponent is scoped to CommerceFragmentScope and installs
 * CommerceFragmentModule and CommerceDependenciesModuleFragment, so the fragment's members are
 * injected from those modules.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceFragmentModule;
import com.evtetec.commerce.container.injection.CommerceFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.class)
public abstract class CommerceFragmentInjectorModule_ProvideFragment {
  /**
   * The private constructor blocks instantiation; Dagger only reads the annotations.
   */
  private CommerceFragmentInjectorModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommerceContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommerceContainerFragmentSubcomponent.Factory builder);

  @CommerceFragmentScope
  @Subcomponent(modules = {
      CommerceFragmentModule.class,
      CommerceDependenciesModuleFragment.class
  })
  public interface CommerceContainerFragmentSubcomponent extends AndroidInjector<CommerceContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommerceContainerFragment> {}
  }
}
