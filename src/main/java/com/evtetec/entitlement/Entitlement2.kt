/*
 * Named entitlement that reports itself active unless a subclass overrides isActive.
 */
package com.evtetec.entitlement

open class Entitlement2(
    val name: String
) {
    open fun isActive(): Boolean {
        return true
    }
}
