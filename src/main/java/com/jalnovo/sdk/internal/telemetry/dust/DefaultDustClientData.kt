package com.jalnovo.sdk.internal.telemetry.dust

import java.util.UUID

/**
 * The client part of a dust event: the device, application and SDK it comes from, the
 * transaction, the event and its category, and the event's data.
 */
data class DefaultDustClientData(
    override val correlationIds: Map<String, String>,
    override val device: BaseDustClientData.Device,
    override val application: BaseDustClientData.Application,
    override val sdk: BaseDustClientData.Sdk,
    val transactionId: UUID,
    val event: String,
    val category: String,
    val data: Any? = null
) : BaseDustClientData {

    /** This event as one the client had to discard, with the reason in its data. */
    fun copyDiscardClientData(throwable: Throwable): DefaultDustClientData = copy(
        category = CATEGORY_CLIENT_DISCARD,
        data = mapOf("category" to category, "error" to (throwable.message ?: throwable.javaClass.name))
    )

    companion object {
        const val CATEGORY_CLIENT_DISCARD = "urn:fentatia:dust:bamsdk:error:client:discard"
    }
}
