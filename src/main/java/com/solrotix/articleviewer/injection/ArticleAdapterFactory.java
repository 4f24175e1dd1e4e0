package com.solrotix.articleviewer.injection;

import com.evtetec.advertising.id.AdvertisingIdProvider2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration;
import com.solrotix.articleviewer.data.WebViewConfigurer;
import com.solrotix.articleviewer.engine.ArticleWebEventListener;
import com.solrotix.articleviewer.engine.ArticleWebViewConfiguration;
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration;
import com.solrotix.articleviewer.repository.AccountRepository;
import com.solrotix.articleviewer.repository.ArticleLoader;
import com.solrotix.articleviewer.repository.EntitlementRepository;
import com.solrotix.articleviewer.view.ArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Builds ArticleAdapter through module.provideAdapter from twelve providers. It holds no instance:
 * each get() resolves all twelve and calls the module again, so any sharing depends on how those
 * providers are bound.
 */
public final class ArticleAdapterFactory implements Factory<ArticleAdapter> {
    public final ArticleViewerViewModule module;

    public final Provider<ArticleWebViewConfiguration> engineProvider;

    public final Provider<AdvertisingIdProvider2> advertisingIdProvider;

    public final Provider<ActivityHelper> helperActivityProvider;

    public final Provider<BaseCourier> courierProvider;

    public final Provider<EntitlementRepository> articleRepositoryProvider;

    public final Provider<ArticleLoader> cacheRepositoryProvider;

    public final Provider<AccountRepository> dataRepositoryProvider;

    public final Provider<BehaviorSubject<Boolean>> subjectProvider;

    public final Provider<DarkModeConfiguration> darkModeProvider;

    public final Provider<WebViewConfigurer> dataSourceProvider;

    public final Provider<ArticleWebEventListener> engineListenerProvider;

    public final Provider<MobileAdsConfiguration> mobileAdsProvider;

    /**
     * Parameters, fields and the provideAdapter arguments all use the same order, and all three
     * lists must stay aligned when a dependency is added. Every provider has a distinct type, so a
     * misplaced one fails to compile.
     */
    public ArticleAdapterFactory(ArticleViewerViewModule module,
                                                 Provider<ArticleWebViewConfiguration> engineProvider,
                                                 Provider<AdvertisingIdProvider2> advertisingIdProvider,
                                                 Provider<ActivityHelper> helperActivityProvider,
                                                 Provider<BaseCourier> courierProvider,
                                                 Provider<EntitlementRepository> articleRepositoryProvider,
                                                 Provider<ArticleLoader> cacheRepositoryProvider,
                                                 Provider<AccountRepository> dataRepositoryProvider,
                                                 Provider<BehaviorSubject<Boolean>> subjectProvider,
                                                 Provider<DarkModeConfiguration> darkModeProvider,
                                                 Provider<WebViewConfigurer> dataSourceProvider,
                                                 Provider<ArticleWebEventListener> engineListenerProvider,
                                                 Provider<MobileAdsConfiguration> mobileAdsProvider) {
        this.module = module;
        this.engineProvider = engineProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.helperActivityProvider = helperActivityProvider;
        this.courierProvider = courierProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.subjectProvider = subjectProvider;
        this.darkModeProvider = darkModeProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.engineListenerProvider = engineListenerProvider;
        this.mobileAdsProvider = mobileAdsProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static ArticleAdapterFactory create(ArticleViewerViewModule module,
                                                               Provider<ArticleWebViewConfiguration> engineProvider,
                                                               Provider<AdvertisingIdProvider2> advertisingIdProvider,
                                                               Provider<ActivityHelper> helperActivityProvider,
                                                               Provider<BaseCourier> courierProvider,
                                                               Provider<EntitlementRepository> articleRepositoryProvider,
                                                               Provider<ArticleLoader> cacheRepositoryProvider,
                                                               Provider<AccountRepository> dataRepositoryProvider,
                                                               Provider<BehaviorSubject<Boolean>> subjectProvider,
                                                               Provider<DarkModeConfiguration> darkModeProvider,
                                                               Provider<WebViewConfigurer> dataSourceProvider,
                                                               Provider<ArticleWebEventListener> engineListenerProvider,
                                                               Provider<MobileAdsConfiguration> mobileAdsProvider) {
        return new ArticleAdapterFactory(module,
                engineProvider,
                advertisingIdProvider,
                helperActivityProvider,
                courierProvider,
                articleRepositoryProvider,
                cacheRepositoryProvider,
                dataRepositoryProvider,
                subjectProvider,
                darkModeProvider,
                dataSourceProvider,
                engineListenerProvider,
                mobileAdsProvider);
    }

    /**
     * Accepts resolved instances for callers that already hold them. The BehaviorSubject reference
     * is handed to provideAdapter as received, so the adapter sees whichever subject instance the
     * caller passes.
     */
    public static ArticleAdapter provideAdapter(ArticleViewerViewModule module,
                                                           ArticleWebViewConfiguration engine,
                                                           AdvertisingIdProvider2 advertisingIdProvider,
                                                           ActivityHelper helperActivity,
                                                           BaseCourier courier,
                                                           EntitlementRepository articleRepository,
                                                           ArticleLoader cacheRepository,
                                                           AccountRepository dataRepository,
                                                           BehaviorSubject<Boolean> subject,
                                                           DarkModeConfiguration darkModeConfiguration,
                                                           WebViewConfigurer dataSource,
                                                           ArticleWebEventListener engineListener,
                                                           MobileAdsConfiguration mobileAdsConfiguration) {
        // The adapter returned by the module goes through Preconditions.e before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideAdapter(
                engine,
                advertisingIdProvider,
                helperActivity,
                courier,
                articleRepository,
                cacheRepository,
                dataRepository,
                subject,
                darkModeConfiguration,
                dataSource,
                engineListener,
                mobileAdsConfiguration));
    }

    @Override
    public ArticleAdapter get() {
        // All twelve providers resolve left to right before provideAdapter runs. An exception from
        // any one of them aborts the call after the earlier providers have already been asked for
        // their objects.
        return provideAdapter(module,
                engineProvider.get(),
                advertisingIdProvider.get(),
                helperActivityProvider.get(),
                courierProvider.get(),
                articleRepositoryProvider.get(),
                cacheRepositoryProvider.get(),
                dataRepositoryProvider.get(),
                subjectProvider.get(),
                darkModeProvider.get(),
                dataSourceProvider.get(),
                engineListenerProvider.get(),
                mobileAdsProvider.get());
    }
}
