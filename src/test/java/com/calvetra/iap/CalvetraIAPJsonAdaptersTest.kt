package com.calvetra.iap

import com.calvetra.iap.google.GoogleIAPPurchase
import com.calvetra.iap.google.GoogleIAPPurchaseJsonAdapter
import com.jalnovo.iap.IapProductType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CalvetraIAPJsonAdaptersTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun resultsNeedAResponseButNotAMessage() {
        val adapter = moshi.adapter(CalvetraIAPResult::class.java)

        assertEquals(CalvetraIAPResult(7, null), adapter.fromJson("""{"response":7,"other":true}"""))
        assertEquals("""{"response":0,"message":"ok"}""", adapter.toJson(CalvetraIAPResult(0, "ok")))
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"message":"no code"}""") }
    }

    @Test
    fun googlePurchasesDefaultTheirPurchaseTime() {
        val adapter = GoogleIAPPurchaseJsonAdapter(moshi)
        val purchase = GoogleIAPPurchase(
            sku = "monthly", originalJson = "{}", developerPayload = "", signature = "sig", token = "tok",
            packageName = "com.example", isAcknowledged = true, purchaseTime = 99L, orderId = "GPA.1",
            purchaseState = GoogleIAPPurchase.State.PURCHASED, productType = IapProductType.SUBSCRIPTION
        )
        val json = adapter.toJson(purchase)

        assertEquals(purchase, adapter.fromJson(json))
        assertEquals(-1L, adapter.fromJson(json.replace("\"purchaseTime\":99,", ""))!!.purchaseTime)
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace("\"sku\":\"monthly\"", "\"sku\":null")) }
    }
}
