/*
 * Contract for a stream of boolean status updates.
 */
package com.evtetec.entitlement

import io.reactivex.Observable

interface EntitlementStatusSource {
    fun observeStatus(): Observable<Boolean>
}
