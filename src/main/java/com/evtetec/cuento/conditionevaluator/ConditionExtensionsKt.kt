/*
 * Converts an API Condition tree into evaluable nodes by recursing on type. AND and OR convert
 * each child, NOT converts its single child, and EXPRESSION keeps the node itself as a leaf.
 */
package com.evtetec.cuento.conditionevaluator

import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.cuento.conditionevaluator.data.AndCondition
import com.evtetec.cuento.conditionevaluator.data.EvaluableCondition
import com.evtetec.cuento.conditionevaluator.data.ExpressionCondition
import com.evtetec.cuento.conditionevaluator.data.NotCondition
import com.evtetec.cuento.conditionevaluator.data.OrCondition

fun Condition.toEvaluableCondition() : EvaluableCondition {
    return when (type) {
        Type.AND -> AndCondition(conditions.map { condition -> condition.toEvaluableCondition() })
        // A NOT without a child becomes NotCondition(null), which evaluates to false.
        Type.NOT -> NotCondition(condition?.toEvaluableCondition())
        Type.OR -> OrCondition(conditions.map { condition -> condition.toEvaluableCondition() })
        Type.EXPRESSION -> ExpressionCondition(this)
    }
}
