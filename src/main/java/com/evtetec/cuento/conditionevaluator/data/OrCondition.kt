/*
 * Disjunction node that is true when at least one child is true. It parcels a child count followed
 * by each child's own subtree, and these are read back in the same order.
 */
package com.evtetec.cuento.conditionevaluator.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class OrCondition(val conditions: List<EvaluableCondition>) : EvaluableCondition {

    override fun evaluate(localDecisionContext: LocalDecisionContext): Boolean {
        // any stops at the first true child. An empty list yields false, so an empty OR and an
        // empty AND give opposite results.
        return if (conditions.isNotEmpty()) conditions.any { condition -> condition.evaluate(localDecisionContext) } else false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(conditions.size)
        conditions.forEach { condition -> out.writeParcelable(condition, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrCondition> = object : Parcelable.Creator<OrCondition> {

            override fun createFromParcel(parcel: Parcel): OrCondition {
                // The count written first tells how many children to read back.
                val length = parcel.readInt()
                val conditions = ArrayList<EvaluableCondition?>(length).apply {
                    repeat(length) {
                        add(parcel.readParcelable(OrCondition::class.java.classLoader))
                    }
                }

                return OrCondition(conditions as List<EvaluableCondition>)
            }

            override fun newArray(size: Int): Array<OrCondition?> {
                return arrayOfNulls(size)
            }

        }
    }

}
