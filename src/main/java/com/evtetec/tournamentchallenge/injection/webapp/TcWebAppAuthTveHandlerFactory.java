/*
 * Builds the TcWebAppAuthTveHandler glue from three inputs, an ArticleViewerComponent, a
 * WatchSdkService and a BaseCourier, through WebAppAuthTveModule.provideAuthTveHandler. Each get()
 * reads all three providers and then calls the module, and the result must be non-null or a
 * NullPointerException is thrown. TveAuthFactory takes this handler type to build
 * WebAppAuthTveDependencies, so this is the first of two steps.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.courier.BaseCourier;
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAuthTveHandler;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The glue provided to the WebAppAuthTve module
 */
public final class TcWebAppAuthTveHandlerFactory implements Factory<TcWebAppAuthTveHandler> {
    public final WebAppAuthTveModule module;
    public final Provider<ArticleViewerComponent> tcProvider;
    /**
     * Read on every get(), so the WatchSdkService is not requested until a handler is asked for.
     */
    public final Provider<WatchSdkService> watchSdkServiceProvider;
    /**
     * Read the same lazy way; the courier goes to the module as its third argument.
     */
    public final Provider<BaseCourier> courierProvider;

    public TcWebAppAuthTveHandlerFactory(WebAppAuthTveModule module, Provider<ArticleViewerComponent> tcProvider, Provider<WatchSdkService> watchSdkServiceProvider, Provider<BaseCourier> courierProvider) {
        this.module = module;
        this.tcProvider = tcProvider;
        this.watchSdkServiceProvider = watchSdkServiceProvider;
        this.courierProvider = courierProvider;
    }

    public static TcWebAppAuthTveHandlerFactory create(WebAppAuthTveModule module, Provider<ArticleViewerComponent> tcProvider, Provider<WatchSdkService> watchSdkServiceProvider, Provider<BaseCourier> courierProvider) {
        return new TcWebAppAuthTveHandlerFactory(module, tcProvider, watchSdkServiceProvider, courierProvider);
    }

    public static TcWebAppAuthTveHandler provideAuthTveHandler(WebAppAuthTveModule module, ArticleViewerComponent tc, WatchSdkService watchSdkService, BaseCourier courier) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthTveHandler(tc, watchSdkService, courier));
    }

    @Override
    public TcWebAppAuthTveHandler get() {
        // Providers are called left to right: component, then watch service, then courier. A
        // failure in an earlier one stops the later ones being read.
        return provideAuthTveHandler(module, tcProvider.get(), watchSdkServiceProvider.get(), courierProvider.get());
    }
}
