/*
 * Builds a ScreenView by passing the module's provideView an adapter, an item animator, a courier,
 * a saved-state registry and an exception handler, each taken from its own provider. The
 * constructor only stores the module and the five providers. None of the providers is resolved
 * until get(). That method resolves every provider again on each call and returns whatever the
 * module builds, after a null check.
 */
package com.evtetec.commerce.screen.injection;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.commerce.screen.view.ScreenAdapter;
import com.evtetec.commerce.screen.view.ScreenItemAnimator;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenViewModule_ProvideViewFactory implements Factory<ScreenView> {
  private final ScreenViewModule module;

  private final Provider<ScreenAdapter> screenAdapterProvider;

  private final Provider<ScreenItemAnimator> screenItemAnimatorProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<SavedStateRegistry> savedStateRegistryProvider;

  /**
   * The handler's type is a Kotlin Function2 from a String and a Throwable to Unit, so calling it
   * gives back no usable value.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  public ScreenViewModule_ProvideViewFactory(ScreenViewModule module,
      Provider<ScreenAdapter> screenAdapterProvider,
      Provider<ScreenItemAnimator> screenItemAnimatorProvider,
      Provider<Courier> courierProvider, Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    this.module = module;
    this.screenAdapterProvider = screenAdapterProvider;
    this.screenItemAnimatorProvider = screenItemAnimatorProvider;
    this.courierProvider = courierProvider;
    this.savedStateRegistryProvider = savedStateRegistryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ScreenView get() {
    // The providers are resolved left to right in parameter order: adapter, animator, courier,
    // registry, then handler. If one throws, the later providers are not called and the module is
    // never reached.
    return provideView(module, screenAdapterProvider.get(), screenItemAnimatorProvider.get(), courierProvider.get(), savedStateRegistryProvider.get(), exceptionHandlerProvider.get());
  }

  public static ScreenViewModule_ProvideViewFactory create(ScreenViewModule module,
      Provider<ScreenAdapter> screenAdapterProvider,
      Provider<ScreenItemAnimator> screenItemAnimatorProvider,
      Provider<Courier> courierProvider, Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    return new ScreenViewModule_ProvideViewFactory(module, screenAdapterProvider, screenItemAnimatorProvider, courierProvider, savedStateRegistryProvider, exceptionHandlerProvider);
  }

  public static ScreenView provideView(ScreenViewModule instance,
      ScreenAdapter screenAdapter, ScreenItemAnimator screenItemAnimator, Courier courier,
      SavedStateRegistry savedStateRegistry,
      Function2<String, Throwable, Unit> exceptionHandler) {
    // If the module returns null for the ScreenView, checkNotNullFromProvides throws
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideView(screenAdapter, screenItemAnimator, courier, savedStateRegistry, exceptionHandler));
  }
}
