package com.jalnovo.sdk.internal.service

import com.jalnovo.sdk.service.ErrorReason
import com.jalnovo.sdk.service.ServiceException
import org.json.JSONObject

/**
 * Maps a failed response to the [ServiceException] for its status, carrying the errors the body
 * lists (`{"errors": [{"code", "description"}]}`, or `{"error", "error_description"}`).
 */
class ServiceExceptionHandler(private val transaction: ServiceTransaction) {
    fun handle(response: okhttp3.Response): ServiceException {
        val body = try {
            response.peekBody(Long.MAX_VALUE).string()
        } catch (e: Exception) {
            null
        }
        return ServiceException.create(response.code, transaction.id, parseErrors(body))
    }

    companion object {
        fun parseErrors(body: String?): List<ErrorReason> {
            if (body.isNullOrBlank()) return emptyList()
            return try {
                val json = JSONObject(body)
                val errors = json.optJSONArray("errors")
                when {
                    errors != null -> (0 until errors.length()).mapNotNull { i ->
                        errors.optJSONObject(i)?.let { error ->
                            ServiceError(error.optString("code"), error.optString("description").ifEmpty { error.optString("message") }.ifEmpty { null })
                        }
                    }
                    json.has("error") -> listOf(ServiceError(json.optString("error"), json.optString("error_description").ifEmpty { null }))
                    else -> emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}

fun exceptionHandler(transaction: ServiceTransaction): ServiceExceptionHandler = ServiceExceptionHandler(transaction)
