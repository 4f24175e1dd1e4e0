/*
 * Treats a list of conditions as a logical AND, stopping at the first child that is not met.
 */
package com.evtetec.commerce.decisionengine.conditions

import com.evtetec.commerce.decisionengine.LocalDecisionContext

class AndCondition(private val conditions: List<BaseCondition>) : BaseCondition {

    override fun isMet(localDecisionContext: LocalDecisionContext): Boolean {
        // An empty list counts as met.
        return conditions.all { it.isMet(localDecisionContext) }
    }

}
