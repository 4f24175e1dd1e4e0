package com.evtetec.entitlement.dtci

import android.util.Base64
import com.evtetec.courier.RootChainNode
import com.evtetec.identity.token.TokenRepository
import com.evtetec.model.core.DateValue
import com.evtetec.model.core.ProductPackage
import com.evtetec.model.core.repository.ProductRepository
import com.evtetec.telx.Telx
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DtciEntitlementTest {

    // The token's dates as epoch milliseconds.
    private val moshi = Moshi.Builder().add(DateValue::class.java, object : JsonAdapter<DateValue>() {
        override fun fromJson(reader: JsonReader): DateValue = DateValue.Date(Date(reader.nextLong()))
        override fun toJson(writer: JsonWriter, value: DateValue?) {
            writer.value((value as DateValue.Date).date.time)
        }
    }).build()

    private val courier = RootChainNode(Telx())
    private val future = System.currentTimeMillis() + 86_400_000L
    private val past = System.currentTimeMillis() - 86_400_000L

    private fun entitlement(code: String, expires: Long, paymentState: Int) =
        """{"expires":$expires,"code":"$code","issuer":"dtci","payment_state":$paymentState}"""

    private fun token(vararg entitlements: String): String {
        val payload = """{"sub":"s","exp":1,"iat":1,"iss":"i","aud":"a","entitlements":[${entitlements.joinToString(",")}],"origin":"o","trust_level":1}"""
        return "header." + Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP) + ".signature"
    }

    private fun tokens(token: String) = object : TokenRepository {
        override fun token(): Observable<String> = Observable.just(token)
        override fun refresh(): Single<String> = Single.just(token)
        override fun clear(): Completable = Completable.complete()
    }

    private val products: ProductRepository = object : ProductRepository {
        override fun loadRecords(): Single<List<ProductPackage>> = Single.just(
            listOf(ProductPackage("Plus", "PLUS", true, listOf("plus.monthly"), null, "plus.monthly", null, null))
        )
    }

    private fun repository(token: String) = DtciLocalEntitlementRepository(
        DtciAllEntitlementRepository(tokens(token), DtciTokenParser(DtciTokenPayloadJsonAdapter(moshi)), courier),
        products,
        courier
    )

    @Test
    fun onlyActiveUnexpiredEntitlementsOfAKnownProductCount() {
        val repository = repository(token(
            entitlement("PLUS", future, PaymentState.ACTIVE.state),
            entitlement("OTHER", future, PaymentState.ACTIVE.state)
        ))

        assertEquals(listOf("PLUS"), repository.observeEntitlements().blockingFirst().map { it.code })
        assertEquals(true, repository.isEntitled().blockingGet())
    }

    @Test
    fun expiredHeldOrMissingEntitlementsDoNotEntitle() {
        assertEquals(false, repository(token(entitlement("PLUS", past, PaymentState.ACTIVE.state))).isEntitled().blockingGet())
        assertEquals(false, repository(token(entitlement("PLUS", future, PaymentState.HOLD.state))).isEntitled().blockingGet())
        assertEquals(false, repository("").isEntitled().blockingGet())
        assertEquals(false, repository("header." + Base64.encodeToString("not json".toByteArray(), Base64.NO_WRAP) + ".s").isEntitled().blockingGet())
    }
}
