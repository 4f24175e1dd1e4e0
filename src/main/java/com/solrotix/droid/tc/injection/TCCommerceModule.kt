/*
 * Dagger module that wires up commerce for the app: the HTTP client, the product and paywall
 * services, purchase and entitlement stores and the repositories built on them.
 * provideRetrofitClient builds one base client, and the product and paywall APIs each extend it
 * with the same three headers. productRepository joins ProductService with a URL lambda.
 * providePaywallRepository combines the paywall API, mapper, product repository, account-hold
 * state, paywall URL lambda and identity service. Bindings marked @ServiceScope yield one instance
 * per scoped component, while unscoped ones are built again on each injection.
 */
package com.solrotix.droid.tc.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.evtetec.api.commerce.CommerceApi
import com.evtetec.api.product.ProductService
import com.evtetec.commerce.CuentoProductRepository
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallRepository
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.espn.ESPNPaywallRepository
import com.evtetec.commerce.espn.mapper.ESPNPaywallDataMapper
import com.evtetec.commerce.mapper.FlowMapper
import com.evtetec.entitlement.AccountHoldRepository
import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.helper.app.StringHelper
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenRepository
import com.evtetec.model.core.repository.ProductRepository
import com.evtetec.net.RetrofitClient
import com.evtetec.purchase.PurchaseStateStore
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.purchase.CommerceContextBuilder
import com.jalnovo.sdk.Session
import com.melrolio.fantasyservice.StandardQueryParameters
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.repository.OnboardingIdentityProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Header name that both API builders pair with the injected paywallApiVersion string.
 */
private const val KEY_PARAM_PAYWALL_VERSION = "version"

/**
 * Qualifier names that tell apart the two bindings of the same type () -> Single<String>; without
 * them Dagger could not choose between the two URL lambdas.
 */
private const val PRODUCT_ALL_URL_PROVIDER = "PRODUCT_ALL_URL_PROVIDER"
private const val PAYWALL_URL_PROVIDER = "PAYWALL_URL_PROVIDER"

@Module
class TCCommerceModule {

    @ServiceScope
    @Provides
    fun provideIdentityProvider(oneIdService: OneIdService): IdentityService<*> {
        // Exposes OneIdService through the generic IdentityService that providePaywallRepository
        // consumes.
        return OnboardingIdentityProvider(oneIdService)
    }

    @Provides
    @ServiceScope
    fun provideProductApi(
        retrofitClient: RetrofitClient,
        standardQueryParameters: StandardQueryParameters,
        @Named("paywallApiVersion") paywallApiVersion: String
    ): ProductService {
        // Starts from the shared client's builder and adds the app name and platform pairs from
        // StandardQueryParameters plus version to paywallApiVersion, then creates the
        // ProductService interface.
        return retrofitClient.toBuilder()
            .addHeaderPair(standardQueryParameters.appName)
            .addHeaderPair(standardQueryParameters.platform)
            .addHeaderPair(KEY_PARAM_PAYWALL_VERSION to paywallApiVersion)
            .build()
            .create(ProductService::class.java)
    }

    @Provides
    @ServiceScope
    fun providePaywallApi(
        retrofitClient: RetrofitClient,
        standardQueryParameters: StandardQueryParameters,
        @Named("paywallApiVersion") paywallApiVersion: String
    ): CommerceApi {
        // Uses the same three headers as provideProductApi, so any header change has to be made in
        // both methods.
        return retrofitClient.toBuilder()
            .addHeaderPair(standardQueryParameters.appName)
            .addHeaderPair(standardQueryParameters.platform)
            .addHeaderPair(KEY_PARAM_PAYWALL_VERSION to paywallApiVersion)
            .build()
            .create(CommerceApi::class.java)
    }

    /**
     * Unqualified Set<String> binding, so any injection of a plain Set<String> receives this
     * one-element set; FentatiaPurchaseProvider takes it as its currency list.
     */
    @Provides
    fun currencyAllowList(): Set<String> = setOf("USD")

    // Stub repository that always hands out a fixed placeholder token.
    @Provides
    @ServiceScope
    fun provideTokenRepository(): TokenRepository = object : TokenRepository {
        // Each subscription emits the same fixed value once and completes, and refresh behaves the
        // same way.
        override fun token(): Observable<String> = Observable.just("token")
        override fun refresh(): Single<String> = Single.just("token")
        override fun clear(): Completable =
            Completable.error(IllegalStateException("Clear token feature is not implemented"))
    }

