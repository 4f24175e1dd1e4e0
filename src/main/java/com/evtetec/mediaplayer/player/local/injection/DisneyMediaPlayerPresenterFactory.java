/*
 * Splits its inputs into two groups. The fragment, the initial state, the error listener and the
 * Breadcrumber are resolved when get() runs. The result-factory, reducer and side-effect-factory
 * providers are forwarded unresolved, so provideViewModel decides when, or whether, to call get()
 * on them. A null PlayerViewModel from the module throws NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import androidx.fragment.app.Fragment;

import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerReducer;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerSideEffectFactory;
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;

/**
 * Dagger factory for PlayerViewModel. It is built from the owning fragment, an initial
 * DisneyMediaPlayerViewState, an error listener, a Breadcrumber and three providers.
 */
public final class DisneyMediaPlayerPresenterFactory implements Factory<PlayerViewModel> {
  public final DisneyMediaPlayerViewModelModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider;

  /**
   * Supplies the PlayerReducer; forwarded to the module unresolved.
   */
  public final Provider<PlayerReducer> viewModelProvider;

  /**
   * Supplies the PlayerSideEffectFactory; also forwarded unresolved.
   */
  public final Provider<PlayerSideEffectFactory> storeProvider;

  /**
   * Supplies the initial DisneyMediaPlayerViewState, resolved once per get().
   */
  public final Provider<DisneyMediaPlayerViewState> argumentsProvider;

  /**
   * Supplies the error listener, a function of a String and a Throwable returning Unit.
   */
  public final Provider<Function2<String, Throwable, kotlin.Unit>> errorHandlerProvider;

  /**
   * Supplies the Breadcrumber.
   */
  public final Provider<Breadcrumber> mviViewModelProvider;

  public DisneyMediaPlayerPresenterFactory(DisneyMediaPlayerViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider,
      Provider<PlayerReducer> viewModelProvider,
      Provider<PlayerSideEffectFactory> storeProvider,
      Provider<DisneyMediaPlayerViewState> argumentsProvider,
      Provider<Function2<String, Throwable, kotlin.Unit>> errorHandlerProvider,
      Provider<Breadcrumber> mviViewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.storeProvider = storeProvider;
    this.argumentsProvider = argumentsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mviViewModelProvider = mviViewModelProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Arguments are positional and follow provideViewModel's parameter order. The three Provider
    // arguments skip get() here, so this call does not by itself create the result factory, the
    // reducer or the side-effect factory.
    return proxyProvideInstance(
        module,
        fragmentProvider.get(),
        resultFactoryProvider,
        viewModelProvider,
        storeProvider,
        argumentsProvider.get(),
        errorHandlerProvider.get(),
        mviViewModelProvider.get());
  }

  public static DisneyMediaPlayerPresenterFactory create(
      DisneyMediaPlayerViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<DisneyMediaPlayerResultFactory> resultFactoryProvider,
      Provider<PlayerReducer> viewModelProvider,
      Provider<PlayerSideEffectFactory> storeProvider,
      Provider<DisneyMediaPlayerViewState> argumentsProvider,
      Provider<Function2<String, Throwable, kotlin.Unit>> errorHandlerProvider,
      Provider<Breadcrumber> mviViewModelProvider) {
    return new DisneyMediaPlayerPresenterFactory(module, fragmentProvider, resultFactoryProvider, viewModelProvider, storeProvider, argumentsProvider, errorHandlerProvider, mviViewModelProvider);
  }

  /**
   * viewModelProducerProducerOfarg1 receives the PlayerReducer provider and
   * viewModelProducerProducerOfarg2 the PlayerSideEffectFactory provider.
   */
  public static PlayerViewModel proxyProvideInstance(
      DisneyMediaPlayerViewModelModule instance,
      Fragment storeOwner, Provider<DisneyMediaPlayerResultFactory> resultFactory,
      Provider<PlayerReducer> viewModelProducerProducerOfarg1,
      Provider<PlayerSideEffectFactory> viewModelProducerProducerOfarg2,
      DisneyMediaPlayerViewState initialState, Function2<String, Throwable, kotlin.Unit> errorListener,
      Breadcrumber breadcrumber) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(storeOwner, resultFactory, viewModelProducerProducerOfarg1, viewModelProducerProducerOfarg2, initialState, errorListener, breadcrumber));
  }
}
