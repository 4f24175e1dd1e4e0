package com.evtetec.purchase

import org.junit.Test

class PurchaseStateStoreTest {

    @Test
    fun aRestoreReplacesThePurchasesHeldAndReachesTheActivatedStream() {
        val store = PurchaseStateStore()
        val source: PurchaseRecordSource<PurchaseRecord> = store
        val activated = source.observeActivatedPurchases().test()

        store.addPurchases(setOf(FentatiaPurchase("monthly", "order-1")))
        store.restorePurchases(emptySet())

        activated.assertValueCount(2)
        activated.assertValueAt(1) { it.isEmpty() }
    }
}
