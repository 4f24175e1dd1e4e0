/*
 * Narrows the full entitlement stream to valid entitlements whose codes match a loaded product
 * package. It re-emits whenever either source emits once both have produced a value. If either
 * source fails, the error is sent through the courier and the stream falls back to all valid
 * entitlements, ignoring products.
 */
package com.evtetec.entitlement.dtci

import com.evtetec.courier.Courier
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.userIsEntitled
import com.evtetec.model.core.ProductPackage
import com.evtetec.model.core.repository.ProductRepository
import com.evtetec.telx.event.ErrorEvent

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DtciLocalEntitlementRepository(private val allEntitlementRepository: EntitlementRepository<DtciEntitlement>,
                                     private val productRepository: ProductRepository,
                                     private val courier: Courier)
: EntitlementRepository<DtciEntitlement> {

    override fun isEntitled() = userIsEntitled()

    override fun observeEntitlements(): Observable<Set<DtciEntitlement>> {
        // Each entitlement set is paired with the latest package list. For example, packages
        // carrying entitlement A, with valid A and valid C, give {A}.
        return Observable.combineLatest(allEntitlementRepository.observeEntitlements(), productRepository.loadRecords().toObservable(),
                BiFunction { entitlements: Set<DtciEntitlement>, packages: List<ProductPackage> ->
                    entitlements.filter { entitlement ->
                        packages.map { it.entitlement }.contains(entitlement.code) && entitlement.valid()
                    }.toSet()
                }).onErrorResumeNext { throwable: Throwable ->
            courier.send(ErrorEvent(throwable))

            // The fallback resubscribes to the full stream, so valid A and invalid B give {A} no
            // matter which packages exist.
            allEntitlementRepository.observeEntitlements()
                    .map { entitlements -> entitlements.filter(DtciEntitlement::valid).toSet() }
        }
    }
}
