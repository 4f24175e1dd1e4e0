package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import java.util.Map;
import java.util.Set;

/**
 * Reads the module-variant context sources of the container dependencies.
 */
public final class CommerceContainerDependencies_GetModuleVariantContextFactory implements Factory<Set<Observable<Map<String, Object>>>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetModuleVariantContextFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Set<Observable<Map<String, Object>>> get() {
    return getModuleVariantContext(module);
  }

  public static CommerceContainerDependencies_GetModuleVariantContextFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetModuleVariantContextFactory(module);
  }

  public static Set<Observable<Map<String, Object>>> getModuleVariantContext(CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getModuleVariantContext());
  }
}
