/*
 * Contract for a stream of Booleans reporting whether the account is on hold.
 */
package com.evtetec.entitlement

import io.reactivex.Observable

interface AccountHoldRepository {
    fun onHold(): Observable<Boolean>
}
