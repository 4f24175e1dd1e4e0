/*
 * Implements the alerts client on Retrofit. It builds a private OkHttp client from the shared one
 * with a query-parameter interceptor and a header interceptor, creates the endpoint proxy at
 * construction, and forwards each call with the app id from fanApiAppId. Assigning queryParams or
 * defaultHeaders pushes the new value into the matching interceptor, which sits on every request
 * made through that client.
 */
package com.solrotix.api.fan

import com.solrotix.interceptors.AlertsHeaders
import com.solrotix.interceptors.AlertsHeadersInterceptor
import com.solrotix.interceptors.AlertsQueryParams
import com.solrotix.interceptors.AlertsQueryParamsInterceptor
import com.solrotix.models.AlertContentApiModel
import com.solrotix.models.AlertsPreferencesResponseApiModel
import com.solrotix.models.AlertsResponseApiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitAlertsApi(
    host: String,
    globalOkHttpClient: OkHttpClient,
    private val fanApiAppId: FanApiAppId,
    private val dispatcher: CoroutineDispatcher
) : AlertsApi {

    /**
     * Assigned by the init block through createEndpoints, so it is set before any call can run;
     * createEndpoints can reassign it later for another host.
     */
    private lateinit var alertsEndpoints: AlertsEndpoints

    private val moshiConverterFactory = MoshiConverterFactory.create()
    private val scalarsConverterFactory = ScalarsConverterFactory.create()

    private val headersInterceptor = AlertsHeadersInterceptor()

    private val queryParamsInterceptor = AlertsQueryParamsInterceptor()

    // query params interceptor runs before the headers interceptor
    private val httpClient: OkHttpClient = globalOkHttpClient.newBuilder()
            .addInterceptor(queryParamsInterceptor)
            .addInterceptor(headersInterceptor)
            .build()


    /**
     * The initializer writes the backing field without running the setter, so the interceptor
     * receives query parameters only once this property is assigned.
     */
    override var queryParams: AlertsQueryParams = AlertsQueryParams()
        set(value) {
            field = value
            applyDefaultQueryParams(value)
        }

    override var defaultHeaders: AlertsHeaders = AlertsHeaders()
        set(value) {
            field = value
            applyDefaultHeaders(value)
        }

    override suspend fun getAlertContent(notificationId: String): AlertContentApiModel {
        return alertsEndpoints.fetchNotification(notificationId)
    }

    /**
     * The flow is cold, so the request is sent on each collection, and flowOn runs it on
     * dispatcher. A non-2xx reply throws Retrofit's HttpException to the collector.
     */
    override fun registerUserForAlerts(swid: String, deliveryProfiles: String, postData: String): Flow<AlertsResponseApiModel> {
        return flow {
            emit(alertsEndpoints.registerUser(swid, fanApiAppId.id, deliveryProfiles, postData))
        }.flowOn(dispatcher)
    }

    override suspend fun getAlertsPreferences(swid: String, deliveryProfiles: String): AlertsPreferencesResponseApiModel {
        return alertsEndpoints.getAlertsPreferences(swid, fanApiAppId.id, deliveryProfiles)
    }

    override fun requestConvertEdition(swid: String, deliveryProfiles: String, convertToLang: String,
                                       convertToRegion: String, postData: String): Flow<AlertsResponseApiModel> {
        return flow {
            emit(alertsEndpoints.convertEdition(swid, fanApiAppId.id, deliveryProfiles, convertToLang, convertToRegion, postData))
        }.flowOn(dispatcher)

    }

    /**
     * Unlike the other calls, a non-2xx status comes back inside the Response rather than being
     * thrown.
     */
    override suspend fun updateAlertsPreferences(swid: String, deliveryProfiles: String, postData: String): Response<Unit> {
        return alertsEndpoints.updateAlertsPreferences(swid, fanApiAppId.id, deliveryProfiles, postData)
    }

    override fun registerAnonUserForAlerts(swid: String, postData: String): Flow<AlertsResponseApiModel> {
        return flow {
            emit(alertsEndpoints.registerAnonUser(swid, fanApiAppId.id, postData))
        }.flowOn(dispatcher)
    }

    /**
     * Updates the headers interceptor with the passed in headers.
     * [defaultHeaders] Headers to add to request.
     */
    private fun applyDefaultHeaders(defaultHeaders: AlertsHeaders) {
        headersInterceptor.setHeaders(defaultHeaders)
    }

    fun createEndpoints(host: String) {
        // Scalars is registered first so String bodies go out as plain text; Retrofit tries
        // factories in order, and model types fall through to Moshi. Retrofit's baseUrl rejects a
        // host whose path does not end in a slash.
        alertsEndpoints = Retrofit.Builder()
                .client(httpClient)
                .baseUrl(host)
                .addConverterFactory(scalarsConverterFactory)
                .addConverterFactory(moshiConverterFactory)
                .build()
                .create(AlertsEndpoints::class.java)
    }

    private fun applyDefaultQueryParams(defaultQueryParams: AlertsQueryParams) {
        queryParamsInterceptor.setQueryParams(defaultQueryParams)
    }

    /**
     * This block is declared after httpClient and the interceptors because initializers run top to
     * bottom; placed earlier, createEndpoints would read an unset httpClient.
     */
    init {
        createEndpoints(host)
    }
}
