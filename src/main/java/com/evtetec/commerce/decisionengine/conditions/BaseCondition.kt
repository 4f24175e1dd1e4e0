package com.evtetec.commerce.decisionengine.conditions

import com.evtetec.commerce.decisionengine.LocalDecisionContext

/**
 * A condition of a decision, met or not by the values of the local decision context.
 */
interface BaseCondition {
    fun isMet(localDecisionContext: LocalDecisionContext): Boolean
}
