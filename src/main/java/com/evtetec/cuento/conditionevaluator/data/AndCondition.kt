/*
 * Conjunction node of an evaluable condition tree that is true when every child is true. It
 * parcels itself as a child count followed by each child, and each child writes its own subtree.
 */
package com.evtetec.cuento.conditionevaluator.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class AndCondition(val conditions: List<EvaluableCondition>) : EvaluableCondition {

    override fun evaluate(localDecisionContext: LocalDecisionContext): Boolean {
        // all stops at the first false child; an empty list yields true.
        return if (conditions.isNotEmpty()) conditions.all { condition ->
            condition.evaluate(
                localDecisionContext
            )
        } else true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(conditions.size)
        conditions.forEach { condition -> out.writeParcelable(condition, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndCondition> = object : Parcelable.Creator<AndCondition> {
            override fun createFromParcel(parcel: Parcel): AndCondition {
                val length = parcel.readInt()
                // Reads exactly as many children as writeToParcel wrote, in the same order, so
                // child order and count survive the round trip.
                val conditions = ArrayList<EvaluableCondition?>(length).apply {
                    repeat(length) {
                        add(parcel.readParcelable(AndCondition::class.java.classLoader))
                    }
                }

                return AndCondition(conditions as List<EvaluableCondition>)
            }

            override fun newArray(size: Int): Array<AndCondition?> {
                return arrayOfNulls(size)
            }

        }
    }

}
