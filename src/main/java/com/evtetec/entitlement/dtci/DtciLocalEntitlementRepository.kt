package com.evtetec.entitlement.dtci

import com.evtetec.courier.Courier
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.model.core.ProductPackage
import com.evtetec.model.core.repository.ProductRepository
import com.evtetec.telx.event.ErrorEvent

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DtciLocalEntitlementRepository(private val allEntitlementRepository: EntitlementRepository<DtciEntitlement>,
                                     private val productRepository: ProductRepository,
                                     private val courier: Courier)
: EntitlementRepository<DtciEntitlement> {

    override fun entitlements(): Observable<Set<DtciEntitlement>> {
        return Observable.combineLatest(allEntitlementRepository.entitlements(), productRepository.products().toObservable(),
                BiFunction { entitlements: Set<DtciEntitlement>, packages: List<ProductPackage> ->
                    entitlements.filter { entitlement ->
                        packages.map { it.entitlement }.contains(entitlement.code) && entitlement.valid()
                    }.toSet()
                }).onErrorResumeNext { throwable: Throwable ->
            courier.send(ErrorEvent(throwable))

            allEntitlementRepository.entitlements()
                    .map { entitlements -> entitlements.filter(DtciEntitlement::valid).toSet() }
        }
    }
}
