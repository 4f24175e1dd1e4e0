/*
 * Leaf of the condition tree. It looks up one context property by the condition's token and
 * compares it with the condition's string value using its comparator. evaluate fetches the
 * property and matches picks the test; only the Condition is parcelled.
 */
package com.evtetec.cuento.conditionevaluator.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.api.conditionevaluator.model.Comparator
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class ExpressionCondition(val condition: Condition) : EvaluableCondition {

    /**
     * Because a missing value becomes Boolean false, EQUALS with value "false" is true for an
     * absent token.
     */
    override fun evaluate(localDecisionContext: LocalDecisionContext): Boolean {
        // A missing property is evaluated as false.
        return matches(condition, localDecisionContext[condition.token] ?: false)
    }

    private fun matches(condition: Condition, property: Any): Boolean {
        return when(condition.comparator) {
            // The value is compared as-is with the collection's elements, so a collection holding
            // the Int 5 does not contain "5".
            Comparator.CONTAINS, Comparator.IN -> {
                (property as? Collection<*>)?.contains(condition.value) == true
            }
            Comparator.EMPTY -> {
                (property as? Collection<Any>)?.isEmpty() == true
            }
            Comparator.EQUALS -> {
                matchesBoolean(condition, property)
            }
            Comparator.NOT_EQUALS -> {
                !matchesBoolean(condition, property)
            }
            // Example: value "3" and property 5 give 3 < 5, which is true; LT with value "3" and
            // property 2 gives 3 > 2, also true.
            Comparator.GT -> {
                (condition.value?.toIntOrNull() ?: Int.MIN_VALUE) < (property as? Int ?: Int.MAX_VALUE)
            }
            Comparator.LT -> {
                (condition.value?.toIntOrNull() ?: Int.MAX_VALUE) > (property as? Int ?: Int.MIN_VALUE)
            }
            null -> false
        }
    }

    /**
     * A Boolean property is compared with the value parsed strictly as "true" or "false". Any
     * other property must equal the raw string, so an Int 5 never equals "5".
     */
    private fun matchesBoolean(condition: Condition, property: Any): Boolean =
        (if (property is Boolean) condition.value?.toBooleanStrictOrNull() else condition.value) == property

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(condition, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExpressionCondition> = object : Parcelable.Creator<ExpressionCondition> {

            override fun createFromParcel(parcel: Parcel): ExpressionCondition {
                // A null Condition in the parcel makes the !! throw.
                return ExpressionCondition(parcel.readParcelable<Condition>(ExpressionCondition::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ExpressionCondition?> {
                return arrayOfNulls(size)
            }

        }
    }

}
