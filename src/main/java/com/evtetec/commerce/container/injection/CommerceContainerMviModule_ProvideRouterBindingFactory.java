package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.mvi.MviSideEffectConsumer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the commerce router as the cycle's side-effect consumer.
 */
public final class CommerceContainerMviModule_ProvideRouterBindingFactory implements Factory<MviSideEffectConsumer> {
  private final CommerceContainerMviModule module;

  private final Provider<CommerceContainerRouter> commerceRouterProvider;

  public CommerceContainerMviModule_ProvideRouterBindingFactory(CommerceContainerMviModule module, Provider<CommerceContainerRouter> commerceRouterProvider) {
    this.module = module;
    this.commerceRouterProvider = commerceRouterProvider;
  }

  @Override
  public MviSideEffectConsumer get() {
    return provideRouterBinding(module, commerceRouterProvider.get());
  }

  public static CommerceContainerMviModule_ProvideRouterBindingFactory create(CommerceContainerMviModule module, Provider<CommerceContainerRouter> commerceRouterProvider) {
    return new CommerceContainerMviModule_ProvideRouterBindingFactory(module, commerceRouterProvider);
  }

  public static MviSideEffectConsumer provideRouterBinding(CommerceContainerMviModule instance, CommerceContainerRouter commerceRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterBinding(commerceRouter));
  }
}
