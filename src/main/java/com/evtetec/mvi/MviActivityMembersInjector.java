/*
 * Supplies a static hook that passes a dependency component to an MviActivity through its
 * injectDependencies method.
 */
package com.evtetec.mvi;

import com.evtetec.dependencyinjection.MviModuleBase;

import dagger.b_2;

public final class MviActivityMembersInjector<D extends MviModuleBase<?, ?>> implements b_2<MviActivity<D>> {
  public static <D extends MviModuleBase<?, ?>> void injectComponent(
      MviActivity<D> instance, D component) {
    instance.injectDependencies(component);
  }
}
