/*
 * Declares a service-scoped Dagger subcomponent, built from TCServiceModule and TCCommerceModule,
 * that exposes repositories, identity and purchase services, configuration and shared preferences
 * as read-only properties. Other modules in this package inject the subcomponent itself and read
 * single properties from it, such as the paywall repository, purchase provider and product
 * repository. Bindings marked ServiceScope in those modules are created once per built
 * subcomponent. The builder takes no inputs, so every property must be satisfiable from the two
 * modules or the parent graph.
 */
package com.solrotix.droid.tc.injection

import android.content.SharedPreferences

import com.evtetec.commerce.PaywallRepository
import com.evtetec.entitlement.AccountHoldRepository
import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenRepository
import com.evtetec.model.core.repository.ProductRepository
import com.evtetec.purchase.PurchaseStateStore
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.melrolio.fantasyservice.configuration.ConfigurationService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OnboardingRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.watchsdk.WatchSessionRepository
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository

import dagger.Subcomponent

@ServiceScope
@Subcomponent(
        modules = [TCServiceModule::class,
            TCCommerceModule::class])
interface ServiceSubcomponent {

    val watchSessionRepository: WatchSessionRepository
    val mediaPreferenceRepository: AuthenticatedMediaPreferenceRepository
    val paywallRepository: PaywallRepository
    val purchaseRepository: PurchaseStateStore
    val purchaseProvider: FentatiaPurchaseProvider
    val onboardingRepository: OnboardingRepository
    /**
     * Star-projected, so callers get the identity service without knowing its type argument.
     */
    val oneIdProvider: IdentityService<*>
    val oneIdGuestRepository: OneIdGuestRepository
    val configurationService: ConfigurationService
    val oneIdSessionRepository: OneIdSessionRepository
    val tokenRepository: TokenRepository
    val accountHoldRepository: AccountHoldRepository
    val entitlementRepository: EntitlementRepository<Entitlement>
    val productRepository: ProductRepository
    val sharedPreferences: SharedPreferences

    @Subcomponent.Builder
    interface Builder {
        fun build(): ServiceSubcomponent
    }
}
