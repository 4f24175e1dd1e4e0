package com.jalvivik.iap.google

import com.jalnovo.iap.IapProductType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GoogleIAPPurchaseJsonAdapterTest {

    private val adapter = GoogleIAPPurchaseJsonAdapter(Moshi.Builder().build())

    private val purchase = GoogleIAPPurchase(
        skus = listOf("monthly", "annual"), originalJson = "{}", developerPayload = "", signature = "sig",
        token = "tok", packageName = "com.example", isAcknowledged = false, purchaseTime = 1234L,
        orderId = "GPA.1", purchaseState = 1, productType = IapProductType.SUBSCRIPTION
    )

    @Test
    fun writtenPurchasesReadBackEqual() {
        assertEquals(purchase, adapter.fromJson(adapter.toJson(purchase)))
    }

    @Test
    fun anAbsentPurchaseTimeTakesTheDefaultAndUnknownNamesAreSkipped() {
        val json = adapter.toJson(purchase).replace("\"purchaseTime\":1234,", "\"extra\":[1,2],")

        assertEquals(purchase.copy(purchaseTime = -1L), adapter.fromJson(json))
    }

    @Test
    fun nullOrMissingRequiredPropertiesAreRejected() {
        val json = adapter.toJson(purchase)

        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace("\"token\":\"tok\"", "\"token\":null")) }
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace("\"token\":\"tok\",", "")) }
    }
}
