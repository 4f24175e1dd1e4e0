package com.evtetec.mediaplayer.player.cast.injection;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.player.cast.CastControllerFactory;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the cast screen's view from ChromecastMviModule.provideView. Every input sits behind a
 * provider and is fetched only when get() runs, in the module method's parameter order.
 */
public final class CastViewFactory implements Factory<ChromecastView> {
    public final ChromecastMviModule module;
    public final Provider<ChromecastService> chromecastServiceProvider;
    public final Provider<CastControllerFactory> castControllerFactoryProvider;
    public final Provider<PlayerControlResources> playerControlResourcesProvider;
    public final Provider<DrawableHelper> drawableHelperProvider;
    public final Provider<ActivityHelper> activityHelperProvider;
    public final Provider<ShareLauncher> shareLauncherProvider;
    public final Provider<BaseCourier> courierProvider;
    public final Provider<SavedStateRegistry> savedStateRegistryProvider;
    public final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

    public CastViewFactory(ChromecastMviModule module, Provider<ChromecastService> chromecastServiceProvider,
            Provider<CastControllerFactory> castControllerFactoryProvider,
            Provider<PlayerControlResources> playerControlResourcesProvider, Provider<DrawableHelper> drawableHelperProvider,
            Provider<ActivityHelper> activityHelperProvider, Provider<ShareLauncher> shareLauncherProvider,
            Provider<BaseCourier> courierProvider, Provider<SavedStateRegistry> savedStateRegistryProvider,
            Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        this.module = module;
        this.chromecastServiceProvider = chromecastServiceProvider;
        this.castControllerFactoryProvider = castControllerFactoryProvider;
        this.playerControlResourcesProvider = playerControlResourcesProvider;
        this.drawableHelperProvider = drawableHelperProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.shareLauncherProvider = shareLauncherProvider;
        this.courierProvider = courierProvider;
        this.savedStateRegistryProvider = savedStateRegistryProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    public static CastViewFactory create(ChromecastMviModule module, Provider<ChromecastService> chromecastServiceProvider,
            Provider<CastControllerFactory> castControllerFactoryProvider,
            Provider<PlayerControlResources> playerControlResourcesProvider, Provider<DrawableHelper> drawableHelperProvider,
            Provider<ActivityHelper> activityHelperProvider, Provider<ShareLauncher> shareLauncherProvider,
            Provider<BaseCourier> courierProvider, Provider<SavedStateRegistry> savedStateRegistryProvider,
            Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        return new CastViewFactory(module, chromecastServiceProvider, castControllerFactoryProvider,
                playerControlResourcesProvider, drawableHelperProvider, activityHelperProvider, shareLauncherProvider,
                courierProvider, savedStateRegistryProvider, exceptionHandlerProvider);
    }

    public static ChromecastView provideView(ChromecastMviModule module, ChromecastService chromecastService,
            CastControllerFactory castControllerFactory, PlayerControlResources playerControlResources,
            DrawableHelper drawableHelper, ActivityHelper activityHelper, ShareLauncher shareLauncher,
            BaseCourier courier, SavedStateRegistry savedStateRegistry,
            Function2<String, Throwable, Unit> exceptionHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideView(chromecastService, castControllerFactory,
                playerControlResources, drawableHelper, activityHelper, shareLauncher, courier, savedStateRegistry,
                exceptionHandler));
    }

    @Override
    public ChromecastView get() {
        return provideView(module, chromecastServiceProvider.get(), castControllerFactoryProvider.get(),
                playerControlResourcesProvider.get(), drawableHelperProvider.get(), activityHelperProvider.get(),
                shareLauncherProvider.get(), courierProvider.get(), savedStateRegistryProvider.get(),
                exceptionHandlerProvider.get());
    }
}
