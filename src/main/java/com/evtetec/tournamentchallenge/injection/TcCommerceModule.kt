/*
 * Builds the commerce objects by hand. Two Retrofit services, one for products and one for the
 * paywall, are created from the same RetrofitClient with identical headers, and each is paired
 * with a lambda that gives its relative path. The product service and its path feed the product
 * repository. That repository joins the paywall service, a data mapper, the entitlement-status
 * adapter and the identity provider in the paywall repository. The purchase provider separately
 * takes a session, the currency set and a purchase-state store. The module keeps no state, so
 * every provide call constructs fresh objects, and objects are shared only if the caller reuses
 * them.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.evtetec.api.commerce.CommerceApi
import com.evtetec.api.product.ProductService
import com.evtetec.commerce.CuentoProductRepository
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.espn.ESPNPaywallRepository
import com.evtetec.commerce.espn.mapper.ESPNPaywallDataMapper
import com.evtetec.commerce.mapper.FlowMapper
import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.helper.app.StringResources
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenProvider
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.net.RetrofitClient
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.purchase.PurchaseStateStore
import com.jalnovo.sdk.Session
import com.melrolio.fantasyservice.FantasyService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.repository.OnboardingIdentityProvider
import io.reactivex.Observable
import io.reactivex.Single

class TcCommerceModule {
    fun provideProductAllUrlProvider(): () -> Single<String> {
        // Each call of the returned lambda gives a Single that emits this fixed relative path
        // once; no request is made here.
        return { Single.just("apis/v2/tc/product/all") }
    }

    fun provideProductApi(
        baseUrl: String,
        retrofitClient: RetrofitClient,
        standardQueryParameters: FantasyService,
        paywallApiVersion: String
    ): ProductService {
        // Headers are added in this order: the FantasyService appName pair, its platform pair,
        // then a "version" pair holding paywallApiVersion. providePaywallApi repeats this chain
        // and differs only in the interface it creates.
        return retrofitClient
            .toBuilder()
            .apply { setBaseUrl(baseUrl) }
            .addHeaderPair(standardQueryParameters.appName)
            .addHeaderPair(standardQueryParameters.platform)
            .addHeaderPair("version" to paywallApiVersion)
            .build()
            .create(ProductService::class.java)
    }

    /**
     * A single-entry set that reaches FentatiaPurchaseProvider as its currencyAllowList.
     */
    fun provideAllowedCurrencies(): Set<String> {
        return setOf("USD")
    }

    fun provideProductRepository(
        productApi: ProductService,
        productAllUrlProvider: () -> Single<String>
    ): RecordRepository {
        return CuentoProductRepository(productApi, productAllUrlProvider)
    }

    fun provideAccountHoldRepository(
        userEntitlementManager: BaseUserEntitlementManager
    ): EntitlementStatusSource {
        // provideEntitlementRepository also wraps a BaseUserEntitlementManager, so both views sit
        // on one manager only if the caller passes the same instance to both.
        return UserEntitlementAdapter(userEntitlementManager)
    }

    fun providePurchaseRepository(): PurchaseStateStore {
        // Each call returns a new store, so FentatiaPurchaseProvider shares state only with the
        // instance handed to it in provideFentatiaPurchaseProvider.
        return PurchaseStateStore()
    }

    fun providePaywallBaseUrl(stringHelper: StringResources): String {
        return stringHelper.getString2(R.string.paywall_client_base_url)
    }

    fun provideEntitlementRepository(
        userEntitlementManager: BaseUserEntitlementManager
    ): EntitlementRepository<Entitlement> {
        return TcEntitlementRepository(userEntitlementManager)
    }

    fun provideIdentityProvider(oneIdService: OneIdService): IdentityService<*> {
        return OnboardingIdentityProvider(oneIdService)
    }

    fun providePaywallApi(
        baseUrl: String,
        retrofitClient: RetrofitClient,
        standardQueryParameters: FantasyService,
        paywallApiVersion: String
    ): CommerceApi {
        return retrofitClient
            .toBuilder()
            .apply { setBaseUrl(baseUrl) }
            .addHeaderPair(standardQueryParameters.appName)
            .addHeaderPair(standardQueryParameters.platform)
            .addHeaderPair("version" to paywallApiVersion)
            .build()
            .create(CommerceApi::class.java)
    }

    fun providePaywallDataMapper(application: Application): FlowMapper {
        return ESPNPaywallDataMapper(application.applicationContext)
    }

    fun providePaywallRepository(
        paywallApi: CommerceApi,
        paywallDataMapper: FlowMapper,
        productRepository: RecordRepository,
        accountHoldRepository: EntitlementStatusSource,
        paywallUrlProvider: () -> Single<String>,
        identityProvider: IdentityService<*>
    ): PaywallContentHandler {
        // productAllUrlProvider and paywallUrlProvider share the type () -> Single<String>, so the
        // caller has to pass the lambda from providePaywallUrlProvider here, not the product one.
        return ESPNPaywallRepository(
            paywallApi,
            paywallDataMapper,
            productRepository,
            accountHoldRepository,
            paywallUrlProvider,
            identityProvider
        )
    }

    fun providePaywallUrlProvider(): () -> Single<String> {
        return { Single.just("apis/v2/tc/paywall") }
    }

    fun provideFentatiaPurchaseProvider(
        bamSession: Session,
        currencyAllowList: Set<String>,
        purchaseRepository: PurchaseStateStore
    ): FentatiaPurchaseProvider {
        return FentatiaPurchaseProvider(bamSession, currencyAllowList, purchaseRepository)
    }

    fun provideSharedPreferences(application: Application): SharedPreferences {
        // Android returns the same SharedPreferences object for the same name within a process, so
        // repeated calls read and write one private "prefs" file.
        return application.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    fun provideTokenProvider(): TokenProvider {
        return StaticTokenProvider()
    }

    // Always supplies the same fixed placeholder token.
    private class StaticTokenProvider : TokenProvider {
        override fun getToken(): Single<String> {
            return Single.just("token")
        }

        /**
         * Emits the token once and completes, so observers never see a later value.
         */
        override fun observeToken(): Observable<String> {
            return Observable.just("token")
        }
    }
}
