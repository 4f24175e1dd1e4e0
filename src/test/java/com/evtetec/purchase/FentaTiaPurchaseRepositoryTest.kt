package com.evtetec.purchase

import org.junit.Assert.assertEquals
import org.junit.Test

class FentaTiaPurchaseRepositoryTest {

    @Test
    fun aFailedActivationReachesTheErrorStreamAndDropsThosePurchases() {
        val repository = FentaTiaPurchaseRepository()
        val monthly = FentatiaPurchase("monthly", "order-1")
        val annual = FentatiaPurchase("annual", "order-2")
        val errors = repository.errors().test()
        val activated = repository.activated().test()

        repository.newPurchases(setOf(monthly, annual))
        repository.activationError(setOf(monthly), IllegalStateException("declined"))
        repository.newPurchases(emptySet())

        errors.assertValue { it.message == "Failed to activate purchase" && it.throwable is IllegalStateException }
        assertEquals(setOf(annual), activated.values().last())
    }
}
