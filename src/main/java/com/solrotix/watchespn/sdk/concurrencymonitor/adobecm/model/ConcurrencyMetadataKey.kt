/*
 * Metadata keys, each paired with its attribute name as a string; ConcurrencySession maps these
 * keys to string values for a session.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

enum class ConcurrencyMetadataKey(val attributeName: String) {
    AccountId("accountId"),
    ApplicationId("applicationId"),
    ApplicationPlatform("applicationPlatform"),
    Channel("channel"),
    ContentType("contentType"),
    ContractType("contractType"),
    DeviceModel("deviceModel"),
    Hba("hba"),
    MobileDevice("mobileDevice"),
    ProgrammerName("programmerName"),
    OsName("osName"),
    Ship("ship"),
    Region("region"),
}
