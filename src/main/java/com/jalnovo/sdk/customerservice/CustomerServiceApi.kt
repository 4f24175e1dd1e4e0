package com.jalnovo.sdk.customerservice

import io.reactivex.Single

/**
 * Customer service: a support code the user reads out to support, naming this device's session.
 */
interface CustomerServiceApi {
    fun createSupportCode(): Single<String>
}

/** Dust event of [CustomerServiceApi.createSupportCode]. */
const val CUSTOMER_SERVICE_API_SUPPORT_CODE = "urn:fentatia:dust:bamsdk:api:customerService:createSupportCode"
