/*
 * Derives the account-hold status from the full entitlement stream, mapping each emitted
 * entitlement set to one Boolean.
 */
package com.evtetec.entitlement.dtci

import com.evtetec.entitlement.AccountHoldRepository
import com.evtetec.entitlement.EntitlementRepository

import io.reactivex.Observable

class DtciAccountHoldRepository(private val allEntitlementRepository: EntitlementRepository<DtciEntitlement>) : AccountHoldRepository {

    override fun onHold(): Observable<Boolean> =
            allEntitlementRepository.observeEntitlements().map { entitlements ->
                val onHoldEntitlements = entitlements.filter(DtciEntitlement::onHold)
                val validEntitlements = entitlements.filter(DtciEntitlement::valid)

                // The account is on hold only when some on-hold entitlement's code has no valid
                // entitlement with the same code. For example, on-hold A plus valid A gives false,
                // while on-hold A with only valid B gives true. An empty set gives false.
                onHoldEntitlements.any { onHold ->
                    validEntitlements.none { it.code == onHold.code }
                }
            }

}
