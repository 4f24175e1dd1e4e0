/*
 * Contract for a purchase backend whose commands return nothing; outcomes of queries, purchases
 * and restores arrive through observeResults.
 */
package com.evtetec.purchase

import android.app.Activity
import io.reactivex.Observable

interface PurchaseProvider<P : Product2> {
    fun connect(activity: Activity)
    fun cleanup()
    fun observeResults(): Observable<PurchaseEvent2>
    fun queryProducts(skus: List<String>)
    fun purchase(activity: Activity, product: P)
    fun restore()
}
