/*
 * Supplies a static hook that hands a dependency component to an MviFragment by calling its inject
 * method.
 */
package com.evtetec.mvi;

import com.evtetec.dependencyinjection.MviModuleBase;

import dagger.b_2;

public final class MviFragmentMembersInjector<D extends MviModuleBase<?, ?>> implements b_2<MviFragment<D>> {
  public static <D extends MviModuleBase<?, ?>> void injectComponent(
      MviFragment<D> instance, D component) {
    instance.inject(component);
  }
}
