/*
 * Builds the cast screen's view model for Dagger by handing a fragment, four factory providers, an
 * exception handler and a breadcrumb recorder to the module's provideViewModel. get() resolves
 * three of these values on each call but passes the four factory providers through unresolved, so
 * the module decides when, and how often, those factories are created. No instance is cached here:
 * each get() call asks the module again, and a null result fails immediately.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastActionFactory;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastResultFactory;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastSideEffectFactory;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory;
import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChromecastMviModule_ProvideViewModelFactory implements Factory<ChromecastViewModel> {
  /**
   * Module instance whose provideViewModel does the real construction; held for the life of this
   * factory.
   */
  private final ChromecastMviModule module;

  private final Provider<ChromecastFragment> fragmentProvider;

  private final Provider<ChromecastActionFactory> actionFactoryProvider;

  private final Provider<ChromecastResultFactory> resultFactoryProvider;

  private final Provider<ChromecastViewStateFactory> viewStateFactoryProvider;

  private final Provider<ChromecastSideEffectFactory> sideEffectFactoryProvider;

  /**
   * Kotlin two-argument callback taking a String and a Throwable and returning Unit, resolved to a
   * single instance before each module call.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public ChromecastMviModule_ProvideViewModelFactory(ChromecastMviModule module,
      Provider<ChromecastFragment> fragmentProvider,
      Provider<ChromecastActionFactory> actionFactoryProvider,
      Provider<ChromecastResultFactory> resultFactoryProvider,
      Provider<ChromecastViewStateFactory> viewStateFactoryProvider,
      Provider<ChromecastSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.sideEffectFactoryProvider = sideEffectFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public ChromecastViewModel get() {
    // The fragment, exception handler and breadcrumb recorder are resolved eagerly here, while the
    // factory providers are forwarded as Provider objects so the module can defer or repeat their
    // creation.
    return provideViewModel(module, fragmentProvider.get(), actionFactoryProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider.get(), breadCrumberProvider.get());
  }

  /**
   * Static entry point Dagger uses to wire this factory; it only stores the module and providers,
   * so no dependency is resolved until get() runs.
   */
  public static ChromecastMviModule_ProvideViewModelFactory create(ChromecastMviModule module,
      Provider<ChromecastFragment> fragmentProvider,
      Provider<ChromecastActionFactory> actionFactoryProvider,
      Provider<ChromecastResultFactory> resultFactoryProvider,
      Provider<ChromecastViewStateFactory> viewStateFactoryProvider,
      Provider<ChromecastSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    return new ChromecastMviModule_ProvideViewModelFactory(module, fragmentProvider, actionFactoryProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider, breadCrumberProvider);
  }

  /**
   * Also usable directly, without a factory instance, when the caller already holds the fragment,
   * handler and recorder.
   */
  public static ChromecastViewModel provideViewModel(ChromecastMviModule instance,
      ChromecastFragment fragment, Provider<ChromecastActionFactory> actionFactory,
      Provider<ChromecastResultFactory> resultFactory,
      Provider<ChromecastViewStateFactory> viewStateFactory,
      Provider<ChromecastSideEffectFactory> sideEffectFactory,
      Function2<String, Throwable, Unit> exceptionHandler, BreadCrumber breadCrumber) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing view model surfaces at injection time rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, actionFactory, resultFactory, viewStateFactory, sideEffectFactory, exceptionHandler, breadCrumber));
  }
}
