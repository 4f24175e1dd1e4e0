/*
 * Negation node: it inverts its single child and parcels that child, which may be null.
 */
package com.evtetec.cuento.conditionevaluator.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class NotCondition(val condition: EvaluableCondition?) : EvaluableCondition {

    override fun evaluate(localDecisionContext: LocalDecisionContext): Boolean {
        // With no child the result is false, not true.
        return if (condition != null) !condition.evaluate(localDecisionContext) else false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null child is written and read back as null, so NotCondition(null) survives the round
        // trip.
        out.writeParcelable(condition, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotCondition> = object : Parcelable.Creator<NotCondition> {
            override fun createFromParcel(parcel: Parcel): NotCondition {
                return NotCondition(parcel.readParcelable(NotCondition::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<NotCondition?> {
                return arrayOfNulls(size)
            }

        }
    }

}
