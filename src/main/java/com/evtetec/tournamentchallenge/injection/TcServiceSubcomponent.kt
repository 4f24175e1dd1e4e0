/*
 * Declares read-only service-layer properties: identity, entitlement, OneID, commerce, purchase,
 * watch session, preferences and configuration. Its nested Builder is the way to get an
 * implementation.
 */
package com.evtetec.tournamentchallenge.injection

import android.content.SharedPreferences
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.entitlement.Entitlement2
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenProvider
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.purchase.PurchaseStateStore
import com.melrolio.fantasyservice.configuration.ConfigurationService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchsdk.WatchSessionRepository
import com.solrotix.watchsdk.data.TveLoginPreferences

/**
 * Service-layer objects read by other modules. MediaPlayerModule and SubscriptionsModule take
 * commerceService and fentatiaPurchaseProvider from here.
 */
interface TcServiceSubcomponent {
    /**
     * The star projection means callers can use the client only through members that do not take
     * the type parameter as input.
     */
    val identityClient: IdentityService<*>

    val entitlementRepository: EntitlementRepository<Entitlement2>

    val oneIdSessionRepository: OneIdSessionRepository

    val oneIdGuestRepository: OneIdGuestRepository

    val commerceService: PaywallContentHandler

    /**
     * SubscriptionsModule casts this to PurchaseProvider<Product2> before use.
     */
    val fentatiaPurchaseProvider: FentatiaPurchaseProvider

    val entitlementManager: EntitlementStatusSource

    val configToken: String

    val watchDataSource: TveLoginPreferences

    val watchSessionRepository: WatchSessionRepository

    val oneIdRepository: OnboardingPreferences

    val preferences: SharedPreferences

    /**
     * SubscriptionsModule passes this in as the product repository.
     */
    val modelRepository: RecordRepository

    val purchaseRepository: PurchaseStateStore

    val tokenRepository: TokenProvider

    val market: String

    val fantasyConfiguration: ConfigurationService

    interface Builder {

        fun build(): TcServiceSubcomponent
    }
}
