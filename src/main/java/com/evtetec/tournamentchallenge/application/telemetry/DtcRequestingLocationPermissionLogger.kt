package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.mediaplayer.gateway.events.LoginRequestedEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

// DTC Telemetry Log
internal object DtcRequestingLocationPermissionLogger : (LoginRequestedEvent, ContextChain, InsightsReceiver) -> Unit by { _, _, receiver ->
    // Log that location permission is being requested
    receiver.recordBreadcrumb("DTCAuth", "RB", Severity.INFO)
}
