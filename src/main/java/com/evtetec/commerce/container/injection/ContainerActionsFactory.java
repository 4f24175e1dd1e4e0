/*
 * Supplies a CommerceContainerReducer by passing a BaseCourier and a CommerceTelxContextBuilder to
 * the module's provideViewStateFactory. get() resolves both providers when it is called, then
 * defers to the static provideViewStateFactory, which callers that already hold the instances can
 * call directly.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.viewmodel.CommerceContainerReducer;
import com.evtetec.courier.BaseCourier;
import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerActionsFactory implements Factory<CommerceContainerReducer> {
  public final CommerceContainerViewModelModule module;

  public final Provider<BaseCourier> courierProvider;

  public final Provider<CommerceTelxContextBuilder> purchaseProvider;

  public ContainerActionsFactory(CommerceContainerViewModelModule module,
      Provider<BaseCourier> courierProvider,
      Provider<CommerceTelxContextBuilder> purchaseProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public CommerceContainerReducer get() {
    // Each call resolves both providers again and builds through the module again. Nothing is
    // cached here, so any reuse of the reducer has to come from the bindings behind the providers
    // or from the module.
    return provideViewStateFactory(module, courierProvider.get(), purchaseProvider.get());
  }

  public static ContainerActionsFactory create(CommerceContainerViewModelModule module,
      Provider<BaseCourier> courierProvider,
      Provider<CommerceTelxContextBuilder> purchaseProvider) {
    return new ContainerActionsFactory(module, courierProvider, purchaseProvider);
  }

  public static CommerceContainerReducer provideViewStateFactory(
      CommerceContainerViewModelModule instance, BaseCourier courier,
      CommerceTelxContextBuilder purchase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing reducer fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory(courier, purchase));
  }
}
