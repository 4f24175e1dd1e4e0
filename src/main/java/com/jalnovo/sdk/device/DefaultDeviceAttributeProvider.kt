/*
 * Builds a DeviceAttributes snapshot from Build fields, the OS release, caller-supplied preload
 * attributes and a list of device IDs. The IDs come from three independent sources: a
 * secure-settings lookup, a MediaDrm unique ID and the advertising provider. Each source yields
 * null on failure or blank input, so the ID list holds zero to three entries.
 */
package com.jalnovo.sdk.device

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import com.jalnovo.sdk.advertising.AdvertisingIdProvider
import java.util.UUID

class DefaultDeviceAttributeProvider(
    private val context: Context,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val preloadAttributes: Map<String, Any>?) : DeviceAttributeProvider {

    /**
     * Build fields other than the OS release are read through this wrapper, and the secure ID
     * through the one below.
     */
    private var buildWrapper = BuildWrapper()
    private var secureWrapper = SecureWrapper(context)

    @SuppressLint("MissingPermission")
    private fun getDeviceIdFromAdvertising(): OsDeviceId? =
        if (advertisingIdProvider.isSupported) {
            val values = arrayOf(advertisingIdProvider.id, advertisingIdProvider.providerName)
            if (values.none { it == null }) {
                // The none check guarantees filterNotNull keeps both entries, so destructuring
                // into two values cannot fail.
                val (id, provider) = values.filterNotNull() //we know these are all non null
                when {
                    //don't create to be safe if blank
                    id.isBlank() -> null
                    //android advertising already exists
                    provider == "GooglePlayAdvertisingIdProvider" -> OsDeviceId(id, OsDeviceIdType.AndroidAdvertisingId)
                    //create amazon
                    provider == "AmazonAdvertisingIdProvider" -> OsDeviceId(id, OsDeviceIdType.AmazonAdvertisingId)
                    else -> null
                }
            } else {
                null
            }
        } else {
            null
        }

    /**
     * Both DRM schemes are queried even when the first succeeds. The first non-blank value wins;
     * for example, a blank primary ID with a non-blank fallback returns the fallback. Either way
     * the result is tagged AndroidDrmId.
     */
    private fun getDeviceIdFromMedia(): OsDeviceId? {
        val drmId = getIdUsingMediaDrm(ANDROID_DRM_ID)
        val fallbackId = getIdUsingMediaDrm(ANDROID_DRM_ID_FALLBACK)
        //don't create to be safe if blank
        return (drmId?.takeIf { it.isNotBlank() } ?: fallbackId?.takeIf { it.isNotBlank() })?.let { id ->
            OsDeviceId(id, OsDeviceIdType.AndroidDrmId)
        }
    }

    private fun getDeviceIdFromSecure(): OsDeviceId? {
        // Any exception from the secure lookup becomes null, and a blank result is also dropped.
        return runCatching {
            secureWrapper.getIdFromSecure()
        }.getOrNull()?.let {
            if (it.isNotBlank()) {
                OsDeviceId(it, OsDeviceIdType.AndroidVendorId)
            } else {
                null
            }
        }
    }

    @SuppressLint("DefaultLocale")
    override fun getDeviceAttributes(): DeviceAttributes {
        // ifBlank turns an empty or whitespace value into null, so blank fields reach
        // DeviceAttributes as null.
        val manufacturer = buildWrapper.MANUFACTURER.ifBlank { null }
        val model = buildWrapper.MODEL.ifBlank { null }

        val forceUnknown = "unknown"
        // for devices without real brand names
        val brand = when {
            buildWrapper.BRAND?.isNotBlank() == true && buildWrapper.BRAND != forceUnknown -> buildWrapper.BRAND
            manufacturer != forceUnknown && manufacturer?.isNotBlank() == true -> manufacturer
            else -> "unknownAndroid"
        }

        return DeviceAttributes(
            osDeviceIds = getIds(),
            manufacturer = manufacturer,
            model = model,
            operatingSystem = "Android",
            operatingSystemVersion = Build.VERSION.RELEASE.takeUnless { it.isNullOrBlank() } ?: "n/a",
            browserVersion = null,
            browserName = null,
            brand = brand,
            preloadAttributes = preloadAttributes?.takeIf { it.isNotEmpty() }
        )
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    internal fun getIdUsingMediaDrm(uuid: String): String? {
        // Any failure, such as the device not supporting the scheme UUID, yields null instead of
        // propagating.
        return try {
            val drm = MediaDrm(UUID.fromString(uuid))
            val identifier = try {
                drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            } catch (err: Throwable) {
                @Suppress("DEPRECATION")
                drm.release()
                throw err
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                @Suppress("DEPRECATION")
                drm.release()
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                @Suppress("DEPRECATION")
                drm.release()
            }
            // URL_SAFE encoding uses '-' and '_' in place of '+' and '/'.
            android.util.Base64.encodeToString(identifier, android.util.Base64.URL_SAFE)
        } catch (err: Throwable) {
            null
        }
    }

    @SuppressLint("DefaultLocale")
    internal fun getIds(): List<OsDeviceId> {
        val devices = mutableListOf<OsDeviceId>()
        getDeviceIdFromSecure()?.let {
            devices.add(it)
        }
        getDeviceIdFromMedia()?.let {
            devices.add(it)
        }
        getDeviceIdFromAdvertising()?.let {
            devices.add(it)
        }
        return devices.toList()
    }

    companion object {
        // Widevine DRM scheme
        private const val ANDROID_DRM_ID = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"
        // PlayReady DRM scheme
        private const val ANDROID_DRM_ID_FALLBACK = "9a04f079-9840-4286-ab92-e65be0885f95"
    }
}
