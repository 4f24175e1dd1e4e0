package com.evtetec.commerce.screen.injection;

import androidx.savedstate.c_2;

import com.evtetec.commerce.screen.view.BackgroundImage;
import com.evtetec.commerce.screen.view.ScreenAdapter;
import com.evtetec.commerce.screen.view.ScreenItemAnimator;
import com.evtetec.commerce.screen.view.ScreenStyle;
import com.evtetec.commerce.screen.view.ScreenView;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.prism.card.ComponentCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds ScreenView by handing ten resolved inputs to the module's provideView. Nothing is cached,
 * so each get() works from fresh lookups on every provider.
 */
public final class ScreenViewFactory implements Factory<ScreenView> {
  public final ScreenViewModule module;

  public final Provider<ScreenStyle> styleProvider;

  public final Provider<ComponentCatalog> cardRendererProvider;

  public final Provider<ScreenAdapter> itemRendererProvider;

  public final Provider<ScreenItemAnimator> animatorProvider;

  public final Provider<ActivityHelper> activityHelperProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * The function takes a BackgroundImage and a Boolean and returns a String. It is passed through
   * uncalled.
   */
  public final Provider<Function2<BackgroundImage, Boolean, String>> imageFunctionProvider;

  public final Provider<c_2> savedStateProvider;

  /**
   * This has the same Function2<String, Throwable, Unit> shape that the view model factories take
   * as their error handler.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public ScreenViewFactory(ScreenViewModule module, Provider<ScreenStyle> styleProvider,
      Provider<ComponentCatalog> cardRendererProvider,
      Provider<ScreenAdapter> itemRendererProvider,
      Provider<ScreenItemAnimator> animatorProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<BaseCourier> courierProvider,
      Provider<Function2<BackgroundImage, Boolean, String>> imageFunctionProvider,
      Provider<c_2> savedStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider) {
    this.module = module;
    this.styleProvider = styleProvider;
    this.cardRendererProvider = cardRendererProvider;
    this.itemRendererProvider = itemRendererProvider;
    this.animatorProvider = animatorProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.courierProvider = courierProvider;
    this.imageFunctionProvider = imageFunctionProvider;
    this.savedStateProvider = savedStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ScreenView get() {
    // Providers are resolved left to right in field order. If one throws, the later ones are not
    // queried and no view is built.
    return provideScreenView(module, styleProvider.get(), cardRendererProvider.get(), itemRendererProvider.get(), animatorProvider.get(), activityHelperProvider.get(), courierProvider.get(), imageFunctionProvider.get(), savedStateProvider.get(), errorHandlerProvider.get());
  }

  public static ScreenViewFactory create(ScreenViewModule module,
      Provider<ScreenStyle> styleProvider, Provider<ComponentCatalog> cardRendererProvider,
      Provider<ScreenAdapter> itemRendererProvider, Provider<ScreenItemAnimator> animatorProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<BaseCourier> courierProvider,
      Provider<Function2<BackgroundImage, Boolean, String>> imageFunctionProvider,
      Provider<c_2> savedStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider) {
    return new ScreenViewFactory(module, styleProvider, cardRendererProvider, itemRendererProvider, animatorProvider, activityHelperProvider, courierProvider, imageFunctionProvider, savedStateProvider, errorHandlerProvider);
  }

  /**
   * The parameter names differ from the field names, but the order matches the module call one for
   * one.
   */
  public static ScreenView provideScreenView(ScreenViewModule instance, ScreenStyle style,
      ComponentCatalog componentCatalog, ScreenAdapter screenAdapter,
      ScreenItemAnimator animator, ActivityHelper activityHelper, BaseCourier courier,
      Function2<BackgroundImage, Boolean, String> imageFunction, c_2 savedState,
      Function2<String, Throwable, Unit> errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(style, componentCatalog, screenAdapter, animator, activityHelper, courier, imageFunction, savedState, errorHandler));
  }
}
