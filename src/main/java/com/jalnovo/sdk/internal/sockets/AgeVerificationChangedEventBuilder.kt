/*
 * Holds the fields of an age-verification socket payload and converts them into an
 * AgeVerificationChangedEvent. The event's flow type comes from the URN passed to build, not from
 * the stored flowType field.
 */
package com.jalnovo.sdk.internal.sockets

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.InvalidStateException
import com.jalnovo.sdk.session.AgeVerificationChangedEvent
import com.jalnovo.sdk.session.AgeVerificationFlowType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class AgeVerificationChangedEventBuilder(
    val deviceId: String,
    val accountId: String,
    val profileId: String,
    val errorCode: String?,
    val timestamp: String,
    var flowType: AgeVerificationFlowType?
) {

    companion object {

        /**
         * Both the errored and the completed URN of a flow map to the same flow type. Any other
         * string throws InvalidStateException carrying the transaction id.
         */
        fun String.urnToFlowType(transaction: ServiceTransaction) =
            when (this) {
                "urn:dss:event:age-verification:request:errored" -> AgeVerificationFlowType.request
                "urn:dss:event:age-verification:redeem:errored" -> AgeVerificationFlowType.redeem
                "urn:dss:event:age-verification:request:completed" -> AgeVerificationFlowType.request
                "urn:dss:event:age-verification:redeem:completed" -> AgeVerificationFlowType.redeem
                else -> throw InvalidStateException.create(transaction.id, "unexpected.urn", null)
            }

    }

    /**
     * The stored flowType is not read here, so the result depends only on urn for its flow type,
     * and an unrecognised urn makes build throw.
     */
    fun build(transaction: ServiceTransaction, urn: String) =
        AgeVerificationChangedEvent(
            deviceId = this.deviceId,
            accountId = this.accountId,
            profileId = this.profileId,
            errorCode = this.errorCode,
            timestamp = this.timestamp,
            flowType = urn.urnToFlowType(transaction)
        )

}
