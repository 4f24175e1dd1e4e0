/*
 * Builds WebAppServiceDependencies from four inputs, an Application, a NestedInt, an AssetReader
 * and a StringResources, through TcWebAppServiceModule. get() reads the four providers in that
 * order and hands the values to provideWebAppService. That method calls the module and turns a
 * null result into a NullPointerException. Nothing is cached, so each get() reaches every provider
 * and the module again.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import android.app.Application;

import com.evtetec.helper.app.AssetReader;
import com.evtetec.helper.app.StringResources;
import com.evtetec.model.core.NestedInt;
import com.evtetec.webapp.service.injection.WebAppServiceDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAppServiceFactory implements Factory<WebAppServiceDependencies> {
    public final TcWebAppServiceModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<NestedInt> nestedIntProvider;
    /**
     * Supplies the AssetReader, the third argument passed to the module.
     */
    public final Provider<AssetReader> appHelperProvider;
    /**
     * Supplies the StringResources, passed last to the module.
     */
    public final Provider<StringResources> appManagerProvider;

    public WebAppServiceFactory(
            TcWebAppServiceModule module,
            Provider<Application> applicationProvider,
            Provider<NestedInt> nestedIntProvider,
            Provider<AssetReader> appHelperProvider,
            Provider<StringResources> appManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.nestedIntProvider = nestedIntProvider;
        this.appHelperProvider = appHelperProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static WebAppServiceFactory create(
            TcWebAppServiceModule module,
            Provider<Application> applicationProvider,
            Provider<NestedInt> nestedIntProvider,
            Provider<AssetReader> appHelperProvider,
            Provider<StringResources> appManagerProvider) {
        return new WebAppServiceFactory(module, applicationProvider, nestedIntProvider, appHelperProvider, appManagerProvider);
    }

    /**
     * The parameter order matches provideWebAppServiceDependencies: application, nestedInt, asset
     * reader, then string resources; swapping the last two would not compile, as their types
     * differ.
     */
    public static WebAppServiceDependencies provideWebAppService(
            TcWebAppServiceModule module,
            Application application,
            NestedInt nestedInt,
            AssetReader appHelper,
            StringResources appManager) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppServiceDependencies(application, nestedInt, appHelper, appManager));
    }

    @Override
    public WebAppServiceDependencies get() {
        // Java evaluates the provider calls left to right, so the Application is resolved first
        // and the StringResources last.
        return provideWebAppService(module, applicationProvider.get(), nestedIntProvider.get(),
                appHelperProvider.get(), appManagerProvider.get());
    }
}
