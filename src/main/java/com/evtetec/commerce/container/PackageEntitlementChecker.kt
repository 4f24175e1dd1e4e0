/*
 * Reports entitlement by handing the names of active entitlements to the decision engine as
 * $entitledPackages and returning the result of updateValues.
 */
package com.evtetec.commerce.container

import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.entitlement.Entitlement

/**
 * Package entitlement checker for supporting entitlement
 */

class PackageEntitlementChecker : EntitlementChecker {

    override fun hasEntitlement(entitlements: Set<Entitlement>, engine: DecisionEngine): Boolean {
        val map = entitlements
            .filter { it.isActive() }
            .groupBy { it.name }
        return engine.updateValues(mapOf("\$entitledPackages" to map.keys))
    }
}
