/*
 * Answers requests whose URL is listed in responseMap with a 200 JSON response whose body is the
 * text of an asset file, without touching the network. Any URL not in the map goes down the chain
 * unchanged.
 */
package com.evtetec.net

import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor to simulate requests reading data in the assets folder.
 */
class MockInterceptor(
    private val assetManager: AssetManager,
    private val responseMap: Map<String, String>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The lookup uses the full URL string, query included, so a request is mocked only when it
        // matches a key exactly.
        return responseMap[chain.request().url.toString()]?.let {
            val fileContent = fileContent(it)
            Response.Builder()
                .code(200)
                .message("MOCKED")
                .body(fileContent.toResponseBody("application/json".toMediaType()))
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .build()
        } ?: chain.proceed(chain.request())
    }

    @Throws(IOException::class)
    private fun fileContent(filePath: String): String {
        // Lines are joined again with \n, so the body loses any trailing newline and \r\n endings
        // become \n.
        return assetManager.open(filePath).use { stream ->
            InputStreamReader(stream, "utf-8").use { reader ->
                BufferedReader(reader, 8).readLines()
            }
        }.joinToString(
                "\n"
            )
    }

}
