/*
 * Adapts the fragment-scoped module's navigator method to Dagger's Factory interface, so the
 * injection graph can get a CommerceNavigator on demand. Each get() takes the current
 * CommerceContainerFragment from its provider and passes it, with the held module instance, to the
 * static provideNavigator. That helper calls the module and rejects a null result.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.CommerceNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceDependenciesModuleFragment_ProvideNavigatorFactory implements Factory<CommerceNavigator> {
  private final CommerceDependenciesModuleFragment module;

  private final Provider<CommerceContainerFragment> fragmentProvider;

  public CommerceDependenciesModuleFragment_ProvideNavigatorFactory(
      CommerceDependenciesModuleFragment module,
      Provider<CommerceContainerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommerceNavigator get() {
    return provideNavigator(module, fragmentProvider.get());
  }

  public static CommerceDependenciesModuleFragment_ProvideNavigatorFactory create(
      CommerceDependenciesModuleFragment module,
      Provider<CommerceContainerFragment> fragmentProvider) {
    return new CommerceDependenciesModuleFragment_ProvideNavigatorFactory(module, fragmentProvider);
  }

  public static CommerceNavigator provideNavigator(CommerceDependenciesModuleFragment instance,
      CommerceContainerFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(fragment));
  }
}
