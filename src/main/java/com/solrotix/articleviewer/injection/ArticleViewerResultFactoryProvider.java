/*
 * Produces the ArticleViewerResultFactory by passing an ArticleService, a BaseCourier and two
 * repositories to the view-model module's provideResultFactory. get() pulls each value from its
 * Provider at call time. The static provideResultFactory then performs the call and rejects a null
 * result. EntitlementRepository and AccountRepository are the types that ArticleRepositoryFactory
 * and DataRepositoryFactory supply.
 */
package com.solrotix.articleviewer.injection;

import com.evtetec.courier.BaseCourier;
import com.solrotix.articleviewer.ArticleService;
import com.solrotix.articleviewer.repository.AccountRepository;
import com.solrotix.articleviewer.repository.EntitlementRepository;
import com.solrotix.articleviewer.viewmodel.ArticleViewerResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleViewerResultFactoryProvider implements Factory<ArticleViewerResultFactory> {
    public final ArticleViewerViewModelModule module;

    /**
     * Supplies the ArticleService, passed first to provideResultFactory.
     */
    public final Provider<ArticleService> articleServiceProvider;

    /**
     * Supplies the BaseCourier, passed second.
     */
    public final Provider<BaseCourier> courierProvider;

    /**
     * Supplies the EntitlementRepository, passed third to provideResultFactory.
     */
    public final Provider<EntitlementRepository> articleRepositoryProvider;

    /**
     * Supplies the AccountRepository, passed last.
     */
    public final Provider<AccountRepository> dataRepositoryProvider;

    public ArticleViewerResultFactoryProvider(ArticleViewerViewModelModule module,
                                                      Provider<ArticleService> articleServiceProvider,
                                                      Provider<BaseCourier> courierProvider,
                                                      Provider<EntitlementRepository> articleRepositoryProvider,
                                                      Provider<AccountRepository> dataRepositoryProvider) {
        this.module = module;
        this.articleServiceProvider = articleServiceProvider;
        this.courierProvider = courierProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static ArticleViewerResultFactoryProvider create(ArticleViewerViewModelModule module,
                                                                    Provider<ArticleService> articleServiceProvider,
                                                                    Provider<BaseCourier> courierProvider,
                                                                    Provider<EntitlementRepository> articleRepositoryProvider,
                                                                    Provider<AccountRepository> dataRepositoryProvider) {
        return new ArticleViewerResultFactoryProvider(module,
                articleServiceProvider,
                courierProvider,
                articleRepositoryProvider,
                dataRepositoryProvider);
    }

    public static ArticleViewerResultFactory provideResultFactory(ArticleViewerViewModelModule module,
                                                                  ArticleService articleService,
                                                                  BaseCourier courier,
                                                                  EntitlementRepository articleRepository,
                                                                  AccountRepository dataRepository) {
        // Arguments must follow the module method's order: service, courier, entitlement
        // repository, account repository. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideResultFactory(articleService, courier, articleRepository, dataRepository));
    }

    @Override
    public ArticleViewerResultFactory get() {
        // Every get() resolves all four providers in this order before the module runs. A provider
        // that throws therefore stops construction before provideResultFactory is reached.
        return provideResultFactory(module,
                articleServiceProvider.get(),
                courierProvider.get(),
                articleRepositoryProvider.get(),
                dataRepositoryProvider.get());
    }
}
