package com.evtetec.commerce.container.injection;

import androidx.lifecycle.ViewModelStoreOwner;
import com.evtetec.commerce.container.CommerceArguments;
import com.evtetec.commerce.container.view.ViewState;
import com.evtetec.commerce.container.view.item.CommerceContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Builds the initialize/reinitialize intent source from the view-model store owner and the parsed container and arguments.
 */
public final class CommerceContainerMviModule_ProvideInitializeObservableFactory implements Factory<Observable<ViewState>> {
  private final CommerceContainerMviModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<CommerceContainer> commerceContainerProvider;

  private final Provider<CommerceArguments> commerceArgumentsProvider;

  public CommerceContainerMviModule_ProvideInitializeObservableFactory(CommerceContainerMviModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider, Provider<CommerceContainer> commerceContainerProvider, Provider<CommerceArguments> commerceArgumentsProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.commerceContainerProvider = commerceContainerProvider;
    this.commerceArgumentsProvider = commerceArgumentsProvider;
  }

  @Override
  public Observable<ViewState> get() {
    return provideInitializeObservable(module, viewModelStoreOwnerProvider.get(), commerceContainerProvider.get(), commerceArgumentsProvider.get());
  }

  public static CommerceContainerMviModule_ProvideInitializeObservableFactory create(CommerceContainerMviModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider, Provider<CommerceContainer> commerceContainerProvider, Provider<CommerceArguments> commerceArgumentsProvider) {
    return new CommerceContainerMviModule_ProvideInitializeObservableFactory(module, viewModelStoreOwnerProvider, commerceContainerProvider, commerceArgumentsProvider);
  }

  public static Observable<ViewState> provideInitializeObservable(CommerceContainerMviModule instance, ViewModelStoreOwner viewModelStoreOwner, CommerceContainer commerceContainer, CommerceArguments commerceArguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeObservable(viewModelStoreOwner, commerceContainer, commerceArguments));
  }
}
