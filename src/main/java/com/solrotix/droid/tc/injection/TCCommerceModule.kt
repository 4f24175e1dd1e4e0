package com.solrotix.droid.tc.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.evtetec.api.commerce.PaywallApi
import com.evtetec.api.product.ProductApi
import com.evtetec.commerce.CuentoProductRepository
import com.evtetec.commerce.PaywallRepository
import com.evtetec.commerce.espn.ESPNPaywallRepository
import com.evtetec.commerce.espn.mapper.ESPNPaywallDataMapper
import com.evtetec.commerce.mapper.PaywallDataMapper
import com.evtetec.entitlement.AccountHoldRepository
import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.helper.app.StringHelper
import com.evtetec.identity.core.IdentityProvider
import com.evtetec.identity.token.TokenRepository
import com.evtetec.model.core.repository.ProductRepository
import com.evtetec.net.RetrofitClient
import com.evtetec.purchase.FentaTiaPurchaseRepository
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
 * Query key that carries the injected paywallApiVersion.
 */
private const val KEY_PARAM_PAYWALL_VERSION = "version"

/**
 * Both URL providers have the same type, () -> Single<String>. Without these qualifiers Dagger
 * could not tell the two bindings apart.
 */
private const val PRODUCT_ALL_URL_PROVIDER = "PRODUCT_ALL_URL_PROVIDER"
private const val PAYWALL_URL_PROVIDER = "PAYWALL_URL_PROVIDER"

@Module
class TCCommerceModule {

    @ServiceScope
    @Provides
    fun provideIdentityProvider(oneIdService: OneIdService): IdentityProvider<*> {
        return OnboardingIdentityProvider(oneIdService)
    }

    @Provides
    @ServiceScope
    fun provideProductApi(
        retrofitClient: RetrofitClient,
        standardQueryParameters: StandardQueryParameters,
        @Named("paywallApiVersion") paywallApiVersion: String
    ): ProductApi {
        // Every ProductApi request carries the app name, platform and version query parameters.
        // Keep these parameters in step with providePaywallApi, because both APIs are built the
        // same way from the shared client.
        return retrofitClient.newBuilder()
            .requestQueryParameter(standardQueryParameters.appName)
            .requestQueryParameter(standardQueryParameters.platform)
            .requestQueryParameter(KEY_PARAM_PAYWALL_VERSION to paywallApiVersion)
            .build()
            .create(ProductApi::class.java)
    }

    @Provides
    @ServiceScope
    fun providePaywallApi(
        retrofitClient: RetrofitClient,
        standardQueryParameters: StandardQueryParameters,
        @Named("paywallApiVersion") paywallApiVersion: String
    ): PaywallApi {
        // Uses the same three query parameters as provideProductApi, so a change to one builder
        // should usually be made to both.
        return retrofitClient.newBuilder()
            .requestQueryParameter(standardQueryParameters.appName)
            .requestQueryParameter(standardQueryParameters.platform)
            .requestQueryParameter(KEY_PARAM_PAYWALL_VERSION to paywallApiVersion)
            .build()
            .create(PaywallApi::class.java)
    }

    /**
     * This binding is unscoped, so each injection gets a new set holding only "USD".
     */
    @Provides
    fun currencyAllowList(): Set<String> = setOf("USD")

    // Stub repository that always hands out a fixed placeholder token.
    @Provides
    @ServiceScope
    fun provideTokenRepository(): TokenRepository = object : TokenRepository {
        // Emits the single value once and then completes, so no later token updates arrive.
        override fun token(): Observable<String> = Observable.just("token")
        override fun refresh(): Single<String> = Single.just("token")
        // Subscribers to clear() get onError with IllegalStateException rather than completion, so
        // callers must handle the error.
        override fun clear(): Completable =
            Completable.error(IllegalStateException("Clear token feature is not implemented"))
    }

    @Provides
    fun providePurchaseProvider(
        bamSession: Session,
        currencyAllowList: Set<String>,
        purchaseRepository: FentaTiaPurchaseRepository
    ): FentatiaPurchaseProvider {
        return FentatiaPurchaseProvider(bamSession, currencyAllowList, purchaseRepository)
    }

    @Provides
    @ServiceScope
    fun provideFentaTiaPurchaseRepository(): FentaTiaPurchaseRepository {
        return FentaTiaPurchaseRepository()
    }

    @Provides
    @ServiceScope
    fun provideTCEntitlementRepository(userEntitlementManager: BaseUserEntitlementManager): EntitlementRepository<Entitlement> {
        return TCEntitlementRepository(userEntitlementManager)
    }

    /**
     * This binding is unscoped, so each consumer gets its own instance. The service-scoped
     * PaywallRepository keeps the one it received.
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
        // Renaming "prefs" would point at a different file and silently drop any values already
        // stored.
        return application.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Named(PRODUCT_ALL_URL_PROVIDER)
    fun provideProductAllUrlProvider(): () -> Single<String> {
        // The path is relative, so it resolves against the base URL set in provideRetrofitClient.
        return { Single.just("apis/v2/tc/product/all") }
    }

    @Provides
    @Named(PAYWALL_URL_PROVIDER)
    fun providePaywallUrlProvider(): () -> Single<String> {
        // The path is relative to the paywall_client_base_url base URL. Each call to the lambda
        // returns a new Single holding the same path.
        return { Single.just("apis/v2/tc/paywall") }
    }

    @Provides
    @ServiceScope
    fun productRepository(
        productApi: ProductApi,
        @Named(PRODUCT_ALL_URL_PROVIDER) productAllUrlProvider: () -> Single<String>
    ): ProductRepository {
        return CuentoProductRepository(productApi, productAllUrlProvider)
    }

    @Provides
    @ServiceScope
    fun providePaywallRepository(
        paywallApi: PaywallApi,
        paywallDataMapper: PaywallDataMapper,
        productRepository: ProductRepository,
        accountHoldRepository: AccountHoldRepository,
        @Named(PAYWALL_URL_PROVIDER) paywallUrlProvider: () -> Single<String>,
        identityProvider: IdentityProvider<*>
    ): PaywallRepository {
        return ESPNPaywallRepository(
            paywallApi,
            paywallDataMapper,
            productRepository,
            accountHoldRepository,
            paywallUrlProvider,
            identityProvider
        )
    }

    @Provides
    fun providePaywallDataMapper(application: Application): PaywallDataMapper {
        return ESPNPaywallDataMapper(application.applicationContext)
    }

    @Provides
    @ServiceScope
    fun provideRetrofitClient(stringHelper: StringHelper): RetrofitClient {
        return RetrofitClient.Builder()
            .baseUrl(stringHelper.retrieve(R.string.paywall_client_base_url))
            .scheduler(Schedulers.io())
            .addConverterFactory(MoshiConverterFactory.create())
            .debugLoggingLevel(HttpLoggingInterceptor.Level.BODY)
            .build()
    }
}
