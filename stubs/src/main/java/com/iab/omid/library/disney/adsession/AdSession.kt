// Stand-in for the IAB Open Measurement SDK ad session types (com.iab.omid.library.disney.adsession, not served): they record what they are given.
package com.iab.omid.library.disney.adsession

import android.view.View
import com.iab.omid.library.disney.adsession.media.VastProperties
import java.net.URL

enum class CreativeType { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }

enum class ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }

enum class Owner { NATIVE, JAVASCRIPT, NONE }

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String) = Partner(name, version)
    }
}

class VerificationScriptResource private constructor(
    val vendorKey: String?,
    val resourceUrl: URL,
    val verificationParameters: String?
) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithParameters(vendorKey: String?, resourceUrl: URL, verificationParameters: String?) =
            VerificationScriptResource(vendorKey, resourceUrl, verificationParameters)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
    val isolateVerificationScripts: Boolean
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType, impressionType: ImpressionType, impressionOwner: Owner,
            mediaEventsOwner: Owner, isolateVerificationScripts: Boolean
        ) = AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts)
    }
}

class AdSessionContext private constructor(
    val partner: Partner,
    val omidJsScriptContent: String,
    val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?,
    val customReferenceData: String?
) {
    companion object {
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner, omidJsScriptContent: String, verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?, customReferenceData: String?
        ) = AdSessionContext(partner, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData)
    }
}

class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var adView: View? = null
        private set
    var started = false
        private set
    var finished = false
        private set

    fun registerAdView(view: View?) { adView = view }
    fun start() { started = true }
    fun finish() { finished = true; adView = null }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) = AdSession(configuration, context)
    }
}

class AdEvents private constructor(val adSession: AdSession) {
    val events = mutableListOf<String>()
    var vastProperties: VastProperties? = null
        private set

    fun impressionOccurred() { events += "impression" }
    fun loaded() { events += "loaded" }
    fun loaded(vastProperties: VastProperties) { this.vastProperties = vastProperties; events += "loaded" }

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession) = AdEvents(adSession)
    }
}
