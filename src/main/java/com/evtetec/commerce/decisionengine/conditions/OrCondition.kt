/*
 * Treats a list of conditions as a logical OR, stopping at the first child that is met; an empty
 * list is never met.
 */
package com.evtetec.commerce.decisionengine.conditions

import com.evtetec.commerce.decisionengine.LocalDecisionContext

class OrCondition(private val conditions: List<BaseCondition>) : BaseCondition {

    override fun isMet(localDecisionContext: LocalDecisionContext): Boolean {
        return conditions.any { it.isMet(localDecisionContext) }
    }

}
