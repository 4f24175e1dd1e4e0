/*
 * Builds the objects that MainActivityViewModel needs and then the view model itself. A result
 * factory is assembled from the injected services, and a fragment-stack reducer and a side-effect
 * factory are created fresh. All of these are handed to a ViewModelProvider that is tied to the
 * activity. The module also supplies a FragmentViewModelProvider2 wrapped around the injected
 * FragmentManager.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evtetec.ConnectivityService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.FragmentViewModelProvider2
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.notifications.NotificationAPIManager
import com.evtetec.tournamentchallenge.viewmodel.FragmentStackReducer
import com.evtetec.tournamentchallenge.viewmodel.MainActivityResultFactory
import com.evtetec.tournamentchallenge.viewmodel.MainActivitySideEffectFactory
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewModel
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.evtetec.webapp.core.WebAppGateway
import com.melrolio.tcservice.articles.TcArticleService
import com.melrolio.tcservice.notification.NotificationService
import com.solrotix.articleviewer.ArticleService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Encapsulates the creation and injection of objects needed to instantiate the [MainActivityViewModel]
 */
@Module
class MainActivityViewModelModule {

    /**
     * The commerce service is not injected directly; it is read from TcServiceSubcomponent. With
     * no scope annotation here, each request builds a new MainActivityResultFactory.
     */
    @Provides
    fun createResultFactory(
        connectivityService: ConnectivityService,
        webAppGateway: WebAppGateway,
        stringHelper: StringResources,
        userEntitlementManager: BaseUserEntitlementManager,
        courier: BaseCourier,
        subcomponent: TcServiceSubcomponent,
        oneIdService: OneIdService,
        oneIdRequestDataProvider: Provider<OneIdRequestData>,
        notificationService: NotificationService,
        articleService: ArticleService,
        tcArticleService: TcArticleService,
        application: Application,
        notificationAPIManager: NotificationAPIManager,
        advertisingIdService: AdvertisingIdProvider2
    ): MainActivityResultFactory {
        // Positional arguments follow the constructor's order, not this method's order: courier
        // comes second here. The last two arguments are passed by name.
        return MainActivityResultFactory(
            connectivityService,
            courier,
            webAppGateway,
            stringHelper,
            userEntitlementManager,
            subcomponent.commerceService,
            oneIdService,
            oneIdRequestDataProvider,
            notificationService,
            articleService,
            tcArticleService,
            application,
            notificationApiManager = notificationAPIManager,
            advertisingIdService = advertisingIdService
        )
    }

    /**
     * Returns a new, argument-free reducer on every request. provideViewModel asks for it through
     * a Provider, so it is only built if the factory lambda actually runs.
     */
    @Provides
    @JvmSuppressWildcards
    fun createViewStateFactory(): FragmentStackReducer = FragmentStackReducer()

    @Provides
    fun createSideEffectFactory(): MainActivitySideEffectFactory = MainActivitySideEffectFactory()

    /**
     * Providers are taken instead of instances, so the result factory, reducer, side-effect
     * factory and default state are only resolved inside the factory lambda. ViewModelProvider
     * calls that lambda only when the activity's store holds no MainActivityViewModel yet.
     * Otherwise the stored instance is returned and nothing new is built.
     */
    @Provides
    fun provideViewModel(
        activity: FragmentActivity,
        resultFactory: Provider<MainActivityResultFactory>,
        viewStateFactory: @JvmSuppressWildcards Provider<FragmentStackReducer>,
        sideEffectFactory: @JvmSuppressWildcards Provider<MainActivitySideEffectFactory>,
        defaultViewState: @JvmSuppressWildcards Provider<MainActivityViewState>,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): MainActivityViewModel {
        val factory = ViewModelFactoryBuilder()
            .put(MainActivityViewModel::class.java) {
                MainActivityViewModel(
                    resultFactory.get(),
                    viewStateFactory.get(),
                    sideEffectFactory.get(),
                    defaultViewState.get(),
                    { exceptionHandler(MainActivityViewModel::class.java.name, it) },
                    breadCrumber = breadCrumber
                )
            }
            .build()

        // Using the activity as owner keeps the view model in the activity's ViewModelStore. That
        // makes it live as long as that store.
        return ViewModelProvider(
            owner = activity,
            factory = factory
        ).get(MainActivityViewModel::class.java)
    }

    @Provides
    fun createFragmentViewModelProvider(fragmentManager: FragmentManager): FragmentViewModelProvider2 =
        FragmentViewModelProvider2(fragmentManager)
}
