/*
 * Gathers device, build, network and memory facts and packs them into a DeviceProperties snapshot.
 * Build values are read once at construction. Network, carrier and memory getters query system
 * services on every access, so two reads can differ. Market, device type, data saver and the id
 * list are forwarded from the shared DeviceProfileData, so toDeviceProperties reflects whatever
 * was set there before the call. System services are cast with as?, so a missing service makes the
 * dependent getters fall back to null-derived defaults.
 */
package com.fentatia.player.stream.config

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

import javax.inject.Inject

import timber.log.Timber

class DeviceProfile @Inject constructor(
    val context: Context,
    val profileData: DeviceProfileData
) {

    companion object {
        const val MOBILE_TYPE_NAME = "MOBILE"
        const val WIFI_TYPE_NAME = "WIFI"
    }

    val deviceType: String
        get() = profileData.deviceType

    val androidVersionSDKInt: Int = Build.VERSION.SDK_INT

    val market: String
        get() = profileData.market

    val buildManufacturer: String = Build.MANUFACTURER

    val buildDevice: String = Build.DEVICE

    val buildModel: String = Build.MODEL

    val buildId: String = Build.ID

    val buildTime: Long = Build.TIME

    val buildProduct: String = Build.PRODUCT

    val minExoplayerVersion: Int = 2018004

    private val telephoneManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    /**
     * Networks whose info comes back null are dropped, and a null manager yields null, which
     * callers treat as no connection.
     */
    private val allNetworkInfo: List<NetworkInfo>?
        @SuppressLint("MissingPermission")
        get() = connectivityManager?.allNetworks?.mapNotNull { connectivityManager?.getNetworkInfo(it) }

    private val availableRam: Int
        get() {
            val memInfo = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(memInfo)
            // availMem is in bytes, so this is kibibytes; without an ActivityManager the fresh
            // MemoryInfo keeps its default of 0.
            return (memInfo.availMem / 1024).toInt()
        }

    private val networkTypeName: String
        @SuppressLint("MissingPermission")
        get() {
            // Only the first connected mobile network counts; with none, the subtype is 0
            // (NETWORK_TYPE_UNKNOWN) and the label becomes "unknown".
            val mobile = allNetworkInfo?.firstOrNull {
                @Suppress("DEPRECATION")
                ((it.typeName == MOBILE_TYPE_NAME) && it.isConnected)
            }
            val networkType = mobile?.subtype ?: 0
            val network: String
            when (networkType) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> network = "unknown"
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> network = "3g"

                TelephonyManager.NETWORK_TYPE_LTE,
                // LTE carrier aggregation
                19,
                TelephonyManager.NETWORK_TYPE_IWLAN -> network = "4g"

                TelephonyManager.NETWORK_TYPE_NR -> network = "5g"

                else -> network = "unknown"
            }
            return network
        }

    private val isConnected: Boolean
        @SuppressLint("MissingPermission")
        get() = allNetworkInfo?.any { it.isConnected } ?: false

    /**
     * True also when connectivity data is unavailable, since isConnected then falls back to false.
     */
    val offline: Boolean
        get() = !isConnected

    val dataSaver: Boolean
        get() = profileData.dataSaver

    val weaponXIds: List<String>
        get() = profileData.weaponXIds

    val availableMemory: Int
        get() = availableRam

    val carrier: String
        @SuppressLint("MissingPermission")
        get() {
            // Empty when no telephony service is available.
            return telephoneManager?.networkOperatorName ?: ""
        }

    /**
     * isOnWifi is also true when no mobile network is connected, so an offline device reports
     * "wifi" here.
     */
    val networkType: String
        get() = if (isOnWifi) "wifi" else networkTypeName

    val cellular: Boolean
        get() = isOnCellular

    val wifi: Boolean
        get() = isOnWifi

    private val isOnCellular: Boolean
        get() = searchForNetworkOfType(MOBILE_TYPE_NAME)

    private val isOnWifi: Boolean
        // returns conservatively, if we cannot determine the network type return wifi rather than mobile
        get() = searchForNetworkOfType(WIFI_TYPE_NAME) || !searchForNetworkOfType(MOBILE_TYPE_NAME)

    /**
     * Only connected networks can match, and type names are compared case-insensitively. Each
     * checked network that does not match and has a non-empty type name is logged, and any stops
     * at the first match. apply returns the Boolean unchanged.
     */
    private fun searchForNetworkOfType(networkType: String): Boolean {
        return allNetworkInfo?.any { info ->
            val typeName = info.typeName
            (info.isConnected && typeName.equals(networkType, ignoreCase = true))
                .apply {
                    if (!this && !typeName.isNullOrEmpty()) {
                        Timber.i("Not connected to network of type $networkType. Network type is $typeName")
                    }
                }

        } ?: false
    }

    /**
     * Arguments are positional and must follow the DeviceProperties constructor order; swapping
     * two same-typed values such as offline and dataSaver would still compile. buildTime is
     * stringified, and buildModel, buildProduct and weaponXIds are not included.
     */
    fun toDeviceProperties() = DeviceProperties(
        deviceType,
        market,
        androidVersionSDKInt,
        buildManufacturer,
        buildDevice,
        buildId,
        buildTime.toString(),
        networkType,
        carrier,
        offline,
        dataSaver,
        availableMemory,
        minExoplayerVersion
    )
}
