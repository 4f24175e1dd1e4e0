/*
 * Declares the Dust.Events name for the customer service support code creation event.
 */
@file:JvmName("CustomerServiceConfigurationKt")

package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.internal.telemetry.dust.Dust

val Dust.Events.CUSTOMER_SERVICE_SUPPORT_CODE: String
    get() = "urn:fentatia:dust:bamsdk:service:customerService:createSupportCode"
