/*
 * Declares an alerts client contract for notification content, user registration, preference reads
 * and updates, and edition conversion. Registration and conversion return Flows that callers
 * collect, while the other calls are suspend functions that callers await.
 */
package com.solrotix.api.fan

import com.solrotix.interceptors.AlertsHeaders
import com.solrotix.interceptors.AlertsQueryParams
import com.solrotix.models.AlertContentApiModel
import com.solrotix.models.AlertsPreferencesResponseApiModel
import com.solrotix.models.AlertsResponseApiModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface AlertsApi {

    /** Properties **/
    var defaultHeaders: AlertsHeaders

    var queryParams: AlertsQueryParams

    /** Functions **/
    suspend fun getAlertContent(notificationId: String): AlertContentApiModel

    fun requestConvertEdition(swid: String, deliveryProfiles: String, convertToLang: String, convertToRegion: String, postData: String): Flow<AlertsResponseApiModel>

    fun registerUserForAlerts(swid: String, deliveryProfiles: String, postData: String): Flow<AlertsResponseApiModel>

    suspend fun getAlertsPreferences(swid: String, deliveryProfiles: String): AlertsPreferencesResponseApiModel

    /**
     * Returning the raw Response lets the caller inspect the status code instead of receiving a
     * parsed body.
     */
    suspend fun updateAlertsPreferences(swid: String, deliveryProfiles: String, postData: String): Response<Unit>

    fun registerAnonUserForAlerts(swid: String, postData: String): Flow<AlertsResponseApiModel>

}
