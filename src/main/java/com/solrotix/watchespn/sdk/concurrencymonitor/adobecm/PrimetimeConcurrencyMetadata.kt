/*
 * Builds the attribute map sent for a concurrency session. Construction starts an asynchronous
 * Retrofit fetch of the attribute names the service expects, then keeps only the enum keys whose
 * attributeName appears in that list. map() fills those keys from config, Build fields and the
 * location provider, and falls back to caller-supplied session values. isValid() needs a
 * successful fetch and a value for every kept key. refresh() repeats the fetch and reports the
 * result, and both fetch callbacks write the same two fields.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm

import android.os.Build
import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyLocationProvider
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencyMetadataKey
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencyMetadataKey.*
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.PrimetimeConcurrencyConfig
import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogD
import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogE
import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogV
import com.solrotix.watchespn.sdk.concurrencymonitor.extensions.saltedSha256
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrimetimeConcurrencyMetadata(
    private val platform: String,
    private val isHandheld: Boolean,
    private val config: PrimetimeConcurrencyConfig,
    private val service: PrimetimeConcurrencyService,
    private val concurrencyLocationProvider: ConcurrencyLocationProvider?
) {

    /**
     * Set only after a successful response and never cleared, so a failed refresh leaves it as it
     * was.
     */
    private var hasFetchedMetadataKeys = false
    /**
     * Stays empty until the first successful fetch, so map() returns an empty map before then.
     */
    private var metadataKeys = emptyList<ConcurrencyMetadataKey>()

    init {
        fetch(object : Callback<List<String?>?> {

            override fun onFailure(call: Call<List<String?>?>, t: Throwable) {
                cmLogE("PrimetimeConcurrencyMeta"," Metadata Keys Failed - ${t.message}")
            }

            override fun onResponse(
                call: Call<List<String?>?>,
                response: Response<List<String?>?>
            ) {
                cmLogD("PrimetimeConcurrencyMeta"," Metadata Keys Success - ${response.code()}")
                if (response.isSuccessful) {
                    cmLogV("PrimetimeConcurrencyMeta","Metadata Keys Success")
                    // A null body counts as an empty list, which leaves no keys yet still marks
                    // the object ready. isValid then passes for any input, because 0 >= 0.
                    val attributes = response.body() ?: emptyList()
                    // The result keeps enum declaration order. Names in the response with no
                    // matching key are ignored, and a name that appears twice still yields its key
                    // once.
                    metadataKeys = ConcurrencyMetadataKey.values().filter { key ->
                        attributes.contains(key.attributeName)
                    }
                    hasFetchedMetadataKeys = true

                }
            }
        })
    }

    private fun fetch(callback: Callback<List<String?>?>) {
        // enqueue is asynchronous, so the constructor returns before the keys are known, and
        // isReady() reports when they are.
        service.fetchMetadataKeys(
            service.createHeaderAuth(
                config
                    .applicationId
            )
        ).enqueue(callback)
    }

    fun isReady(): Boolean {
        return hasFetchedMetadataKeys
    }

    fun isValid(sessionMetadataMap: Map<ConcurrencyMetadataKey, String?>): Boolean {
        // map() only produces entries for the kept keys, so the sizes match only when every key
        // got a non-null value. For example, with 5 keys and no region, 4 < 5 gives false.
        return isReady() && map(
            sessionMetadataMap
        ).size >= metadataKeys.size
    }

    fun map(sessionMetadataMap: Map<ConcurrencyMetadataKey, String?>): Map<String, String> {
        return metadataKeys.mapNotNull { key ->
            val value: String? = when (key) {
                ApplicationId -> config.applicationId
                ApplicationPlatform -> platform
                MobileDevice -> isHandheld.toString() //"true"."false"
                OsName -> platform
                DeviceModel -> Build.MANUFACTURER + " " + Build.MODEL
                ProgrammerName -> config.programmer
                ContractType -> "premium"
                // Region needs to use provider
                Region -> concurrencyLocationProvider?.region
                // Ship needs to be a sha 256 string (salted)
                Ship -> concurrencyLocationProvider?.ipAddress.saltedSha256("m!ck3ym0u\$3")
                else -> sessionMetadataMap[key]
            }
            // mapNotNull drops keys whose value is null, which is what makes the size check in
            // isValid meaningful.
            value?.let {
                key.attributeName to it
            }
        }.toMap()
    }

    /**
     * Re-fetches the key list. The callback gets false on a transport failure or an error status,
     * and true after a successful response.
     */
    fun refresh(refreshCallback: (Boolean) -> Unit) {
        // Keys are replaced only on a successful response. A failure keeps the previous keys and
        // ready flag.
        fetch(object: Callback<List<String?>?> {
            override fun onFailure(call: Call<List<String?>?>, t: Throwable) {
                cmLogE("PrimetimeConcurrencyMeta"," Metadata Keys Failed - ${t.message}")
                refreshCallback(false)
            }

            override fun onResponse(
                call: Call<List<String?>?>,
                response: Response<List<String?>?>
            ) {
                cmLogD("PrimetimeConcurrencyMeta"," Metadata Keys Success - ${response.code()}")
                if (response.isSuccessful) {
                    cmLogV("PrimetimeConcurrencyMeta","Metadata Keys Success")
                    val attributes = response.body() ?: emptyList()
                    metadataKeys = ConcurrencyMetadataKey.values().filter { key ->
                        attributes.contains(key.attributeName)
                    }

                    hasFetchedMetadataKeys = true
                    refreshCallback(true)
                } else {
                    // An error status leaves the current keys in place, just like a transport
                    // failure.
                    refreshCallback(false)
                }
            }

        })
    }
}
