package com.solrotix.watchespn.sdk.concurrencymonitor

/**
 * Where the device is, as the concurrency session metadata reports it: its region and its IP address (sent
 * salted and hashed).
 */
interface ConcurrencyLocationProvider {
    val region: String?
    val ipAddress: String?
}
