/*
 * Converts plugin ad types into the OMID library's types: pod positions map one to one onto
 * preroll, midroll and postroll, and each vendor becomes a verification script resource.
 */
package com.fentatia.player.ads

import com.jalvivik.androidmediaplugin.Vendor
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition
import com.iab.omid.library.disney.adsession.VerificationScriptResource
import com.iab.omid.library.disney.adsession.media.Position
import java.net.URL

/**
 * The when has no else branch, so it must cover every PodPosition value and stops compiling if one
 * is added.
 */
fun PodPosition.toOpenMeasurementPodPosition(): Position = when (this) {
    PodPosition.preroll -> Position.PREROLL
    PodPosition.midroll -> Position.MIDROLL
    PodPosition.postroll -> Position.POSTROLL
}

/**
 * URL(resourceUrl) throws MalformedURLException when the vendor's resource URL cannot be parsed,
 * so one bad vendor fails this call.
 */
fun Vendor.toVerificationScriptResource(): VerificationScriptResource =
    VerificationScriptResource.createVerificationScriptResourceWithParameters(
        vendorKey,
        URL(resourceUrl),
        verificationParameters
    )
