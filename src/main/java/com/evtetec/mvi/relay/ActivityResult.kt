package com.evtetec.mvi.relay

import android.content.Intent
import com.evtetec.mvi.MviEvent

/**
 * Holder for activity's onResult callback parameters.
 *
 * @property requestCode integer request code originally supplied to startActivityForResult()
 * @property resultCode integer result code returned by the child activity through its setResult()
 * @property data an Intent, which can return result data to the caller (various data can be attached to Intent "extras")
 */

class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
) : MviEvent {
    /**
     * Two results are equal when both codes match and data is equal, or both data are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityResult) return false
        if (requestCode != other.requestCode) return false
        if (resultCode != other.resultCode) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Matches equals; null data contributes 0. For example requestCode 1, resultCode -1, null data
     * gives 31*1-1 = 30, then 31*30+0 = 930.
     */
    override fun hashCode(): Int {
        var result = requestCode
        result = 31 * result + resultCode
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityResult(requestCode=$requestCode, resultCode=$resultCode, data=$data)"
    }
}
