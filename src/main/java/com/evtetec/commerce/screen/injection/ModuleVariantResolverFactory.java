/*
 * Builds a ModuleVariantResolver by handing the module's provideVariantResolver a set of
 * Observables, each emitting maps from String keys to Object values. get() resolves the set
 * provider on every call and defers to the static method, whose result is null-checked.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.variant.ModuleVariantResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ModuleVariantResolverFactory implements Factory<ModuleVariantResolver> {
  public final ScreenMviModule module;

  /**
   * The set is passed on as-is, empty or not. This factory neither subscribes to the Observables
   * nor merges them; combining them is left to the module.
   */
  public final Provider<Set<Observable<Map<String, Object>>>> variantsProvider;

  public ModuleVariantResolverFactory(ScreenMviModule module,
      Provider<Set<Observable<Map<String, Object>>>> variantsProvider) {
    this.module = module;
    this.variantsProvider = variantsProvider;
  }

  @Override
  public ModuleVariantResolver get() {
    return provideModuleVariantResolver(module, variantsProvider.get());
  }

  public static ModuleVariantResolverFactory create(ScreenMviModule module,
      Provider<Set<Observable<Map<String, Object>>>> variantsProvider) {
    return new ModuleVariantResolverFactory(module, variantsProvider);
  }

  public static ModuleVariantResolver provideModuleVariantResolver(ScreenMviModule instance,
      Set<Observable<Map<String, Object>>> variants) {
    // The resolver the module returns is checked for null, and a null raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVariantResolver(variants));
  }
}
