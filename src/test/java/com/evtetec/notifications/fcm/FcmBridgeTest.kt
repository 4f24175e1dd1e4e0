package com.evtetec.notifications.fcm

import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.repository.SharedPreferencesDeliveryStore
import com.solrotix.alerts.AlertsRepository
import com.solrotix.alerts.data.AlertRecipient
import com.solrotix.alerts.data.AlertsApiInitData
import com.solrotix.alerts.data.AlertsInitStore
import com.solrotix.alerts.data.AlertsPreferenceResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmBridgeTest {

    /** The alerts server: records registrations and answers with a delivery profile. */
    private class RecordingAlerts : AlertsRepository {
        val registrations = mutableListOf<Triple<String, String, String?>>()

        override fun registerUserForAlerts(swid: String, registrationId: String, deliveryProfile: String?): Single<AlertRecipient> {
            registrations += Triple(swid, registrationId, deliveryProfile)
            return Single.just(AlertRecipient().apply { explicitId = "profile-9" })
        }

        override suspend fun updateAlertPreferences(deliveryProfile: String?, swid: String?) =
            AlertsPreferenceResponse().apply { alertId = "token-1"; deviceToken = "" }

        override fun getAlertContentById(notificationId: String): Single<AlertContent> = Single.never()
        override fun unregisterUserFromAlerts(swid: String, deliveryProfile: String): Completable = Completable.complete()
        override fun refreshRegistration(registrationId: String?) {}
        override fun convertEdition(newLang: String, newRegion: String?, swid: String, deliveryProfile: String, registrationId: String?): Single<String> =
            Single.never()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val deliveryStore = SharedPreferencesDeliveryStore(app).apply {
        setRegistrationId("token-1")
        setFcmUpgraded(true)
    }
    private val alerts = RecordingAlerts()

    @Test
    fun theDeviceTokenIsRegisteredForTheSwidAndItsDeliveryProfileKept() {
        val initStore = AlertsInitStore(app).apply { setApiInitData(AlertsApiInitData(swid = "{SWID}")) }

        FcmBridge(app, initStore, deliveryStore, alerts).registerForAlerts().blockingAwait()

        assertEquals(listOf(Triple("{SWID}", "token-1", null)), alerts.registrations)
        assertEquals("profile-9", deliveryStore.getDeliveryProfile("{SWID}"))
        assertTrue(deliveryStore.isOnServer())
    }

    @Test
    fun withoutASwidNothingIsRegistered() {
        val bridge = FcmBridge(app, AlertsInitStore(app), deliveryStore, alerts)

        assertTrue(bridge.registerForAlerts().blockingGet() is IllegalStateException)
        assertTrue(alerts.registrations.isEmpty())
        assertFalse(deliveryStore.isOnServer())
    }
}
