package com.evtetec.commerce.container.injection;

import android.os.Bundle;
import com.evtetec.commerce.container.CommerceArguments;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The commerce arguments parsed from the Bundle; null passes through when it has none.
 */
public final class CommerceContainerMviModule_ProvideCommerceArgumentsFactory implements Factory<CommerceArguments> {
  private final CommerceContainerMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public CommerceContainerMviModule_ProvideCommerceArgumentsFactory(CommerceContainerMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public CommerceArguments get() {
    return provideCommerceArguments(module, argumentsProvider.get());
  }

  public static CommerceContainerMviModule_ProvideCommerceArgumentsFactory create(CommerceContainerMviModule module, Provider<Bundle> argumentsProvider) {
    return new CommerceContainerMviModule_ProvideCommerceArgumentsFactory(module, argumentsProvider);
  }

  public static CommerceArguments provideCommerceArguments(CommerceContainerMviModule instance, Bundle arguments) {
    return instance.provideCommerceArguments(arguments);
  }
}
