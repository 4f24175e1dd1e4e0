/*
 * Supplies a telx Receiver. On each get it resolves five inputs (an Application, a
 * NielsenInitializeDataProvider, StringResources, an error callback and a
 * MarketingPrivacyProvider) and passes them, with the module, to
 * TelxModule.provideWatchSdkReceiver, which must not return null.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.evtetec.telx.Receiver;
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider;
import com.evtetec.telx.watchsdk.NielsenInitializeDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Supplies the telx Receiver built by TelxModule.provideWatchSdkReceiver. Its
 * MarketingPrivacyProvider input is the type that MarketingPrivacyProviderFactory produces.
 */
public final class WatchSdkReceiverFactory implements Factory<Receiver> {
    public final TelxModule module;
    public final Provider<Application> application;
    /**
     * Passed to the module as the second argument, after Application.
     */
    public final Provider<NielsenInitializeDataProvider> watchSdkClient;
    public final Provider<StringResources> appHelper;
    /**
     * A Kotlin Function1<Throwable, Unit>: a callback that takes a Throwable. Seen from Java, its
     * invoke returns Unit.INSTANCE. The module receives it unchanged, so how errors are reported
     * depends on the callback this provider supplies.
     */
    public final Provider<Function1<Throwable, Unit>> errorHandler;
    public final Provider<MarketingPrivacyProvider> watchSdkBridge;

    public WatchSdkReceiverFactory(TelxModule module, Provider<Application> application, Provider<NielsenInitializeDataProvider> watchSdkClient, Provider<StringResources> appHelper, Provider<Function1<Throwable, Unit>> errorHandler, Provider<MarketingPrivacyProvider> watchSdkBridge) {
        this.module = module;
        this.application = application;
        this.watchSdkClient = watchSdkClient;
        this.appHelper = appHelper;
        this.errorHandler = errorHandler;
        this.watchSdkBridge = watchSdkBridge;
    }

    @Override
    public Receiver get() {
        // Inputs resolve in the order they are declared. Their types are all distinct, so swapping
        // two of them would not compile.
        return provideWatchSdkReceiver(module, application.get(), watchSdkClient.get(), appHelper.get(), errorHandler.get(), watchSdkBridge.get());
    }

    public static WatchSdkReceiverFactory create(TelxModule module, Provider<Application> application, Provider<NielsenInitializeDataProvider> watchSdkClient, Provider<StringResources> appHelper, Provider<Function1<Throwable, Unit>> errorHandler, Provider<MarketingPrivacyProvider> watchSdkBridge) {
        return new WatchSdkReceiverFactory(module, application, watchSdkClient, appHelper, errorHandler, watchSdkBridge);
    }

    /**
     * Static, so it can be called with inputs that are already resolved; get is one caller.
     */
    public static Receiver provideWatchSdkReceiver(TelxModule instance, Application application, NielsenInitializeDataProvider watchSdkClient, StringResources appHelper, Function1<Throwable, Unit> errorHandler, MarketingPrivacyProvider watchSdkBridge) {
        return Preconditions.checkNotNullFromProvides(instance.provideWatchSdkReceiver(application, watchSdkClient, appHelper, errorHandler, watchSdkBridge));
    }
}
