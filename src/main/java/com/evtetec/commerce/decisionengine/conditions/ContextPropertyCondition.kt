/*
 * Evaluates one Condition against the value stored in the decision context under its token,
 * choosing the check by comparator; a null condition or null comparator never matches.
 */
package com.evtetec.commerce.decisionengine.conditions

import com.evtetec.api.commerce.model.Comparator
import com.evtetec.api.commerce.model.Condition
import com.evtetec.commerce.decisionengine.LocalDecisionContext

class ContextPropertyCondition(private val condition: Condition?) : BaseCondition {

    override fun isMet(localDecisionContext: LocalDecisionContext): Boolean {
        val condition = condition ?: return false
        // a missing context value is treated as false
        val property = localDecisionContext[condition.token] ?: false
        return compare(condition, property)
    }

    private fun compare(condition: Condition, property: Any?): Boolean {
        return when (condition.comparator) {
            // Only a collection property can match, and only when it holds the condition value.
            Comparator.CONTAINS -> property is Collection<*> && property.contains(condition.value)
            // A non-numeric threshold falls back to Int.MIN_VALUE and a non-Int property to
            // Int.MAX_VALUE; for example, value "3" with property 5 gives 3 < 5, true.
            Comparator.GT -> condition.value?.toIntOrNull().orMin() < (property as? Int).orMax()
            // The fallbacks are reversed here; for example, value "10" with property 4 gives 10 >
            // 4, true.
            Comparator.LT -> condition.value?.toIntOrNull().orMax() > (property as? Int).orMin()
            Comparator.EQUALS -> {
                // toBoolean is true only for "true" in any case, so a missing property (false)
                // equals any other value.
                if (property is Boolean) {
                    condition.value?.toBoolean() == property
                } else {
                    // An Int property 5 does not equal the value "5", because equality needs
                    // matching types.
                    condition.value == property
                }
            }
            Comparator.EMPTY -> property is Collection<*> && property.isEmpty()
            null -> false
        }
    }

    private fun Int?.orMax(): Int {
        return this ?: Int.MAX_VALUE
    }

    private fun Int?.orMin(): Int {
        return this ?: Int.MIN_VALUE
    }

}
