/*
 * Groups the services, repositories, preferences, component catalog and configuration the commerce
 * container depends on into one data class, so they travel together as a single value. Sixteen
 * properties have no default and must be passed by the caller. Five optional properties at the end
 * fall back to simple defaults. Being a data class, it can copy() an instance with one dependency
 * swapped and keep the rest.
 */
package com.evtetec.commerce.container.injection

import android.content.SharedPreferences
import com.evtetec.commerce.container.EntitlementChecker
import com.evtetec.commerce.container.PackageEntitlementChecker
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.container.configuration.EmptyProductNameMapper
import com.evtetec.commerce.container.configuration.ProductNameMapper
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.screen.view.BackgroundImage
import com.evtetec.courier.BaseCourier
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenProvider
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseCallback
import com.evtetec.purchase.PurchaseHistory
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRecord
import com.evtetec.purchase.PurchaseRecordSource
import io.reactivex.Observable

/**
 * purchaseHistoryRepository and userEligibility are nullable but have no default, so callers must
 * still pass null explicitly. By default, introductoryOffer emits false once, and
 * moduleVariantContext is an empty set. productNameMapper maps every product set to an empty map.
 * screenBackgroundUrl ignores its Boolean and returns the image url, or an empty string if that
 * url is null. Each instance built without decisionEngineEntitlementUpdateAction gets its own new
 * PackageEntitlementChecker.
 */
data class CommerceContainerDependencies(
  val courier: BaseCourier,
  val breadCrumber: Breadcrumber,
  val identityProvider: IdentityService<*>,
  val purchaseProvider: PurchaseProvider<Product2>,
  val entitlementRepository: EntitlementRepository<*>,
  val productRepository: RecordRepository,
  val purchaseRepository: PurchaseCallback<PurchaseRecord>,
  val purchaseActivator: PurchaseRecordSource<PurchaseRecord>,
  val accountHoldRepository: EntitlementStatusSource,
  val paywallRepository: PaywallContentHandler,
  val tokenRepository: TokenProvider,
  val sharedPreferences: SharedPreferences,
  val commerceComponentCatalog: ComponentCatalog,
  val purchaseHistoryRepository: PurchaseHistory?,

  val userEligibility: Observable<Boolean>?,
  val commerceContainerConfiguration: CommerceContainerConfiguration,

  // Optional
  val introductoryOffer: Observable<Boolean> = Observable.just(false),
  val moduleVariantContext: Set<Observable<Map<String, Any>>> = setOf(),
  val productNameMapper: ProductNameMapper = EmptyProductNameMapper,

  val screenBackgroundUrl: (BackgroundImage, Boolean) -> String = {
     backgroundImage: BackgroundImage, _: Boolean ->
    backgroundImage.url.orEmpty()
  },

  val decisionEngineEntitlementUpdateAction: EntitlementChecker = PackageEntitlementChecker()
)
