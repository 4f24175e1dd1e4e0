package com.solrotix.watchespn.sdk

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseFetcherTest {

    @Test
    fun aBodyThatIsNotJsonForTheModelReportsAFailure() = assertANonJsonBodyFails { url, callback ->
        requestContent(url, Airing::class.java, callback)
    }

    @Test
    fun aNoCacheBodyThatIsNotJsonForTheModelReportsAFailure() = assertANonJsonBodyFails { url, callback ->
        requestNoCacheContent(url, Airing::class.java, callback)
    }

    private fun assertANonJsonBodyFails(request: BaseFetcher.(String, FetcherCallback<Airing>) -> Unit) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = "Service unavailable".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val failed = CountDownLatch(1)
            object : BaseFetcher(OkHttpClient(), Moshi.Builder().build()) {}
                .request("http://127.0.0.1:${server.address.port}/airing", object : FetcherCallback<Airing> {
                    override fun onFailure() = failed.countDown()
                    override fun onSuccess(call: Call, response: Airing?) {}
                })
            assertTrue(failed.await(10, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }
}