    /**
     * Unscoped, so each injection builds a new provider, but all of them get the single scoped
     * PurchaseStateStore from provideFentaTiaPurchaseRepository.
     */
    @Provides
    fun providePurchaseProvider(
        bamSession: Session,
        currencyAllowList: Set<String>,
        purchaseRepository: PurchaseStateStore
    ): FentatiaPurchaseProvider {
        return FentatiaPurchaseProvider(bamSession, currencyAllowList, purchaseRepository)
    }

    @Provides
    @ServiceScope
    fun provideFentaTiaPurchaseRepository(): PurchaseStateStore {
        return PurchaseStateStore()
    }

    /**
     * Scoped, so every consumer of EntitlementRepository<Entitlement> in the component shares one
     * TCEntitlementRepository.
     */
    @Provides
    @ServiceScope
    fun provideTCEntitlementRepository(userEntitlementManager: BaseUserEntitlementManager): EntitlementRepository<Entitlement> {
        return TCEntitlementRepository(userEntitlementManager)
    }

    /**
     * Unscoped, so a new TCAccountHoldRepository is built for each injection.
     */
    @Provides
    fun provideAccountHoldRepository(userEntitlementManager: BaseUserEntitlementManager): AccountHoldRepository {
        return TCAccountHoldRepository(userEntitlementManager)
    }

    @Provides
    fun provideCommerceContextBuilder(): CommerceContextBuilder {
        return CommerceContextBuilder()
    }

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // Android returns the same instance for a given file name within a process, so leaving
        // this binding unscoped still gives every caller the "prefs" store.
        return application.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Named(PRODUCT_ALL_URL_PROVIDER)
    fun provideProductAllUrlProvider(): () -> Single<String> {
        // The lambda returns a fixed relative path wrapped in a Single each time it is called.
        return { Single.just("apis/v2/tc/product/all") }
    }

    @Provides
    @Named(PAYWALL_URL_PROVIDER)
    fun providePaywallUrlProvider(): () -> Single<String> {
        return { Single.just("apis/v2/tc/paywall") }
    }

    @Provides
    @ServiceScope
    fun productRepository(
        productApi: ProductService,
        @Named(PRODUCT_ALL_URL_PROVIDER) productAllUrlProvider: () -> Single<String>
    ): ProductRepository {
        // Scoped, so the paywall repository and any other consumer share one product repository.
        return CuentoProductRepository(productApi, productAllUrlProvider)
    }

    @Provides
    @ServiceScope
    fun providePaywallRepository(
        paywallApi: CommerceApi,
        paywallDataMapper: FlowMapper,
        productRepository: ProductRepository,
        accountHoldRepository: AccountHoldRepository,
        @Named(PAYWALL_URL_PROVIDER) paywallUrlProvider: () -> Single<String>,
        identityProvider: IdentityService<*>
    ): PaywallRepository {
        // The anonymous EntitlementStatusSource forwards observeStatus to
        // accountHoldRepository.onHold(), so paywall decisions follow account-hold state.
        val repository = ESPNPaywallRepository(
            paywallApi,
            paywallDataMapper,
            productRepository,
            object : EntitlementStatusSource { override fun observeStatus() = accountHoldRepository.onHold() },
            paywallUrlProvider,
            identityProvider
        )
        // The built repository answers as a PaywallContentHandler; a Single never emits null.
        @Suppress("UNCHECKED_CAST")
        return object : PaywallRepository {
            // Each call forwards to the same ESPNPaywallRepository built above.
            override fun checkPaywall(contentAction: PaywallContentAction, arguments: PaywallRepositoryArguments) =
                repository.checkPaywall(contentAction, arguments) as Single<CommerceContainer>
        }
    }

    @Provides
    fun providePaywallDataMapper(application: Application): FlowMapper {
        // Gets the application context rather than any shorter-lived context.
        return ESPNPaywallDataMapper(application.applicationContext)
    }

    @Provides
    @ServiceScope
    fun provideRetrofitClient(stringHelper: StringHelper): RetrofitClient {
        // The base URL comes from the paywall_client_base_url string resource, calls are set to
        // run on the IO scheduler, and Moshi converts response bodies.
        return RetrofitClient.Builder()
            .setBaseUrl(stringHelper.retrieve(R.string.paywall_client_base_url))
            .setScheduler(Schedulers.io())
            .addConverterFactory(MoshiConverterFactory.create())
            .setLoggingLevel(HttpLoggingInterceptor.Level.BODY)
            .build()
    }
}
