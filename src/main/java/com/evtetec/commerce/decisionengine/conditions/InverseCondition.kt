/*
 * Negates a wrapped condition, but gives false rather than true when no condition is wrapped.
 */
package com.evtetec.commerce.decisionengine.conditions

import com.evtetec.commerce.decisionengine.LocalDecisionContext

class InverseCondition(private val baseCondition: BaseCondition?) : BaseCondition {

    override fun isMet(localDecisionContext: LocalDecisionContext): Boolean {
        return baseCondition != null && !baseCondition.isMet(localDecisionContext)
    }

}
