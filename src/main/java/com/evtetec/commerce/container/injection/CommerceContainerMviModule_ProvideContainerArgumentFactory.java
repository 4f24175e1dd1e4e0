package com.evtetec.commerce.container.injection;

import android.os.Bundle;
import com.evtetec.commerce.container.view.item.CommerceContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The container parsed from the arguments; null passes through when the Bundle has none.
 */
public final class CommerceContainerMviModule_ProvideContainerArgumentFactory implements Factory<CommerceContainer> {
  private final CommerceContainerMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public CommerceContainerMviModule_ProvideContainerArgumentFactory(CommerceContainerMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public CommerceContainer get() {
    return provideContainerArgument(module, argumentsProvider.get());
  }

  public static CommerceContainerMviModule_ProvideContainerArgumentFactory create(CommerceContainerMviModule module, Provider<Bundle> argumentsProvider) {
    return new CommerceContainerMviModule_ProvideContainerArgumentFactory(module, argumentsProvider);
  }

  public static CommerceContainer provideContainerArgument(CommerceContainerMviModule instance, Bundle arguments) {
    return instance.provideContainerArgument(arguments);
  }
}
