package com.evtetec.entitlement

/**
 * The entitlement under the name the editions' Kotlin code uses: the same type as [Entitlement2].
 */
typealias Entitlement = Entitlement2
