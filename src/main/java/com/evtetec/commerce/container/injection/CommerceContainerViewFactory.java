package com.evtetec.commerce.container.injection;

import android.app.Activity;

import androidx.fragment.app.w;

import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.courier.BaseCourier;
import com.evtetec.purchase.CommerceTelxContextBuilder;
import com.evtetec.purchase.Product2;
import com.evtetec.purchase.PurchaseClient;
import com.evtetec.purchase.PurchaseProvider;
import com.evtetec.purchase.PurchaseRecord;
import com.evtetec.purchase.PurchaseRecordSource;
import com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the CommerceContainerView from thirteen injected values plus the module. The field names
 * do not match their types. relayProvider yields PurchaseProvider<Product2>. presenterProvider
 * yields ContainerViewHelpers. purchaseProvider yields the PurchaseRecordSource.
 * entitlementsProvider yields the CommerceTelxContextBuilder.
 */
public final class CommerceContainerViewFactory implements Factory<CommerceContainerView> {
    public final CommerceContainerViewModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<w> fragmentManagerProvider;
    public final Provider<PurchaseProvider<Product2>> relayProvider;
    public final Provider<ContainerViewHelpers> presenterProvider;
    public final Provider<PurchaseRecordSource<PurchaseRecord>> purchaseProvider;
    public final Provider<CommerceTelxContextBuilder> entitlementsProvider;
    public final Provider<BaseCourier> courierProvider;
    public final Provider<PurchaseClient> purchaseClientProvider;
    public final Provider<Observable<Boolean>> visibilityProvider;
    public final Provider<androidx.savedstate.c_2> savedStateProvider;
    public final Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;
    public final Provider<MultipleChoiceDialogLauncher> dialogProvider;
    public final Provider<CommerceContainerDependencies> dependenciesProvider;

    /**
     * Parameters are assigned to fields by position, not by name. create() and get() rely on this
     * same order.
     */
    public CommerceContainerViewFactory(CommerceContainerViewModule commerceContainerViewModule, Provider<Activity> activityProvider, Provider<w> fragmentManagerProvider, Provider<PurchaseProvider<Product2>> relayProvider, Provider<ContainerViewHelpers> presenterProvider, Provider<PurchaseRecordSource<PurchaseRecord>> purchaseProvider, Provider<CommerceTelxContextBuilder> entitlementsProvider, Provider<BaseCourier> courierProvider, Provider<PurchaseClient> purchaseClientProvider, Provider<Observable<Boolean>> visibilityProvider, Provider<androidx.savedstate.c_2> savedStateProvider, Provider<Function2<String, Throwable, Unit>> errorLoggerProvider, Provider<MultipleChoiceDialogLauncher> dialogProvider, Provider<CommerceContainerDependencies> dependenciesProvider) {
        this.module = commerceContainerViewModule;
        this.activityProvider = activityProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.relayProvider = relayProvider;
        this.presenterProvider = presenterProvider;
        this.purchaseProvider = purchaseProvider;
        this.entitlementsProvider = entitlementsProvider;
        this.courierProvider = courierProvider;
        this.purchaseClientProvider = purchaseClientProvider;
        this.visibilityProvider = visibilityProvider;
        this.savedStateProvider = savedStateProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.dialogProvider = dialogProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommerceContainerViewFactory create(CommerceContainerViewModule commerceContainerViewModule, Provider<Activity> provider, Provider<w> provider2, Provider<PurchaseProvider<Product2>> provider3, Provider<ContainerViewHelpers> provider4, Provider<PurchaseRecordSource<PurchaseRecord>> provider5, Provider<CommerceTelxContextBuilder> provider6, Provider<BaseCourier> provider7, Provider<PurchaseClient> provider8, Provider<Observable<Boolean>> provider9, Provider<androidx.savedstate.c_2> provider10, Provider<Function2<String, Throwable, Unit>> provider11, Provider<MultipleChoiceDialogLauncher> provider12, Provider<CommerceContainerDependencies> provider13) {
        return new CommerceContainerViewFactory(commerceContainerViewModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Argument order mirrors the module's provideView signature. All thirteen parameter types
     * differ, so swapping two of them fails to compile rather than miswiring.
     */
    public static CommerceContainerView provideCommerceContainerView(CommerceContainerViewModule commerceContainerViewModule, Activity activity, w fragmentManager, PurchaseProvider<Product2> purchaseProvider, ContainerViewHelpers containerViewHelpers, PurchaseRecordSource<PurchaseRecord> purchaseRecordSource, CommerceTelxContextBuilder commerceTelxContextBuilder, BaseCourier baseCourier, PurchaseClient purchaseClient, Observable<Boolean> observable, androidx.savedstate.c_2 savedStateRegistry, Function2<String, Throwable, Unit> errorLogger, MultipleChoiceDialogLauncher multipleChoiceDialogLauncher, CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerViewModule.provideView(activity, fragmentManager, purchaseProvider, containerViewHelpers, purchaseRecordSource, commerceTelxContextBuilder, baseCourier, purchaseClient, observable, savedStateRegistry, errorLogger, multipleChoiceDialogLauncher, commerceContainerDependencies));
    }

    /**
     * Providers are called left to right, as Java evaluates arguments. The Activity is obtained
     * first and the dependencies last. Every call builds a new view.
     */
    @Override // javax.inject.Provider
    public CommerceContainerView get() {
        return provideCommerceContainerView(this.module, this.activityProvider.get(), this.fragmentManagerProvider.get(), this.relayProvider.get(), this.presenterProvider.get(), this.purchaseProvider.get(), this.entitlementsProvider.get(), this.courierProvider.get(), this.purchaseClientProvider.get(), this.visibilityProvider.get(), this.savedStateProvider.get(), this.errorLoggerProvider.get(), this.dialogProvider.get(), this.dependenciesProvider.get());
    }
}
