package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Input for submitting an order
 */
@Keep
@JsonClass(generateAdapter = true)
data class SubmitOrderInput(
    val paymentMethodId: String,
    val cardSecurityCode: String?,
    val strongCustomerAuth: StrongCustomerAuthInput?,
    val affiliateTracking: AffiliateTrackingInput?,
    val lineItems: List<SubmitOrderLineItemInput>,
    val orderCampaigns: List<OrderCampaignInput>,
    val metadata: MetadataInput?,
    val offerId: String?,
    val purchaseContext: PurchaseContextInput?,
)
