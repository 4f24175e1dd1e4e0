/*
 * Builds the alert and push-notification object graph for the app. provideOkHttpClient gives a
 * client with a disk cache and an in-memory cookie jar. provideFanAlertsApi builds the Retrofit
 * alerts API on that client. FanAlertsRepository joins that API with the init store and the
 * delivery-profile store. The FCM bridge and the notification API manager take those same store
 * types plus the repository, so they depend on the container passing them shared instances. The
 * module holds no state, and each provider constructs a new object per call.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import com.evtetec.helper.app.StringResources
import com.evtetec.notifications.NotificationAPIManager
import com.evtetec.notifications.NotificationReceiver
import com.evtetec.notifications.fcm.FcmBridge
import com.evtetec.notifications.fcm.FcmBridge2
import com.evtetec.notifications.repository.DeliveryProfileStore
import com.evtetec.notifications.repository.SharedPreferencesDeliveryStore
import com.evtetec.tournamentchallenge.notifications.TcAlertsNotificationHandler
import com.solrotix.alerts.AlertsRepository
import com.solrotix.alerts.FanAlertsRepository
import com.solrotix.alerts.data.AlertsInitStore
import com.solrotix.api.fan.AlertsApi
import com.solrotix.api.fan.FanApiAppId
import com.solrotix.api.fan.RetrofitAlertsApi
import com.solrotix.droid.bracket_bound.R
import java.net.CookieManager
import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

class AlertsModule {

    /**
     * The host is read from the fan_api_url string resource, the app id is fixed to the tournament
     * challenge value, and API calls are dispatched on Dispatchers.IO.
     */
    fun provideFanAlertsApi(stringHelper: StringResources, okHttpClient: OkHttpClient) : AlertsApi {
        return RetrofitAlertsApi(
                host = stringHelper.getString2(R.string.fan_api_url),
                globalOkHttpClient = okHttpClient,
                fanApiAppId = FanApiAppId.TOURNAMENT_CHALLENGE_APP_ID,
                dispatcher = kotlinx.coroutines.Dispatchers.IO
        )
    }

    fun provideAlertsRepository(
            alertsApi: AlertsApi,
            sharedData: AlertsInitStore,
            notificationRepository: DeliveryProfileStore): AlertsRepository {
        return FanAlertsRepository(alertsApi, sharedData, notificationRepository)
    }

    fun provideFcmBridge(
            application: Application,
            sharedData: AlertsInitStore,
            notificationRepository: DeliveryProfileStore,
            alertsRepository: AlertsRepository
    ): FcmBridge2 {
        // Returns the concrete FcmBridge typed as FcmBridge2, so consumers such as
        // provideNotificationApiManager see only the FcmBridge2 type.
        return FcmBridge(application, sharedData, notificationRepository, alertsRepository)
    }

    fun provideNotificationHelper(application: Application): NotificationReceiver {
        return NotificationReceiver(application)
    }

    fun provideNotificationApiManager(
            application: Application,
            fcmBridge: FcmBridge2,
            sharedData: AlertsInitStore): NotificationAPIManager {
        return NotificationAPIManager(application, fcmBridge, sharedData)
    }

    fun provideNotificationRepository(application: Application): DeliveryProfileStore {
        return SharedPreferencesDeliveryStore(application)
    }

    fun provideSharedAlertsData(application: Application): AlertsInitStore {
        return AlertsInitStore(application)
    }

    fun provideAlertsNotificationHandler(alertsRepository: AlertsRepository): TcAlertsNotificationHandler {
        return TcAlertsNotificationHandler(alertsRepository)
    }

    fun provideOkHttpClient(application: Application): OkHttpClient {
        val cacheDir = application.cacheDir
        // The size is 10 * 1024 * 1024 = 10,485,760 bytes, widened to Long for Cache. The cache
        // sits in the application's cache directory, which Android may clear when storage runs
        // low.
        val cache = Cache(cacheDir, TEN_MEGS.toLong())

        // A default java.net.CookieManager keeps cookies in memory, so they last only as long as
        // this manager and are not shared with any other CookieManager instance.
        val cookieManager = CookieManager()
        val cookieJar = JavaNetCookieJar(cookieManager)

        return OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .build()
    }

    companion object {
        private const val TEN_MEGS: Int = 10 * 1024 * 1024
    }
}
