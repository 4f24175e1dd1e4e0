/*
 * Groups one typed configuration per backend service into a single object that Moshi reads from
 * JSON, with each service stored under its property's name.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter from this annotation. Every property has a default, so a service key
 * missing from the JSON keeps its default-constructed configuration instead of failing. The JSON
 * keys are the property names, so the sockets configuration is read from "socket".
 */
@JsonClass(generateAdapter = true)
internal data class Services(
    val account: AccountServiceConfiguration = AccountServiceConfiguration(),
    val adEngine: AdEngineServiceConfiguration = AdEngineServiceConfiguration(),
    val commerce: CommerceServiceConfiguration = CommerceServiceConfiguration(),
    val content: ContentServiceConfiguration = ContentServiceConfiguration(),
    val customerService: CustomerServiceConfiguration = CustomerServiceConfiguration(),
    val drm: DrmServiceConfiguration = DrmServiceConfiguration(),
    val entitlement: EntitlementServiceConfiguration = EntitlementServiceConfiguration(),
    val externalActivation: ExternalActivationServiceConfiguration = ExternalActivationServiceConfiguration(),
    val media: MediaServiceConfiguration = MediaServiceConfiguration(),
    val paywall: PaywallServiceConfiguration = PaywallServiceConfiguration(),
    val purchase: PurchaseServiceConfiguration = PurchaseServiceConfiguration(),
    val session: SessionServiceConfiguration = SessionServiceConfiguration(),
    val subscription: SubscriptionServiceConfiguration = SubscriptionServiceConfiguration(),
    val telemetry: TelemetryServiceConfiguration = TelemetryServiceConfiguration(),
    val token: TokenServiceConfiguration = TokenServiceConfiguration(),
    val socket: SocketsServiceConfiguration = SocketsServiceConfiguration(),
    val orchestration: OrchestrationServiceConfiguration = OrchestrationServiceConfiguration(),
    val connectionPairing: ConnectionPairingServiceConfiguration = ConnectionPairingServiceConfiguration(),
    val ripcut: RipcutServiceConfiguration = RipcutServiceConfiguration(),
    val flex: FlexServiceConfiguration = FlexServiceConfiguration(),
    val device: DeviceServiceConfiguration = DeviceServiceConfiguration(),
)
