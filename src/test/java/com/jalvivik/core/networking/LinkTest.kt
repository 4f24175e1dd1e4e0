package com.jalvivik.core.networking

import com.jalvivik.core.networking.handlers.DefaultTransformers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkTest {
    @Test
    fun templatedLinkBuildsRequestWithFilledValuesAndQuery() {
        val link = Link(
            href = "http://127.0.0.1/devices/{deviceId}",
            method = "post",
            headers = mapOf("Authorization" to "Bearer {accessToken}")
        ).updateTemplates(mapOf("deviceId" to "d1", "accessToken" to "t1"))
            .toLinkBuilder().queryParams { add("operationName", "register") }.build()

        val request = link.buildStringBodyRequest<Any>(OkHttpClient(), DefaultTransformers.defaultTransformer(), "{}")
            .requestBuilder.build()
        assertEquals("http://127.0.0.1/devices/d1?operationName=register", request.url.toString())
        assertEquals("POST", request.method)
        assertEquals("Bearer t1", request.header("Authorization"))
    }

    @Test(expected = RequestException::class)
    fun unfilledTemplateIsRejected() {
        Link("http://127.0.0.1/devices/{deviceId}").buildRawBodyRequest<Any>(OkHttpClient())
    }
}
