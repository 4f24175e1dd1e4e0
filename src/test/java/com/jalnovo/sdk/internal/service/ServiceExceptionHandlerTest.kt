package com.jalnovo.sdk.internal.service

import com.jalnovo.sdk.service.NotFoundException
import com.jalnovo.sdk.service.ServerErrorException
import com.jalnovo.sdk.service.UnauthorizedException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceExceptionHandlerTest {
    private val transaction = ServiceTransaction(OkHttpClient())

    private fun response(code: Int, body: String) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/svc").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("status $code")
        .body(body.toResponseBody())
        .build()

    @Test
    fun failedTransactionMapsStatusAndServiceErrors() {
        val unauthorized = exceptionHandler(transaction)
            .handle(response(401, """{"errors":[{"code":"access-token.invalid","description":"auth.expired"}]}"""))
        assertTrue(unauthorized is UnauthorizedException)
        assertEquals(transaction.id, unauthorized.transactionId)
        assertEquals("access-token.invalid", unauthorized.errors.single().code)
        assertEquals("auth.expired", unauthorized.errors.single().description)

        val notFound = exceptionHandler(transaction).handle(response(404, """{"error":"not.found","error_description":"gone"}"""))
        assertTrue(notFound is NotFoundException)
        assertEquals("not.found", notFound.errors.single().code)
    }

    @Test
    fun serverErrorWithoutBodyGetsDefaultReason() {
        val e = exceptionHandler(transaction).handle(response(503, ""))
        assertTrue(e is ServerErrorException)
        assertEquals("server-error", e.errors.single().code)
    }
}
