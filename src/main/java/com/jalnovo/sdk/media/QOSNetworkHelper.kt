package com.jalnovo.sdk.media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.jalnovo.sdk.service.ServiceException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLException

/**
 * Network facts for QoS events: the current connection type, and the [NetworkError] or
 * [MediaFetchError] a failed request is reported with.
 */
open class QOSNetworkHelper @Inject constructor(private val context: Context) {

    /** The transport of the active network; [NetworkType.unknown] when there is none. */
    open fun currentNetworkType(): NetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.unknown
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkType.unknown
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.wifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ethernet
            else -> NetworkType.unknown
        }
    }

    /** The network error of a request that failed without a service answer; null for no error. */
    open fun translateNonServiceError(error: Throwable?): NetworkError? = when (error) {
        null -> null
        is UnknownHostException -> NetworkError.dns
        is ConnectException, is NoRouteToHostException -> NetworkError.notConnected
        is SSLException, is SecurityException -> NetworkError.prohibited
        is InterruptedIOException -> NetworkError.timeout
        else -> error.cause?.let { translateNonServiceError(it) } ?: NetworkError.unknown
    }

    /**
     * The network error of a license (or payload) request: a service answer is no network error
     * unless it was caused by one; null for no error.
     */
    open fun translateLicenseError(error: Throwable?): NetworkError? = when (error) {
        is ServiceException -> error.cause?.let { translateNonServiceError(it) }
        else -> translateNonServiceError(error)
    }

    /** The fetch error for the error manager's case name of a failed media fetch. */
    open fun translateFetchError(errorKey: String): MediaFetchError? = when (errorKey) {
        "networkConnectionError" -> MediaFetchError.networkFailure
        else -> null
    }
}
