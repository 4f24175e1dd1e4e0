package com.melrolio.fantasyservice.configuration

import com.melrolio.fantasyservice.FantasyService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetrofitServiceTest {

    @Test
    fun requestsOfTheFantasyClientCarryTheStandardParametersThenTheApiVersion() {
        val repository = ConfigurationRepository("http://127.0.0.1/fan/", "http://127.0.0.1/app/", "http://127.0.0.1/api/", "24")
        val parameters = FantasyService("platform" to "android", "device" to "handset", "appName" to "tcmen",
            "region" to "us", "lang" to "en", "locale" to "US")
        val retrofit = RetrofitService(ConfigurationService(repository), parameters).retrofitSingle.blockingGet()
        var sent: Request? = null
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }).build()

        client.newCall(Request.Builder().url(retrofit.baseUrl().resolve("video?id=1")!!).build()).execute()

        assertEquals("http://127.0.0.1/api/video?id=1&platform=android&device=handset&appName=tcmen&region=us" +
            "&lang=en&locale=US&version=24", sent!!.url.toString())
    }
}
