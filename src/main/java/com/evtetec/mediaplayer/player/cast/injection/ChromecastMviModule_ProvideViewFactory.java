/*
 * Builds the ChromecastView by resolving nine providers and passing their values to
 * ChromecastMviModule.provideView. The inputs cover the cast service, the fragment helper, the
 * control resources, drawable, activity and share helpers, a courier, a saved state registry and
 * an exception handler. Several of them come from other factories in this package; for example,
 * the fragment helper and the control resources match the types built by the fragment-helper and
 * player-control factories. Each get() resolves every provider once, and a null view from the
 * module becomes a NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ShareHelper;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.player.cast.ChromecastFragmentHelper;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChromecastMviModule_ProvideViewFactory implements Factory<ChromecastView> {
  private final ChromecastMviModule module;

  private final Provider<ChromecastService> chromecastServiceProvider;

  /**
   * Supplies the ChromecastFragmentHelper, the same type the fragment-helper factory builds.
   */
  private final Provider<ChromecastFragmentHelper> chromecastFragmentHelperProvider;

  /**
   * Supplies the PlayerControlResources, the same type the player-control factory derives from a
   * Bundle.
   */
  private final Provider<PlayerControlResources> playerControlResourcesProvider;

  private final Provider<DrawableHelper> drawableHelperProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<Courier> courierProvider;

  /**
   * Supplies the SavedStateRegistry that the view is given for saved state.
   */
  private final Provider<SavedStateRegistry> savedStateRegistryProvider;

  /**
   * Supplies a Kotlin function taking a String and a Throwable and returning Unit, which the view
   * receives as its exception handler.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  /**
   * The nine providers must be passed in the order of provideView's parameters; each is stored as
   * given and not called until get().
   */
  public ChromecastMviModule_ProvideViewFactory(ChromecastMviModule module,
      Provider<ChromecastService> chromecastServiceProvider,
      Provider<ChromecastFragmentHelper> chromecastFragmentHelperProvider,
      Provider<PlayerControlResources> playerControlResourcesProvider,
      Provider<DrawableHelper> drawableHelperProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<Courier> courierProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    this.module = module;
    this.chromecastServiceProvider = chromecastServiceProvider;
    this.chromecastFragmentHelperProvider = chromecastFragmentHelperProvider;
    this.playerControlResourcesProvider = playerControlResourcesProvider;
    this.drawableHelperProvider = drawableHelperProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.courierProvider = courierProvider;
    this.savedStateRegistryProvider = savedStateRegistryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ChromecastView get() {
    // The arguments are evaluated left to right, so the cast service is resolved first and the
    // exception handler last; if any provider throws, those after it are not resolved and no view
    // is built.
    return provideView(module, chromecastServiceProvider.get(), chromecastFragmentHelperProvider.get(), playerControlResourcesProvider.get(), drawableHelperProvider.get(), activityHelperProvider.get(), shareHelperProvider.get(), courierProvider.get(), savedStateRegistryProvider.get(), exceptionHandlerProvider.get());
  }

  public static ChromecastMviModule_ProvideViewFactory create(ChromecastMviModule module,
      Provider<ChromecastService> chromecastServiceProvider,
      Provider<ChromecastFragmentHelper> chromecastFragmentHelperProvider,
      Provider<PlayerControlResources> playerControlResourcesProvider,
      Provider<DrawableHelper> drawableHelperProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<Courier> courierProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    return new ChromecastMviModule_ProvideViewFactory(module, chromecastServiceProvider, chromecastFragmentHelperProvider, playerControlResourcesProvider, drawableHelperProvider, activityHelperProvider, shareHelperProvider, courierProvider, savedStateRegistryProvider, exceptionHandlerProvider);
  }

  /**
   * Static, so a component can build the view from already resolved values without creating this
   * factory; the parameter order matches the module method's exactly.
   */
  public static ChromecastView provideView(ChromecastMviModule instance,
      ChromecastService chromecastService, ChromecastFragmentHelper chromecastFragmentHelper,
      PlayerControlResources playerControlResources, DrawableHelper drawableHelper,
      ActivityHelper activityHelper, ShareHelper shareHelper, Courier courier,
      SavedStateRegistry savedStateRegistry, Function2<String, Throwable, Unit> exceptionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(chromecastService, chromecastFragmentHelper, playerControlResources, drawableHelper, activityHelper, shareHelper, courier, savedStateRegistry, exceptionHandler));
  }
}
