/*
 * Starts rule-config loading and updates the shared device profile. Loading tries the override
 * source first and falls back to disk only if that errors. Each disk result may then trigger a
 * network load. The disposable kept between calls stops a second bootstrap from starting another
 * load while one is live.
 */
package com.fentatia.player.appservices

import com.fentatia.player.appservices.loader.ConfigLoader
import com.fentatia.player.appservices.mediadrm.MediaDrmStatusLifecycleObserver
import com.fentatia.player.stream.config.DeviceProfileData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BtmpAppServices @Inject constructor(
    private val mediaDrmStatusLifecycleObserver: MediaDrmStatusLifecycleObserver,
    private val configLoader: ConfigLoader,
    private val deviceProfileData: DeviceProfileData
) {

    private var configLoaderDisposable: Disposable? = null

    fun bootstrap(useDevEnvironment: Boolean = false, suppressNetworkRequest: Boolean = true) {

        // A new chain is subscribed only when no load was started or the previous one has ended or
        // been cancelled.
        if (configLoaderDisposable == null || configLoaderDisposable!!.isDisposed) {
            configLoaderDisposable = configLoader.populateRulesListFromOverride()
                .onErrorResumeNext { it: Throwable ->
                    Timber.d(it, "Continuing to load without using override")
                    configLoader.populateRulesListFromDisk().flatMap {
                        // With the default suppressNetworkRequest of true, the network is skipped
                        // and an empty list keeps the chain's type.
                        if (!suppressNetworkRequest) {
                            configLoader.populateRulesListFromNetwork(useDevEnvironment)
                        } else {
                            Observable.just(emptyList())
                        }
                    }
                }
                .subscribe()
        }
    }

    /**
     * Each default is the field's current value. A call naming only dataSaver therefore changes
     * that field and rewrites the others with what they already hold.
     */
    fun setDeviceProfileData(
        deviceType: String = deviceProfileData.deviceType,
        market: String = deviceProfileData.market,
        dataSaver: Boolean = deviceProfileData.dataSaver,
        weaponXIds: List<String> = deviceProfileData.weaponXIds
    ) {

        deviceProfileData.deviceType = deviceType
        deviceProfileData.market = market
        deviceProfileData.dataSaver = dataSaver
        deviceProfileData.weaponXIds = weaponXIds
    }
}
