package com.jalnovo.sdk.purchase

import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.BaseIAPResult
import com.jalnovo.iap.IapProductType
import com.jalnovo.iap.MarketType
import com.jalnovo.sdk.internal.configuration.RetryPolicy
import com.jalnovo.sdk.internal.purchase.PurchaseClient
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.purchase.dss.DssClaim
import com.jalnovo.sdk.purchase.dss.DssClaimException
import com.jalnovo.sdk.purchase.dss.DssRedeemClaim
import com.jalnovo.sdk.purchase.dss.DssRestoreClaim
import com.jalnovo.sdk.purchase.dss.models.GoogleReceipt
import com.jalnovo.sdk.purchase.dss.models.GoogleReceiptClaimBody
import com.jalnovo.sdk.token.AccessContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Redeeming and restoring store purchases: the claim sent, and the access status the answer gives. */
class DssPurchaseRedeemTest {

    private class Purchase(override val receiptJSON: JSONObject?, override val marketType: MarketType? = MarketType.GOOGLE) : BaseIAPPurchase {
        override val productType: IapProductType? = null
        override val originalJson: String? = receiptJSON?.toString()
        override val sku: String? = "espn_plus_monthly"
    }

    private class Result(private val success: Boolean) : BaseIAPResult {
        override fun getResponseCode() = if (success) 0 else 6
        override fun getMessage(): String? = null
        override fun isSuccess() = success
    }

    private val receipt = JSONObject(mapOf("productId" to "espn_plus_monthly", "packageName" to "com.example.app",
            "signature" to "sig", "purchaseToken" to "token-1"))

    private val sent = mutableListOf<Pair<Map<String, String>, ReceiptClaimBody>>()
    private val refreshes = mutableListOf<Boolean>()
    private var answer: PurchaseActivationResult? = null

    private val client = object : PurchaseClient {
        override fun getRetryPolicy(transaction: ServiceTransaction): Single<RetryPolicy> = Single.never()
        override fun redeem(transaction: ServiceTransaction, tokenMap: Map<String, String>, payload: ReceiptClaimBody) =
            Single.fromCallable { sent += tokenMap to payload; answer!! }
        override fun restore(transaction: ServiceTransaction, tokenMap: Map<String, String>, payload: ReceiptClaimBody) =
            redeem(transaction, tokenMap, payload)
    }
    private val tokens = object : AccessTokenProvider {
        override fun getAccessContext(transaction: ServiceTransaction) =
            Single.just(AccessContext("access-1", "bearer", DateTime.now(), null, null, "US"))
        override fun getStoredAccessToken(transaction: ServiceTransaction): Maybe<String> = Maybe.empty()
    }
    private val updater = object : AccessContextUpdater {
        override fun getOrUpdate(transaction: ServiceTransaction, forceUpdate: Boolean): Single<AccessContext> {
            refreshes += forceUpdate
            return tokens.getAccessContext(transaction)
        }
        override fun updateAccessTokenBlocking(transaction: ServiceTransaction, token: com.jalnovo.sdk.content.GraphQlToken, region: String?) =
            token.toAccessContext(region)
    }
    private val extension = DefaultPurchaseExtension({ ServiceTransaction(OkHttpClient()) }, client, tokens, updater)
    // The service errors are read reflectively (ServiceError has no generated adapter), as the SDK's converter does.
    private val wrapperAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(PurchaseActivationResult.PurchaseSuccessActivationResultWrapper::class.java)

    @Test
    fun redeemSendsTheGoogleReceiptAndGrantsTheActivatedProducts() {
        val wrapper = wrapperAdapter.fromJson(
                """{"purchases":[{"productId":"espn_plus_monthly","status":"ACTIVE","products":["ESPN_PLUS"]}]}""")!!
        answer = PurchaseActivationResult.PurchaseSuccessActivationResult(wrapper, needsRefresh = true)

        val status = extension.redeem(DssRedeemClaim(Result(true), listOf(Purchase(receipt)))).blockingGet()

        val (tokenMap, body) = sent.single()
        assertEquals(mapOf("{store}" to "google", "{accessToken}" to "access-1"), tokenMap)
        assertEquals(GoogleReceiptClaimBody(listOf(GoogleReceipt("espn_plus_monthly", "com.example.app", "sig", "token-1",
                receipt.toString()))), body)
        assertEquals(listOf(true), refreshes)
        assertFalse(status.isTemporary)
        assertEquals(ActivationStatus.ACTIVE, status.purchases!!.single().status)
        assertEquals(listOf("ESPN_PLUS"), status.purchases!!.single().products)
    }

    @Test
    fun aClaimAcceptedButNotActivatedGivesTemporaryAccess() {
        answer = PurchaseActivationResult.PurchaseFailureActivationResult(
                PurchaseActivationResult.PurchaseFailureActivationResultWrapper(null, null), needsRefresh = false)

        val status = extension.restore(DssRestoreClaim(Result(true), mapOf("espn_plus_monthly" to Purchase(receipt)))).blockingGet()

        assertTrue(status.isTemporary)
        assertEquals(listOf(false), refreshes)
    }

    @Test
    fun claimsThatCannotBeMadeFailWithTheirReason() {
        fun reason(block: () -> Unit) = try { block(); null } catch (e: DssClaimException) { e.message }
        assertEquals(DssClaim.MISSING_PURCHASES, reason { DssRedeemClaim(Result(true), emptyList()).getStore() })
        assertEquals(DssClaim.FAILED_RESPONSE, reason { DssRedeemClaim(Result(false), listOf(Purchase(receipt))).getClaimBody() })
        assertEquals(DssClaim.MISSING_DATA, reason { DssRedeemClaim(Result(true), listOf(Purchase(JSONObject()))).getClaimBody() })
        assertEquals(DssClaim.MISSING_DATA, reason { DssRedeemClaim(Result(true), listOf(Purchase(receipt, null))).getStore() })
        assertTrue(sent.isEmpty())
    }
}
