/*
 * Node of a parcelable condition tree that answers true or false for a given LocalDecisionContext.
 */
package com.evtetec.cuento.conditionevaluator.data

import android.os.Parcelable
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

interface EvaluableCondition : Parcelable {

    fun evaluate(localDecisionContext: LocalDecisionContext): Boolean

}
