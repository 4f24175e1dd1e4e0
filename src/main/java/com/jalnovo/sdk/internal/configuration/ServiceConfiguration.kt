package com.jalnovo.sdk.internal.configuration

/**
 * One service's block of the SDK configuration: the client (base URL, endpoints) and its extras.
 */
interface ServiceConfiguration {
    val client: ServiceClientDefinition
    val extras: ServiceExtras
}

/** Marker for a service configuration's extras. */
interface ServiceExtras

/** Marker for a service client's extras. */
interface ClientExtras
