/*
 * Supplies a ChromecastView by gathering nine dependencies and passing them to
 * ChromecastMviModule.provideView. They are the ChromecastService, ChromecastFragmentHelper,
 * PlayerControlResources, AppHelper, ActivityHelper, ActivityNavigator, Courier,
 * SavedStateRegistry and a logger function. Each provider is held until get() runs, then all nine
 * are fetched in field order and handed over in that order. The static provideView lets a caller
 * with the values in hand skip the providers. The module's result is null-checked before return.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.ActivityNavigator;
import com.evtetec.helper.app.AppHelper;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.player.cast.ChromecastFragmentHelper;
import com.evtetec.mediaplayer.player.cast.view.ChromecastView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChromecastViewFactory implements Factory<ChromecastView> {
    /**
     * The module the view is built from, fixed at construction.
     */
    public final ChromecastMviModule module;
    public final Provider<ChromecastService> serviceProvider;
    /**
     * Yields a ChromecastFragmentHelper, passed to the module as presenter.
     */
    public final Provider<ChromecastFragmentHelper> presenterProvider;
    /**
     * Yields the PlayerControlResources passed to the module as castData.
     */
    public final Provider<PlayerControlResources> dataProvider;
    public final Provider<AppHelper> appHelperProvider;
    public final Provider<ActivityHelper> activityHelperProvider;
    public final Provider<ActivityNavigator> navigatorProvider;
    public final Provider<Courier> courierProvider;
    /**
     * Yields the SavedStateRegistry fetched on every get(), so the view receives whatever registry
     * the provider returns at that moment.
     */
    public final Provider<SavedStateRegistry> savedStateProvider;
    /**
     * A function taking a message String and a Throwable and returning Unit, passed as logger.
     */
    public final Provider<Function2<String, Throwable, Unit>> loggerProvider;

    public ChromecastViewFactory(ChromecastMviModule module, Provider<ChromecastService> serviceProvider, Provider<ChromecastFragmentHelper> presenterProvider, Provider<PlayerControlResources> dataProvider, Provider<AppHelper> appHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<ActivityNavigator> navigatorProvider, Provider<Courier> courierProvider, Provider<SavedStateRegistry> savedStateProvider, Provider<Function2<String, Throwable, Unit>> loggerProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.presenterProvider = presenterProvider;
        this.dataProvider = dataProvider;
        this.appHelperProvider = appHelperProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.courierProvider = courierProvider;
        this.savedStateProvider = savedStateProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ChromecastViewFactory create(ChromecastMviModule module, Provider<ChromecastService> serviceProvider, Provider<ChromecastFragmentHelper> presenterProvider, Provider<PlayerControlResources> dataProvider, Provider<AppHelper> appHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<ActivityNavigator> navigatorProvider, Provider<Courier> courierProvider, Provider<SavedStateRegistry> savedStateProvider, Provider<Function2<String, Throwable, Unit>> loggerProvider) {
        return new ChromecastViewFactory(module, serviceProvider, presenterProvider, dataProvider, appHelperProvider, activityHelperProvider, navigatorProvider, courierProvider, savedStateProvider, loggerProvider);
    }

    /**
     * Parameter names differ from the field names but match them by position. The Courier arrives
     * as qosLogger and the SavedStateRegistry value as backstacker.
     */
    public static ChromecastView provideView(ChromecastMviModule module, ChromecastService service, ChromecastFragmentHelper presenter, PlayerControlResources castData, AppHelper appHelper, ActivityHelper activityHelper, ActivityNavigator navigator, Courier qosLogger, SavedStateRegistry backstacker, Function2<String, Throwable, Unit> logger) {
        // A null from module.provideView makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.provideView(service, presenter, castData, appHelper, activityHelper, navigator, qosLogger, backstacker, logger));
    }

    @Override
    public ChromecastView get() {
        // Every provider is resolved on each call, left to right; if one throws, the later ones
        // are not fetched and the module is not called.
        return provideView(module, serviceProvider.get(), presenterProvider.get(), dataProvider.get(), appHelperProvider.get(), activityHelperProvider.get(), navigatorProvider.get(), courierProvider.get(), savedStateProvider.get(), loggerProvider.get());
    }
}
