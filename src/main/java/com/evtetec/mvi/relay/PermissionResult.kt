/*
 * Event carrying a permission request code and its grant results. Value equality is written by
 * hand because IntArray compares by identity.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.MviEvent

class PermissionResult(
    val requestCode: Int,
    val grantResults: IntArray
) : MviEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionResult) return false

        if (requestCode != other.requestCode) return false
        // contentEquals compares elements, so separate arrays with equal contents match; hashCode
        // uses contentHashCode to stay consistent with this.
        if (!grantResults.contentEquals(other.grantResults)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestCode
        result = 31 * result + grantResults.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "PermissionRequestResult(" +
            "requestCode=$requestCode, " +
            "grantResults=${grantResults.contentToString()}" +
            ")"
    }
}
