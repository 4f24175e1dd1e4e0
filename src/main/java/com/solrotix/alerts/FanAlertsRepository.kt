/*
 * Wraps AlertsApi behind the AlertsRepository contract, turning its suspend and stream calls into
 * RxJava Single and Completable values with rxSingle and rxCompletable, so no request starts until
 * a subscriber arrives. Registration, edition conversion and unregistration each send a small JSON
 * body from the builder methods at the bottom. Preference and content lookups copy response fields
 * into app data objects. refreshRegistration sends nothing; it rewrites the API's stored query
 * params and default headers from the saved init data.
 */
package com.solrotix.alerts

import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.repository.DeliveryProfileStore
import com.solrotix.alerts.data.AlertRecipient
import com.solrotix.alerts.data.AlertsInitStore
import com.solrotix.alerts.data.AlertsPreferenceResponse
import com.solrotix.api.fan.AlertsApi
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONException
import org.json.JSONObject

@Instrumented
class FanAlertsRepository(
    private val alertsApi: AlertsApi,
    private val sharedData: AlertsInitStore,
    private val notificationRepository: DeliveryProfileStore
) : AlertsRepository {

    override fun registerUserForAlerts(
        swid: String,
        registrationId: String,
        deliveryProfile: String?
    ): Single<AlertRecipient> {
        // Body is fixed apart from the address: GCM channel, enabled true and the richmedia label.
        val payload = buildRegistrationJson(registrationId)

        // Without a delivery profile only the swid and payload are sent
        val observable = if (deliveryProfile.isNullOrEmpty()) {
            alertsApi.registerAnonUserForAlerts(swid, payload)
        } else {
            alertsApi.registerUserForAlerts(swid, deliveryProfile, payload)
        }
        // Created outside rxSingle, so each emission overwrites its fields and the last one wins;
        // if the stream emits nothing, the recipient keeps its default values.
        val fanAlertsApiResponse = AlertRecipient()
        return rxSingle {
            observable.collect {
                fanAlertsApiResponse.explicitId = it.deliveryProfile
                fanAlertsApiResponse.label2 = it.lang
                fanAlertsApiResponse.language = it.language
                fanAlertsApiResponse.region = it.region
                fanAlertsApiResponse.errorCode = it.errorCode
            }
            fanAlertsApiResponse
        }
    }

    override suspend fun updateAlertPreferences(
        deliveryProfile: String?,
        swid: String?
    ): AlertsPreferenceResponse {
        val preferenceResponse = AlertsPreferenceResponse()
        // The !! checks throw NullPointerException before any request when swid or deliveryProfile
        // is null, even though the signature accepts null.
        val options = alertsApi.getAlertsPreferences(swid!!, deliveryProfile!!)
        preferenceResponse.userId = options.deliveryProfile
        preferenceResponse.deviceToken = options.appVersion
        preferenceResponse.subscriberId = options.channel
        // Missing dates become 0 and missing language or region become empty strings; enabled is
        // stored as text, so true becomes "true".
        preferenceResponse.timestamp = options.createdDate ?: 0
        preferenceResponse.alertId = options.deviceAddress
        preferenceResponse.version = options.lastModifiedDate ?: 0
        preferenceResponse.language = options.language ?: ""
        preferenceResponse.region = options.region ?: ""
        preferenceResponse.enabled = options.enabled.toString()
        preferenceResponse.recipients = options.recipientLists?.toTypedArray()
        return preferenceResponse
    }

    override fun getAlertContentById(notificationId: String): Single<AlertContent> {
        return rxSingle {
            // run lets id, text and data refer to the fetched response's own properties.
            alertsApi.getAlertContent(notificationId).run {
                AlertContent(id, text, data)
            }
        }
    }

    @Throws(JSONException::class)
    override fun unregisterUserFromAlerts(swid: String, deliveryProfile: String): Completable {
        // Unregistering is a preference update with the body {"enabled":false}, not a delete.
        val payload = buildDisabledJson()
        return rxCompletable { alertsApi.updateAlertsPreferences(swid, deliveryProfile, payload) }
    }

    override fun refreshRegistration(registrationId: String?) {
        // Updates the api interceptor with the latest data.
        sharedData.getApiInitData()?.let {
            alertsApi.queryParams = alertsApi.queryParams.withLangAndRegion(it.lang, it.region)
            alertsApi.defaultHeaders = alertsApi.defaultHeaders.copy(
                appVersion = it.appVersion,
                alertsAddress = registrationId ?: "",
                deliveryProfile = notificationRepository.getDeliveryProfile(it.swid),
                deviceName = it.deviceName,
                deviceType = it.deviceType,
                personalizationSource = it.appSource
            )
        }
    }

    @Throws(JSONException::class)
    override fun convertEdition(
        newLang: String,
        newRegion: String?,
        swid: String,
        deliveryProfile: String,
        registrationId: String?
    ): Single<String> {
        val payload = buildChannelJson(registrationId)
        // Like the recipient above, the last emission wins; the result stays "" when nothing is
        // emitted or the profile is null, and a null newRegion is sent as "".
        var newDeliveryProfile = ""
        return rxSingle {
            alertsApi.requestConvertEdition(swid, deliveryProfile, newLang, newRegion ?: "", payload).collect {
                newDeliveryProfile = it.deliveryProfile ?: ""
            }
            return@rxSingle newDeliveryProfile
        }
    }

    /**
     * Unlike buildRegistrationJson, the id is put as is; org.json drops a key whose value is null,
     * so a null id omits deviceAddress, whereas registrationId.toString() there sends the text
     * "null".
     */
    @Throws(JSONException::class)
    fun buildChannelJson(registrationId: String?) =
        JSONObject()
            .put("channel", "GCM")
            .put("deviceAddress", registrationId)
            .toString()

    fun buildRegistrationJson(registrationId: String?) = JSONObject()
        .put("channel", "GCM")
        .put("deviceAddress", registrationId.toString())
        .put("enabled", true)
        .put("label", "richmedia")
        .toString()

    @Throws(JSONException::class)
    fun buildDisabledJson() =
        JSONObject()
            .put("enabled", false)
            .toString()
}
