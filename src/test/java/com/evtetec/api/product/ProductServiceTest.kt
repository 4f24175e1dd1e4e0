package com.evtetec.api.product

import com.evtetec.net.RetrofitClient
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductServiceTest {

    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            val body = """{"products":[{"description":"All access","entitlement":"PLUS","image":{"placeholder":"p"},
                "name":"Plus","purchaseable":true,"skus":[{"value":"plus.annual","upgrades":["plus.monthly"]},
                {"value":"plus.monthly","upgrades":[]}]}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun productsAreFetchedFromTheConfiguredBaseUrlWithTheClientsParameters() {
        val base = "http://127.0.0.1:${server.address.port}/"
        val service = RetrofitClient.Builder()
            .setBaseUrl(base)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addHeader("apikey", "key-1")
            .build()
            .create(ProductService::class.java)

        val product = service.fetchProducts(base + "v1/products").blockingGet().products.single()

        assertEquals(listOf("/v1/products?apikey=key-1"), requests)
        assertEquals("PLUS", product.entitlement)
        assertEquals("plus.annual", product.primarySku)
        assertEquals("plus.monthly", product.fallbackSku)
    }
}
