package com.evtetec.commerce.container

import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.entitlement.Entitlement

/**
 * EntitlementChecker is for checking entitlements against a decision engine
 */
interface EntitlementChecker {

    /**
     * Check if the user is in the corresponding package entitlement.
     *
     * @param entitlements a set of entitlement information
     * @param engine the decision engine that evaluates the entitled packages
     */
    fun hasEntitlement(entitlements: Set<Entitlement>, engine: DecisionEngine): Boolean
}
